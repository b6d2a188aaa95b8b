/*
 * Abstract binding for a payment dialog layout. Its views cover a total price, a card-or-cash
 * choice, a bonus card section with balance, switch and amount input, and pay and close buttons.
 * The constructor takes nineteen views and keeps twelve, dropping two linear layouts, a constraint
 * layout, two plain text views, an image view and one radio button. The dialog object is a binding
 * variable that subclasses set through setPaymentDialog. inflate builds the binding from
 * dialog_kids_payment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.weltatra.R;
import com.weltatra.view.features.kids.KidsPaymentDialog;

public abstract class KidsPaymentDialogBinding extends ViewDataBinding {
    public final TextView totalPriceValueTextView;
    public final MaterialRadioButton cardRadioButton;
    public final ImageView closeImageView;
    public final ConstraintLayout bonusLayout;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final MaterialRadioButton cashRadioButton;
    public final RadioGroup paymentRadioGroup;
    /**
     * Starts null and changes only through setPaymentDialog, which this abstract class leaves to
     * subclasses.
     */
    public KidsPaymentDialog paymentDialog;
    public final MaterialButton payButton;
    public final SwitchMaterial useBonusCardSwitcher;

    /**
     * Two of the fields assigned here, amountLessThanNeedTextView and bonusCardBalanceTextView,
     * are declared further down; Java allows this because declaration order does not limit
     * assignment in a constructor.
     */
    public KidsPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountLessThanNeedTextView, TextInputEditText inputEditText, TextInputLayout inputLayout, LinearLayout linearLayout, TextView bonusCardBalanceTextView, ImageView imageView, ConstraintLayout bonusLayout, ImageView closeImageView, MaterialRadioButton cardRadioButton, ConstraintLayout constraintLayout, MaterialButton payButton, MaterialRadioButton cashRadioButton, RadioGroup paymentRadioGroup, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView totalPriceValueTextView, MaterialRadioButton radioButton, SwitchMaterial useBonusCardSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLessThanNeedTextView = amountLessThanNeedTextView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.bonusCardBalanceTextView = bonusCardBalanceTextView;
        this.bonusLayout = bonusLayout;
        this.closeImageView = closeImageView;
        this.cardRadioButton = cardRadioButton;
        this.payButton = payButton;
        this.cashRadioButton = cashRadioButton;
        this.paymentRadioGroup = paymentRadioGroup;
        this.totalPriceValueTextView = totalPriceValueTextView;
        this.useBonusCardSwitcher = useBonusCardSwitcher;
    }

    /**
     * Passing null as the last argument means no DataBindingComponent is supplied to the new
     * binding.
     */
    public static KidsPaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kids_payment, root, attachToRoot, null);
    }

    public static final int sBindingId;
    public final TextView amountLessThanNeedTextView;
    public final TextView bonusCardBalanceTextView;

    public abstract void setPaymentDialog(KidsPaymentDialog paymentDialog);

    static {
        sBindingId = 0;
    }
}
