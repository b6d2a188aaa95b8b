/*
 * Declares the abstract binding for a dialog with first-name and last-name inputs, an image and a
 * save button. The constructor keeps six of its seven views as public final fields and drops
 * subtitleTextView. The dialog field is left for an implementation of setDialog, and the static
 * inflate builds the concrete binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.view.features.account.NameAndLastNameDialog;

public abstract class NameAndLastNameDialogBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageView imageView;
    /**
     * Not final and not set here, so it stays null until an implementation of setDialog stores
     * one.
     */
    public NameAndLastNameDialog dialog;
    public final TextInputEditText lastnameTextInputEditText;
    public final TextInputLayout lastnameTextInputLayout;
    public final TextInputEditText nameTextInputEditText;
    public final TextInputLayout nameTextInputLayout;
    public final MaterialButton saveButton;

    static {
        NONE = 0;
    }

    /**
     * The two TextInputEditText and two TextInputLayout parameters are positional, last name
     * before name, so swapping the pairs compiles but crosses the fields.
     */
    public NameAndLastNameDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView imageView,
                                        TextInputEditText lastnameTextInputEditText,
                                        TextInputLayout lastnameTextInputLayout,
                                        TextInputEditText nameTextInputEditText,
                                        TextInputLayout nameTextInputLayout,
                                        MaterialButton saveButton,
                                        TextView subtitleTextView) {

        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.lastnameTextInputEditText = lastnameTextInputEditText;
        this.lastnameTextInputLayout = lastnameTextInputLayout;
        this.nameTextInputEditText = nameTextInputEditText;
        this.nameTextInputLayout = nameTextInputLayout;
        this.saveButton = saveButton;
    }

    public abstract void setDialog(NameAndLastNameDialog dialog);

    /** Inflates dialog_name_and_lastname and returns its binding (the class the app's mapper makes for it). */
    public static NameAndLastNameDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; attachToRoot decides whether the inflated view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_name_and_lastname, root, attachToRoot, null);
    }
}
