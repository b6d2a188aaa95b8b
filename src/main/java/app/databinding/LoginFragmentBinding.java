/*
 * Exposes typed references to the login screen's views and a slot for the LoginFragment that
 * drives it. A concrete subclass supplies setFragment, and inflate builds one from the
 * fragment_login layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.authentication.LoginFragment;

/**
 * Binding base for the login screen; phone and password fields are kept with their layouts so
 * errors can be shown on the layout.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    /**
     * Public and mutable; setFragment is the declared way to supply it, and nothing in this class
     * assigns it.
     */
    public LoginFragment fragment;
    @NonNull
    public final TextInputEditText passwordTextInputEditText;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextInputEditText phoneTextInputEditText;

    @NonNull
    public final TextInputLayout phoneTextInputLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Field pairs are filled by position, not by parameter name. emailInput and emailLayout become
     * the password field and layout, while passwordInput and passwordLayout become the phone field
     * and layout. So the third and fourth view arguments are the password pair, and the fifth and
     * sixth are the phone pair.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ImageView imageView35
            , TextInputEditText emailInput
            , TextInputLayout emailLayout
            , TextInputEditText passwordInput
            , TextInputLayout passwordLayout
            , MaterialButton loginButton
            , LinearLayout linearLayout2
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.passwordTextInputEditText = emailInput;
        this.passwordTextInputLayout = emailLayout;
        this.phoneTextInputEditText = passwordInput;
        this.phoneTextInputLayout = passwordLayout;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable LoginFragment fragment);

    public static final int version = 0;

    /** Inflates fragment_login and returns its binding, as the generated binding classes do. */
    public static LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // A null binding component is passed, so no DataBindingComponent is used for this layout.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_login, root, attachToRoot, null);
    }
}
