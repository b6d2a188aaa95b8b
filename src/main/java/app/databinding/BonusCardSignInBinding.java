package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Bonus card sign-in dialog binding. titleTextView is accepted in the constructor but not kept, so
 * it cannot be reached through this binding.
 */
public abstract class BonusCardSignInBinding extends ViewDataBinding {

    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;
    public final ImageView closeImageView;
    public final TextInputEditText cardNumberEditText;
    public final TextInputLayout cardNumberInputLayout;

    public com.weltatra.view.features.bonus.BonusCardSignInDialog mFragment;

    /**
     * The order of the email and card number pairs must match the subclass casts.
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
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.closeImageView = closeImageView;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberInputLayout = cardNumberInputLayout;
    }
    public abstract void setFragment(com.weltatra.view.features.bonus.BonusCardSignInDialog Fragment);

    public static final int DEFAULT_FLAG = 0;
}
