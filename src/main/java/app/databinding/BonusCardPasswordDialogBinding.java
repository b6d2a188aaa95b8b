package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bonus card password dialog.
 */
public abstract class BonusCardPasswordDialogBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.ImageView closeImageView;
    
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    
    /**
     * The dialog instance; no setter behaviour is shown beyond the abstract setDialog.
     */
    public com.weltatra.view.features.bonus.BonusCardPasswordDialog dialog;
    
    /**
     * The title and warning text views are accepted but not stored; argument order must match the
     * implementation.
     */
    public BonusCardPasswordDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView closeImageView,
        com.google.android.material.textfield.TextInputEditText passwordEditText,
        com.google.android.material.textfield.TextInputLayout passwordLayout,
        android.widget.TextView titleTextView,
        android.widget.TextView warningTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
    }
    
    /**
     * Supplies the dialog that the bound views refer to.
     */
    public abstract void setDialog(com.weltatra.view.features.bonus.BonusCardPasswordDialog dialog);
}
