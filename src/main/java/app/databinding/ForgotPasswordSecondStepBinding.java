/*
 * Abstract binding for a code-entry step of password recovery. It exposes the confirm button, the
 * toolbar, the PIN entry field and a mutable fragment variable. The image, title and plain view
 * passed to the constructor are not stored. Subclasses must implement setFragment, and inflate
 * delegates to ViewDataBinding.inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSecondStepFragment;

public abstract class ForgotPasswordSecondStepBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final Toolbar toolbar;
    /**
     * Starts null and changes only through setFragment; the click handler in
     * ForgotPasswordSecondStepBindingImpl reads it when the click arrives.
     */
    public ForgotPasswordSecondStepFragment fragment;
    public final PinEntryEditText pinEntry;

    public ForgotPasswordSecondStepBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, ImageView imageView, TextView titleTextView, Toolbar toolbar, PinEntryEditText pinEntry, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.pinEntry = pinEntry;
    }

    public static final int sBindingId;

    public abstract void setFragment(ForgotPasswordSecondStepFragment fragment);

    static {
        sBindingId = 0;
    }

    /** Inflates fragment_forgot_password_second_step and returns its binding, as the generated binding classes do. */
    public static ForgotPasswordSecondStepBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_forgot_password_second_step, root, attachToRoot, null);
    }
}
