/*
 * Keeps typed references to the kid card number dialog's text field, its input layout and its
 * close icon, plus a dialog field set through setDialog, and inflates
 * dialog_kid_input_card_numbers into it. The title TextView passed to the constructor is not
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.view.features.kids.KidInputCardNumbersDialog;

public abstract class KidCardNumbersBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextInputEditText cardNumberTextInputEditText;

    public final TextInputLayout cardNumberTextInputLayout;

    public final ImageView closeImageView;

    /**
     * The constructor leaves this field null.
     */
    public KidInputCardNumbersDialog dialog;

    public KidCardNumbersBinding(Object bindingComponent, View root, int index, TextInputEditText cardNumberTextInputEditText,
                                 TextInputLayout cardNumberTextInputLayout, ImageView closeImageView,
                                 TextView titleTextView) {
        super(bindingComponent, root, index);
        this.cardNumberTextInputEditText = cardNumberTextInputEditText;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.closeImageView = closeImageView;
    }

    public static KidCardNumbersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The result must be a KidCardNumbersBinding subclass for
        // the return to succeed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kid_input_card_numbers, root, attachToRoot, null);
    }

    public abstract void setDialog(KidInputCardNumbersDialog dialog);

}
