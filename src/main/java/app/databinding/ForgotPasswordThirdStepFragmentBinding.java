/*
 * Declares the abstract binding for a form with password, confirmation, submit button and toolbar
 * views. The constructor keeps six of the views it is given as public final fields and drops the
 * image view and the plain view. The fragment field is left for a concrete subclass to fill
 * through setFragment, and the static inflate builds the concrete binding from its layout and
 * returns it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordThirdStepFragment;

public abstract class ForgotPasswordThirdStepFragmentBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextInputEditText confirmPasswordEditText;
    public final TextInputLayout confirmPasswordLayout;
    public final MaterialButton submitButton;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final Toolbar toolbar;
    /**
     * Not final and not set here, so it stays null until an implementation of setFragment stores a
     * fragment; code reading it has to handle null.
     */
    public ForgotPasswordThirdStepFragment fragment;

    static {
        NONE = 0;
    }

    /**
     * Arguments are positional and several share a type, such as the two TextInputEditText and two
     * TextInputLayout views, so a caller that swaps the confirmation and password views still
     * compiles.
     */
    public ForgotPasswordThirdStepFragmentBinding(Object bindingComponent, View root,
                                                  int localFieldCount,
                                                  TextInputEditText confirmPasswordEditText,
                                                  TextInputLayout confirmPasswordLayout,
                                                  ImageView imageView,
                                                  MaterialButton submitButton,
                                                  TextInputEditText passwordEditText,
                                                  TextInputLayout passwordLayout,
                                                  Toolbar toolbar,
                                                  View view) {

        super(bindingComponent, root, localFieldCount);

        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.submitButton = submitButton;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(ForgotPasswordThirdStepFragment fragment);

    /** Inflates fragment_forgot_password_third_step and returns its binding, as the generated binding classes do. */
    public static ForgotPasswordThirdStepFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // No binding component is passed, and the result of inflateInternal is cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_forgot_password_third_step, root, attachToRoot, null);
    }
}
