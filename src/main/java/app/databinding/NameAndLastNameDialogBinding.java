package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.account.NameAndLastNameDialog;

/**
 * Base binding for the dialog that edits first and last name.
 */
public abstract class NameAndLastNameDialogBinding extends ViewDataBinding {

    /**
     * Always 0 and never assigned elsewhere in this class.
     */
    public static final int NONE;

    public final ImageView imageView;
    /**
     * Not final; it is set after construction through setDialog and is null until then.
     */
    public NameAndLastNameDialog dialog;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameLayout;
    public final MaterialButton saveButton;

    static {
        NONE = 0;
    }

    /**
     * subtitleTextView is accepted so the subclass call lines up, but it is not stored.
     */
    public NameAndLastNameDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView imageView,
                                        TextInputEditText firstNameEditText,
                                        TextInputLayout firstNameLayout,
                                        TextInputEditText lastNameEditText,
                                        TextInputLayout lastNameLayout,
                                        MaterialButton saveButton,
                                        TextView subtitleTextView) {

        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
        this.saveButton = saveButton;
    }

    /**
     * Implementations store the dialog and schedule a rebind so click handlers can reach it.
     */
    public abstract void setDialog(NameAndLastNameDialog dialog);

    /** Inflates dialog_name_and_lastname and returns its binding (the class the app's mapper makes for it). */
    public static NameAndLastNameDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_name_and_lastname, root, attachToRoot, null);
    }
}
