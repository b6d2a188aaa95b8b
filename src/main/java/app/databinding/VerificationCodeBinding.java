/*
 * Keeps typed references to the verification screen's submit button, PIN entry field and toolbar,
 * plus a fragment field set through setFragment, and inflates fragment_verification_code into it.
 * The message TextView passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.weltatra.view.features.authentication.VerificationCodeFragment;

public abstract class VerificationCodeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final MaterialButton submitButton;

    public final PinEntryEditText codeEditText;

    public final Toolbar toolbar;

    /**
     * The constructor leaves this field null.
     */
    public VerificationCodeFragment fragment;

    /**
     * The argument order differs from the field order: codeEditText comes last, after the toolbar.
     */
    public VerificationCodeBinding(Object bindingComponent, View root, int index, MaterialButton submitButton,
                                   TextView messageTextView, Toolbar toolbar, PinEntryEditText codeEditText) {
        super(bindingComponent, root, index);
        this.submitButton = submitButton;
        this.codeEditText = codeEditText;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(VerificationCodeFragment fragment);

    /** Inflates fragment_verification_code and returns its binding, as the generated binding classes do. */
    public static VerificationCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // A null binding component is passed. The result must be a VerificationCodeBinding
        // subclass for the return to succeed.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_verification_code, root, attachToRoot, null);
    }
}
