/*
 * Holds direct references to the views of the bonus card form, together with the fragment it is
 * bound to, so code can reach each input, layout, button and text view without a lookup by id. A
 * subclass supplies the binding logic through setFragment, and inflate builds an instance from the
 * layout resource. The constructor receives the views in a fixed positional order and stores each
 * one in its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.bonus.GetBonusCardFragment;

public abstract class GetBonusCardBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout rootLayout;

    public final MaterialButton submitButton;

    public final TextInputEditText passwordTextInputEditText;

    public final TextInputEditText buyerLastNameTextInputEditText;

    public final TextInputEditText buyerFirstNameTextInputEditText;

    public final TextInputEditText emailTextInputEditText;

    public final TextInputEditText repeatPasswordTextInputEditText;

    public final TextInputLayout passwordTextInputLayout;

    public final TextInputLayout buyerLastNameTextInputLayout;

    public final TextInputLayout buyerFirstNameTextInputLayout;

    public final TextInputLayout emailTextInputLayout;

    public final TextInputLayout repeatPasswordTextInputLayout;

    public final MaterialRadioButton maleRadioButton;

    public final RadioGroup genderRadioGroup;

    public final Toolbar toolbar;

    public final TextView dateTextView;

    public final TextView dateTitleTextView;

    /**
     * Not final and not set by the constructor, so it stays null until an implementation of
     * setFragment stores a value.
     */
    public GetBonusCardFragment fragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The parameter names differ from the fields they fill. The card number, card holder, code,
     * amount and note arguments end up as first name, last name, email, password and repeat
     * password, so callers must pass the views in this positional order. appBarLayout is accepted
     * but never stored.
     */
    public GetBonusCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, TextInputEditText cardNumberEditText,
            TextInputLayout cardNumberLayout, TextInputEditText cardHolderEditText, TextInputLayout cardHolderLayout,
            ConstraintLayout layoutConstraintLayout, TextView titleTextView1, TextView titleTextView,
            TextInputEditText codeEditText, TextInputLayout codeLayout, MaterialRadioButton chooseRadioButton,
            RadioGroup radioGroup, MaterialRadioButton otherRadioButton, TextInputEditText amountEditText,
            TextInputLayout amountLayout, MaterialButton saveButton, TextInputEditText noteEditText,
            TextInputLayout noteLayout, Toolbar toolbar) {
        // The base class is initialised with the component, the root view and the count of
        // observed fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.buyerFirstNameTextInputEditText = cardNumberEditText;
        this.buyerFirstNameTextInputLayout = cardNumberLayout;
        this.buyerLastNameTextInputEditText = cardHolderEditText;
        this.buyerLastNameTextInputLayout = cardHolderLayout;
        this.rootLayout = layoutConstraintLayout;
        // titleTextView1 becomes dateTextView and titleTextView becomes dateTitleTextView, so
        // swapping the two arguments swaps the texts.
        this.dateTextView = titleTextView1;
        this.dateTitleTextView = titleTextView;
        this.emailTextInputEditText = codeEditText;
        this.emailTextInputLayout = codeLayout;
        this.genderRadioGroup = radioGroup;
        // Only otherRadioButton is kept, as maleRadioButton.
        this.maleRadioButton = otherRadioButton;
        this.passwordTextInputEditText = amountEditText;
        this.passwordTextInputLayout = amountLayout;
        this.submitButton = saveButton;
        this.repeatPasswordTextInputEditText = noteEditText;
        this.repeatPasswordTextInputLayout = noteLayout;
        this.toolbar = toolbar;

    }

    /**
     * Implemented by the concrete binding; it is the only shown way to give this binding its
     * fragment.
     */
    public abstract void setFragment(GetBonusCardFragment fragment);

    /** Inflates fragment_get_bonus_card and returns its binding, as the generated binding classes do. */
    public static GetBonusCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // No binding component is passed, and the inflated view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_get_bonus_card, root, attachToRoot, null);
    }
    
}
