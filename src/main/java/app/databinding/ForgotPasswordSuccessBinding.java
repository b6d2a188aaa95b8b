/*
 * Abstract binding for the password-recovery success screen. It keeps only the done button and
 * drops the two image views it is handed. It carries a fragment variable that subclasses set
 * through setFragment. inflate builds it from fragment_forgot_password_success with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSuccessFragment;

public abstract class ForgotPasswordSuccessBinding extends ViewDataBinding {
    public final MaterialButton doneButton;
    /**
     * Null until setFragment assigns it; nothing in this class reads it.
     */
    public ForgotPasswordSuccessFragment fragment;

    public ForgotPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton doneButton, ImageView imageView5, ImageView imageView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
    }

    public static final int sBindingId;

    public abstract void setFragment(ForgotPasswordSuccessFragment fragment);

    static {
        sBindingId = 0;
    }

    /** Inflates fragment_forgot_password_success and returns its binding, as the generated binding classes do. */
    public static ForgotPasswordSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_forgot_password_success, root, attachToRoot, null);
    }
}
