/*
 * Abstract binding for the bonus-card password dialog. It keeps the close icon and the password
 * input layout and field as fields, along with the dialog variable that a subclass assigns through
 * setDialog and that getDialog returns. inflate builds the layout through the data binding
 * library, which returns the concrete binding mapped to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BonusCardPasswordDialogBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.ImageView closeImageView;
    
    public final com.google.android.material.textfield.TextInputEditText passwordTextInputEditText;
    
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;
    
    /**
     * Stays null until a subclass assigns it through setDialog, so getDialog returns null before
     * then.
     */
    protected com.weltatra.view.features.bonus.BonusCardPasswordDialog mDialog;
    
    public BonusCardPasswordDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView closeImageView,
        com.google.android.material.textfield.TextInputEditText passwordEditText,
        com.google.android.material.textfield.TextInputLayout passwordLayout,
        android.widget.TextView titleTextView,
        android.widget.TextView warningTextView) {
        // The super call has to come first; it records the binding component, the root view and
        // how many observable local fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.passwordTextInputEditText = passwordEditText;
        this.passwordTextInputLayout = passwordLayout;
    }
    
    public abstract void setDialog(com.weltatra.view.features.bonus.BonusCardPasswordDialog dialog);

    public com.weltatra.view.features.bonus.BonusCardPasswordDialog getDialog() {
        return mDialog;
    }

    /** Inflates dialog_bonus_card_password and returns its binding, as the generated binding classes do. */
    public static BonusCardPasswordDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // Passing null as the binding component makes the library use the default component set on
        // DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_bonus_card_password, root, attachToRoot, null);
    }
}
