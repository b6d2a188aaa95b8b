/*
 * Abstract base binding for the sign-up form. The constructor stores three pairs of edit text and
 * input layout, the submit button and the toolbar, and drops the two TextView arguments. inflate
 * builds the concrete binding from fragment_sign_up, and subclasses supply setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.authentication.SignUpFragment;

/**
 * Base binding for the sign-up form: phone (confirmEditText, confirmLayout), password and repeated
 * password (emailEditText, emailLayout), each an edit text inside its layout.
 */
public abstract class SignUpFragmentBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public final TextInputEditText confirmEditText;
  public final TextInputLayout confirmLayout;
  /**
   * Not set by the constructor, so it stays null until a subclass's setFragment stores it.
   */
  public SignUpFragment fragment;
  public final TextInputEditText emailEditText;
  public final TextInputLayout emailLayout;
  public final TextInputEditText passwordEditText;
  public final TextInputLayout passwordLayout;
  public final MaterialButton submitButton;
  public final Toolbar toolbar;
  
  public SignUpFragmentBinding(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout1, TextView paramTextView1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout2, TextInputEditText paramTextInputEditText3, TextInputLayout paramTextInputLayout3, MaterialButton paramMaterialButton, TextView paramTextView2, Toolbar paramToolbar)
  {
    // paramInt is the number of fields the concrete binding observes.
    super(paramObject, paramView, paramInt);
    // Fields are assigned by position: the first pair goes to the email fields, the second to the
    // password fields and the third to the confirm fields, so a subclass must pass its views in
    // that order.
    this.emailEditText = paramTextInputEditText1;
    this.emailLayout = paramTextInputLayout1;
    this.passwordEditText = paramTextInputEditText2;
    this.passwordLayout = paramTextInputLayout2;
    this.confirmEditText = paramTextInputEditText3;
    this.confirmLayout = paramTextInputLayout3;
    this.submitButton = paramMaterialButton;
    this.toolbar = paramToolbar;
  }
  
  public abstract void setFragment(SignUpFragment paramSignUpFragment);

    /** Inflates fragment_sign_up and returns its binding, as the generated binding classes do. */
    public static SignUpFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // No binding component is passed, so the default one is used.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_sign_up, root, attachToRoot, null);
    }
}
