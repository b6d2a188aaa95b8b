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

    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout rootLayout;

    public final MaterialButton submitButton;

    public final TextInputEditText amountEditText;

    public final TextInputEditText cardHolderEditText;

    public final TextInputEditText cardNumberEditText;

    public final TextInputEditText codeEditText;

    public final TextInputEditText noteEditText;

    public final TextInputLayout amountLayout;

    public final TextInputLayout cardHolderLayout;

    public final TextInputLayout cardNumberLayout;

    public final TextInputLayout codeLayout;

    public final TextInputLayout noteLayout;

    public final MaterialRadioButton radioButton;

    public final RadioGroup radioGroup;

    public final Toolbar toolbar;

    public final TextView titleTextView;

    public final TextView subtitleTextView;

    public GetBonusCardFragment fragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GetBonusCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, TextInputEditText cardNumberEditText,
            TextInputLayout cardNumberLayout, TextInputEditText cardHolderEditText, TextInputLayout cardHolderLayout,
            ConstraintLayout layoutConstraintLayout, TextView titleTextView1, TextView titleTextView,
            TextInputEditText codeEditText, TextInputLayout codeLayout, MaterialRadioButton chooseRadioButton,
            RadioGroup radioGroup, MaterialRadioButton otherRadioButton, TextInputEditText amountEditText,
            TextInputLayout amountLayout, MaterialButton saveButton, TextInputEditText noteEditText,
            TextInputLayout noteLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLayout = cardNumberLayout;
        this.cardHolderEditText = cardHolderEditText;
        this.cardHolderLayout = cardHolderLayout;
        // The root constraint layout is stored as rootLayout; appBarLayout and chooseRadioButton
        // are accepted but kept in no field.
        this.rootLayout = layoutConstraintLayout;
        // titleTextView1 becomes titleTextView and titleTextView becomes subtitleTextView, so
        // swapping the two arguments swaps the texts.
        this.titleTextView = titleTextView1;
        this.subtitleTextView = titleTextView;
        this.codeEditText = codeEditText;
        this.codeLayout = codeLayout;
        this.radioGroup = radioGroup;
        // Only otherRadioButton is kept as radioButton.
        this.radioButton = otherRadioButton;
        this.amountEditText = amountEditText;
        this.amountLayout = amountLayout;
        this.submitButton = saveButton;
        this.noteEditText = noteEditText;
        this.noteLayout = noteLayout;
        this.toolbar = toolbar;

    }

    /**
     * Implementations store the fragment that the layout expressions call into.
     */
    public abstract void setFragment(GetBonusCardFragment fragment);
    
}
