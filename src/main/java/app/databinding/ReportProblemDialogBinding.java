/*
 * Abstract binding for the report-problem dialog. It keeps the close icon, the feedback input
 * layout and field, and the radio group of problem categories as fields, along with the dialog
 * variable that the concrete binding's setDialog assigns. Its constructor receives all of the
 * layout's views by position from ReportProblemDialogBindingImpl, and inflate loads
 * dialog_report_problem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReportProblemDialogBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.ImageView closeImageView;
    
    public final com.google.android.material.textfield.TextInputEditText feedbackTextInputEditText;
    
    public final com.google.android.material.textfield.TextInputLayout feedbackTextInputLayout;
    
    public final android.widget.RadioGroup radioGroup;
    
    /**
     * Read by the submit handler in ReportProblemDialogBindingImpl when the button is tapped;
     * while it is null, a tap does nothing.
     */
    public com.weltatra.view.features.account.ReportProblemDialog dialog;
    
    /**
     * The radio buttons arrive as parameters, but only the group is kept. The handler finds the
     * chosen category through the group's checked id.
     */
    public ReportProblemDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.google.android.material.radiobutton.MaterialRadioButton accountRadioButton,
        com.google.android.material.radiobutton.MaterialRadioButton bonusRadioButton,
        android.widget.ImageView closeImageView,
        com.google.android.material.textfield.TextInputEditText feedbackTextInputEditText,
        com.google.android.material.textfield.TextInputLayout feedbackTextInputLayout,
        com.google.android.material.radiobutton.MaterialRadioButton giftRadioButton,
        com.google.android.material.radiobutton.MaterialRadioButton kidRadioButton,
        com.google.android.material.radiobutton.MaterialRadioButton cylerixRadioButton,
        android.widget.RadioGroup radioGroup,
        com.google.android.material.radiobutton.MaterialRadioButton shopRadioButton,
        android.widget.TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.feedbackTextInputEditText = feedbackTextInputEditText;
        this.feedbackTextInputLayout = feedbackTextInputLayout;
        this.radioGroup = radioGroup;
    }
    
    /**
     * ReportProblemDialogBindingImpl stores the dialog here, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setDialog(com.weltatra.view.features.account.ReportProblemDialog dialog);

    /** Inflates dialog_report_problem and returns its binding (the class the app's mapper makes for it). */
    public static ReportProblemDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_report_problem, root, attachToRoot, null);
    }
}
