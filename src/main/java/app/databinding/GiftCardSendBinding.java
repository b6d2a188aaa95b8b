/*
 * Declares the abstract binding for a gift card order form: amount, buyer, recipient and comment
 * inputs, price and limit text views, a terms checkbox, an order button and a toolbar. The
 * constructor receives thirty-six views and keeps thirty of them in public final fields, so code
 * holding the binding reaches them by name. The fragment field is left for a concrete subclass to
 * fill through setFragment, and the static inflate builds the concrete binding from its layout and
 * returns it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.gift.GiftCardSendFragment;

public abstract class GiftCardSendBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Each TextInputEditText field below is kept next to the TextInputLayout passed with it,
     * except commentTextInputEditText, whose layout is not kept.
     */
    public final TextInputEditText amountTextInputEditText;
    public final TextInputLayout amountTextInputLayout;
    /**
     * Buyer inputs: email, first name, last name, passport and phone, each with its layout.
     */
    public final TextInputEditText buyerEmailTextInputEditText;
    public final TextInputLayout buyerEmailTextInputLayout;
    public final TextInputEditText buyerFirstNameTextInputEditText;
    public final TextInputLayout buyerFirstNameTextInputLayout;
    public final TextInputEditText buyerLastNameTextInputEditText;
    public final TextInputLayout buyerLastNameTextInputLayout;
    public final TextInputEditText buyerPassportTextInputEditText;
    public final TextInputLayout buyerPassportTextInputLayout;
    public final TextInputEditText buyerPhoneTextInputEditText;
    public final TextInputLayout buyerPhoneTextInputLayout;
    public final TextInputEditText commentTextInputEditText;
    public final LinearLayout deliveryPriceLayout;
    /**
     * The maximum and minimum amount text views are kept apart from the amount input itself.
     */
    public final TextView maxAmountTextView;
    public final TextView minAmountTextView;
    public final MaterialButton orderButton;
    /**
     * Recipient inputs: address, first name, last name and phone, each with its layout, plus the
     * recipientLayout LinearLayout.
     */
    public final TextInputEditText recipientAddressTextInputEditText;
    public final TextInputLayout recipientAddressTextInputLayout;
    public final TextInputEditText recipientFirstNameTextInputEditText;
    public final TextInputLayout recipientFirstNameTextInputLayout;
    public final TextInputEditText recipientLastNameTextInputEditText;
    public final TextInputLayout recipientLastNameTextInputLayout;
    public final LinearLayout recipientLayout;
    public final TextInputEditText recipientPhoneTextInputEditText;
    public final TextInputLayout recipientPhoneTextInputLayout;
    /**
     * Mutable and not set by the constructor, so it stays null until an implementation of
     * setFragment assigns it.
     */
    public GiftCardSendFragment fragment;
    public final MaterialCheckBox termsAndConditionCheckbox;
    public final TextView termsTextView;
    public final Toolbar toolbar;
    public final TextView totalPriceValueTextView;

    static {
        NONE = 0;
    }

    /**
     * The eleven TextInputEditText and eleven TextInputLayout arguments mostly alternate input
     * then layout, so an input passed in a layout's place fails to compile, but two inputs swapped
     * with each other compile and land in the wrong fields.
     */
    public GiftCardSendBinding(Object bindingComponent, View root, int localFieldCount,
                               TextInputEditText amountTextInputEditText,
                               TextInputLayout amountTextInputLayout,
                               AppBarLayout appBarLayout,
                               TextInputEditText buyerEmailTextInputEditText,
                               TextInputLayout buyerEmailTextInputLayout,
                               TextInputEditText buyerFirstNameTextInputEditText,
                               TextInputLayout buyerFirstNameTextInputLayout,
                               TextInputEditText buyerLastNameTextInputEditText,
                               TextInputLayout buyerLastNameTextInputLayout,
                               TextInputEditText buyerPassportTextInputEditText,
                               TextInputLayout buyerPassportTextInputLayout,
                               TextInputEditText buyerPhoneTextInputEditText,
                               TextInputLayout buyerPhoneTextInputLayout,
                               TextInputEditText commentTextInputEditText,
                               TextInputLayout commentTextInputLayout,
                               LinearLayout deliveryPriceLayout,
                               TextView deliveryPriceTitleTextView,
                               TextView deliveryPriceValueTextView,
                               TextView maxAmountTextView,
                               TextView minAmountTextView,
                               MaterialButton orderButton,
                               TextInputEditText recipientAddressTextInputEditText,
                               TextInputLayout recipientAddressTextInputLayout,
                               TextInputEditText recipientFirstNameTextInputEditText,
                               TextInputLayout recipientFirstNameTextInputLayout,
                               TextInputEditText recipientLastNameTextInputEditText,
                               TextInputLayout recipientLastNameTextInputLayout,
                               LinearLayout recipientLayout,
                               TextInputEditText recipientPhoneTextInputEditText,
                               TextInputLayout recipientPhoneTextInputLayout,
                               MaterialCheckBox termsAndConditionCheckbox,
                               TextView termsTextView,
                               Toolbar toolbar,
                               LinearLayout totalPriceLayout,
                               TextView totalPriceTitleTextView,
                               TextView totalPriceValueTextView) {

        // Several arguments are dropped and not stored: appBarLayout, commentTextInputLayout,
        // deliveryPriceTitleTextView, deliveryPriceValueTextView, totalPriceLayout and totalPriceTitleTextView.
        super(bindingComponent, root, localFieldCount);

        // Assignments follow the parameter list; the fields are final, so each view stays fixed
        // for the life of the binding.
        this.amountTextInputEditText = amountTextInputEditText;
        this.amountTextInputLayout = amountTextInputLayout;
        this.buyerEmailTextInputEditText = buyerEmailTextInputEditText;
        this.buyerEmailTextInputLayout = buyerEmailTextInputLayout;
        this.buyerFirstNameTextInputEditText = buyerFirstNameTextInputEditText;
        this.buyerFirstNameTextInputLayout = buyerFirstNameTextInputLayout;
        this.buyerLastNameTextInputEditText = buyerLastNameTextInputEditText;
        this.buyerLastNameTextInputLayout = buyerLastNameTextInputLayout;
        this.buyerPassportTextInputEditText = buyerPassportTextInputEditText;
        this.buyerPassportTextInputLayout = buyerPassportTextInputLayout;
        this.buyerPhoneTextInputEditText = buyerPhoneTextInputEditText;
        this.buyerPhoneTextInputLayout = buyerPhoneTextInputLayout;
        this.commentTextInputEditText = commentTextInputEditText;
        this.deliveryPriceLayout = deliveryPriceLayout;
        this.maxAmountTextView = maxAmountTextView;
        this.minAmountTextView = minAmountTextView;
        this.orderButton = orderButton;
        this.recipientAddressTextInputEditText = recipientAddressTextInputEditText;
        this.recipientAddressTextInputLayout = recipientAddressTextInputLayout;
        this.recipientFirstNameTextInputEditText = recipientFirstNameTextInputEditText;
        this.recipientFirstNameTextInputLayout = recipientFirstNameTextInputLayout;
        this.recipientLastNameTextInputEditText = recipientLastNameTextInputEditText;
        this.recipientLastNameTextInputLayout = recipientLastNameTextInputLayout;
        this.recipientLayout = recipientLayout;
        this.recipientPhoneTextInputEditText = recipientPhoneTextInputEditText;
        this.recipientPhoneTextInputLayout = recipientPhoneTextInputLayout;
        this.termsAndConditionCheckbox = termsAndConditionCheckbox;
        this.termsTextView = termsTextView;
        this.toolbar = toolbar;
        this.totalPriceValueTextView = totalPriceValueTextView;
    }

    /**
     * Declared here so callers holding this abstract type can supply the fragment; how it is
     * stored and when views rebind is left to the implementation.
     */
    public abstract void setFragment(GiftCardSendFragment fragment);

    /**
     * Passes no binding component; the returned object is the concrete binding created for the
     * layout, returned as this abstract type, and attachToRoot decides whether the inflated view
     * is added to root.
     */
    public static GiftCardSendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_send_gift_card, root, attachToRoot, null);
    }
}
