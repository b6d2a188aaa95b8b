package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.kids.KidInputCardNumbersDialog;

/**
 * Base binding for the card-number dialog; the dialog field is the layout variable.
 */
public abstract class KidCardNumbersBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextInputEditText cardNumberEditText;

    public final TextInputLayout cardNumberLayout;

    public final ImageView cardIconImageView;

    public KidInputCardNumbersDialog dialog;

    /**
     * The card title view is accepted but not stored, so it is reachable only through the root
     * view.
     */
    public KidCardNumbersBinding(Object bindingComponent, View root, int index, TextInputEditText cardNumberEditText,
                                 TextInputLayout cardNumberLayout, ImageView cardIconImageView,
                                 TextView cardTitleTextView) {
        super(bindingComponent, root, index);
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLayout = cardNumberLayout;
        this.cardIconImageView = cardIconImageView;
    }

    /**
     * Implementations must store the dialog and schedule a rebind so that expressions using it are
     * updated.
     */
    public abstract void setDialog(KidInputCardNumbersDialog dialog);

}
