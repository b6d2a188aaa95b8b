/*
 * Declares the base view binding for the first forgot-password step. It holds a continue button, a
 * phone input field with its layout, a toolbar, and the fragment that click handling reads. The
 * subclass supplies setFragment and wires the button. inflate builds an instance from the layout
 * with no binding component.
 */
package app.databinding;

import android.view.View;

import com.weltatra.view.features.authentication.forgot.ForgotPasswordFirstStepFragment;

public abstract class ForgotPasswordFirstStepBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Holds the fragment last passed to setFragment and stays null until then. While it is null, the
   * subclass's click handler does nothing.
   */
  public ForgotPasswordFirstStepFragment mFragment;
  public ForgotPasswordFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , com.google.android.material.button.MaterialButton continueButton
      , com.google.android.material.textfield.TextInputEditText phoneTextInputEditText
      , com.google.android.material.textfield.TextInputLayout phoneTextInputLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , android.view.View view
      ) {
    // The superclass keeps the binding component, the root view and the count of observed fields.
    // The subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.toolbar = toolbar;
  }
  public abstract void setFragment(ForgotPasswordFirstStepFragment Fragment);
  public ForgotPasswordFirstStepFragment getFragment() {
    return mFragment;
  }
  public final com.google.android.material.button.MaterialButton continueButton;
  public final com.google.android.material.textfield.TextInputEditText phoneTextInputEditText;
  public final com.google.android.material.textfield.TextInputLayout phoneTextInputLayout;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public static final int LAYOUT_ID = 0;

    /** Inflates fragment_forgot_password_first_step and returns its binding, as the generated binding classes do. */
    public static ForgotPasswordFirstStepBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_forgot_password_first_step, root, attachToRoot, null);
    }
}
