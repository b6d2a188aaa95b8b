package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.kids.KidsPaymentDialog;

/**
 * Binding for the kids payment dialog; several views passed to the constructor are dropped and
 * only the listed fields are kept.
 */
public abstract class KidsPaymentDialogBinding extends ViewDataBinding {
    public final TextView amountTextView;
    public final MaterialRadioButton cardRadioButton;
    public final ImageView closeImageView;
    public final ConstraintLayout container;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final MaterialRadioButton cashRadioButton;
    public final RadioGroup paymentRadioGroup;
    public KidsPaymentDialog paymentDialog;
    public final MaterialButton payButton;
    public final SwitchMaterial saveCardSwitch;

    /**
     * The parameter order is fixed by the implementing subclass, so reordering it silently swaps
     * views of the same type, such as the radio buttons.
     */
    public KidsPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextInputEditText inputEditText, TextInputLayout inputLayout, LinearLayout linearLayout, TextView descriptionTextView, ImageView imageView, ConstraintLayout container, ImageView closeImageView, MaterialRadioButton cardRadioButton, ConstraintLayout constraintLayout, MaterialButton payButton, MaterialRadioButton cashRadioButton, RadioGroup paymentRadioGroup, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView amountTextView, MaterialRadioButton radioButton, SwitchMaterial saveCardSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.descriptionTextView = descriptionTextView;
        this.container = container;
        this.closeImageView = closeImageView;
        this.cardRadioButton = cardRadioButton;
        this.payButton = payButton;
        this.cashRadioButton = cashRadioButton;
        this.paymentRadioGroup = paymentRadioGroup;
        this.amountTextView = amountTextView;
        this.saveCardSwitch = saveCardSwitch;
    }

    /**
     * The static initializer always sets this to 0.
     */
    public static final int sBindingId;
    public final TextView titleTextView;
    public final TextView descriptionTextView;

    /**
     * The implementation sets the dialog variable and marks it for rebinding.
     */
    public abstract void setPaymentDialog(KidsPaymentDialog paymentDialog);

    static {
        sBindingId = 0;
    }
}
