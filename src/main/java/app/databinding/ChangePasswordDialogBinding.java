/*
 * Abstract base binding for the change-password dialog. The constructor keeps the close icon and
 * three pairs of edit text and input layout, for the current, new and repeated password, and
 * inflate builds the concrete binding from dialog_change_password. The trailing TextView argument
 * is accepted but not stored, and dialog is the variable that a subclass sets through setDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.account.ChangePasswordDialog;

public abstract class ChangePasswordDialogBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public final ImageView closeImageView;
  public final TextInputEditText repeatPasswordTextInputEditText;
  public final TextInputLayout repeatPasswordTextInputLayout;
  /**
   * Not final and not set by the constructor, so it stays null until a subclass's setDialog stores
   * it.
   */
  public ChangePasswordDialog dialog;
  public final TextInputEditText newPasswordTextInputEditText;
  public final TextInputLayout newPasswordTextInputLayout;
  public final TextInputEditText currentPasswordTextInputEditText;
  public final TextInputLayout currentPasswordTextInputLayout;
  
  public ChangePasswordDialogBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout2, TextInputEditText paramTextInputEditText3, TextInputLayout paramTextInputLayout3, TextView paramTextView)
  {
    // paramInt is the number of fields the concrete binding observes.
    super(paramObject, paramView, paramInt);
    this.closeImageView = paramImageView;
    // Fields are assigned by argument position: the first, second and third pairs go to the
    // current, new and repeated password, so a subclass must pass its views in that order.
    this.currentPasswordTextInputEditText = paramTextInputEditText1;
    this.currentPasswordTextInputLayout = paramTextInputLayout1;
    this.newPasswordTextInputEditText = paramTextInputEditText2;
    this.newPasswordTextInputLayout = paramTextInputLayout2;
    this.repeatPasswordTextInputEditText = paramTextInputEditText3;
    this.repeatPasswordTextInputLayout = paramTextInputLayout3;
  }
  
  public abstract void setDialog(ChangePasswordDialog paramChangePasswordDialog);

    /** Inflates dialog_change_password and returns its binding (the class the app's mapper makes for it). */
    public static ChangePasswordDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, so the default one is used.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_change_password, root, attachToRoot, null);
    }
}
