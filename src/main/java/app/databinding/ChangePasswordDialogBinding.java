package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.account.ChangePasswordDialog;

/**
 * Base binding for the change-password dialog, holding the old, new and confirm password fields.
 */
public abstract class ChangePasswordDialogBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public final ImageView closeImageView;
  public final TextInputEditText confirmPasswordEditText;
  public final TextInputLayout confirmPasswordLayout;
  public ChangePasswordDialog dialog;
  public final TextInputEditText newPasswordEditText;
  public final TextInputLayout newPasswordLayout;
  public final TextInputEditText oldPasswordEditText;
  public final TextInputLayout oldPasswordLayout;
  
  /**
   * The trailing text view is taken but not kept, so nothing here can reach it.
   */
  public ChangePasswordDialogBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout2, TextInputEditText paramTextInputEditText3, TextInputLayout paramTextInputLayout3, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.closeImageView = paramImageView;
    this.oldPasswordEditText = paramTextInputEditText1;
    this.oldPasswordLayout = paramTextInputLayout1;
    this.newPasswordEditText = paramTextInputEditText2;
    this.newPasswordLayout = paramTextInputLayout2;
    this.confirmPasswordEditText = paramTextInputEditText3;
    this.confirmPasswordLayout = paramTextInputLayout3;
  }
  
  public abstract void setDialog(ChangePasswordDialog paramChangePasswordDialog);

    /** Inflates dialog_change_password and returns its binding (the class the app's mapper makes for it). */
    public static ChangePasswordDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_change_password, root, attachToRoot, null);
    }
}
