/*
 * Abstract data-binding base for the dialog_bonus_card_sign_in layout. It holds public references
 * to two text inputs with their layouts and the close icon, plus the dialog kept in mFragment. A
 * concrete subclass passes the views to the constructor and implements setFragment, and the static
 * inflate builds the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BonusCardSignInBinding extends ViewDataBinding {

    public final TextInputEditText cardNumberTextInputEditText;
    public final TextInputLayout cardNumberTextInputLayout;
    public final ImageView closeImageView;
    public final TextInputEditText passwordTextInputEditText;
    public final TextInputLayout passwordTextInputLayout;

    public com.weltatra.view.features.bonus.BonusCardSignInDialog mFragment;

    /**
     * Six views come in but only five are stored, since titleTextView is not kept. Each argument
     * goes to the field assigned to it below by position, so callers must pass views in exactly
     * this order.
     */
    public BonusCardSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText emailEditText
        , TextInputLayout emailInputLayout
        , ImageView closeImageView
        , TextInputEditText cardNumberEditText
        , TextInputLayout cardNumberInputLayout
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberTextInputEditText = emailEditText;
        this.cardNumberTextInputLayout = emailInputLayout;
        this.closeImageView = closeImageView;
        this.passwordTextInputEditText = cardNumberEditText;
        this.passwordTextInputLayout = cardNumberInputLayout;
    }
    public abstract void setFragment(com.weltatra.view.features.bonus.BonusCardSignInDialog Fragment);

    /**
     * Returns mFragment as last written, which is null until something assigns it.
     */
    public com.weltatra.view.features.bonus.BonusCardSignInDialog getFragment() {
        return mFragment;
    }

    /** Inflates dialog_bonus_card_sign_in and returns its binding, as the generated binding classes do. */
    public static BonusCardSignInBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_bonus_card_sign_in, root, attachToRoot, null);
    }

    public static final int DEFAULT_FLAG = 0;
}
