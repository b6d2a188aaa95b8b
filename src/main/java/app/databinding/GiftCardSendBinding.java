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

/**
 * Base binding for the gift card send form; subclasses find each view and pass it to the
 * constructor in the fixed parameter order below.
 */
public abstract class GiftCardSendBinding extends ViewDataBinding {

    /**
     * Always 0 and never assigned elsewhere in this class.
     */
    public static final int NONE;

    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText addressEditText;
    public final TextInputLayout addressLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityLayout;
    public final TextInputEditText commentEditText;
    public final LinearLayout detailsLayout;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final MaterialButton sendButton;
    public final TextInputEditText amountEditText;
    public final TextInputLayout amountLayout;
    public final TextInputEditText messageEditText;
    public final TextInputLayout messageLayout;
    public final TextInputEditText recipientEditText;
    public final TextInputLayout recipientLayout;
    public final LinearLayout optionsLayout;
    public final TextInputEditText noteEditText;
    public final TextInputLayout noteLayout;
    /**
     * Not final; it is assigned through setFragment after the views are bound, so it is null until
     * then.
     */
    public GiftCardSendFragment fragment;
    public final MaterialCheckBox agreeCheckBox;
    public final TextView termsTextView;
    public final Toolbar toolbar;
    public final TextView errorTextView;

    static {
        NONE = 0;
    }

    /**
     * The parameter order must match the subclass call exactly, because many arguments share a
     * type and a swap would compile but bind the wrong view.
     */
    public GiftCardSendBinding(Object bindingComponent, View root, int localFieldCount,
                               TextInputEditText firstNameEditText,
                               TextInputLayout firstNameLayout,
                               AppBarLayout appBarLayout,
                               TextInputEditText lastNameEditText,
                               TextInputLayout lastNameLayout,
                               TextInputEditText emailEditText,
                               TextInputLayout emailLayout,
                               TextInputEditText phoneEditText,
                               TextInputLayout phoneLayout,
                               TextInputEditText addressEditText,
                               TextInputLayout addressLayout,
                               TextInputEditText cityEditText,
                               TextInputLayout cityLayout,
                               TextInputEditText commentEditText,
                               TextInputLayout commentLayout,
                               LinearLayout detailsLayout,
                               TextView firstTextView,
                               TextView secondTextView,
                               TextView titleTextView,
                               TextView descriptionTextView,
                               MaterialButton sendButton,
                               TextInputEditText amountEditText,
                               TextInputLayout amountLayout,
                               TextInputEditText messageEditText,
                               TextInputLayout messageLayout,
                               TextInputEditText recipientEditText,
                               TextInputLayout recipientLayout,
                               LinearLayout optionsLayout,
                               TextInputEditText noteEditText,
                               TextInputLayout noteLayout,
                               MaterialCheckBox agreeCheckBox,
                               TextView termsTextView,
                               Toolbar toolbar,
                               LinearLayout bottomLayout,
                               TextView subtitleTextView,
                               TextView errorTextView) {

        // Several arguments are dropped and not stored: appBarLayout, commentLayout,
        // firstTextView, secondTextView, bottomLayout and subtitleTextView.
        super(bindingComponent, root, localFieldCount);

        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.addressEditText = addressEditText;
        this.addressLayout = addressLayout;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.commentEditText = commentEditText;
        this.detailsLayout = detailsLayout;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.sendButton = sendButton;
        this.amountEditText = amountEditText;
        this.amountLayout = amountLayout;
        this.messageEditText = messageEditText;
        this.messageLayout = messageLayout;
        this.recipientEditText = recipientEditText;
        this.recipientLayout = recipientLayout;
        this.optionsLayout = optionsLayout;
        this.noteEditText = noteEditText;
        this.noteLayout = noteLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.termsTextView = termsTextView;
        this.toolbar = toolbar;
        this.errorTextView = errorTextView;
    }

    /**
     * Implementations store the fragment for click handlers and mark the binding dirty.
     */
    public abstract void setFragment(GiftCardSendFragment fragment);
}
