/*
 * Concrete binding for the report-problem dialog that checks and sends feedback when its submit
 * button is tapped. The constructor maps 13 slots, wraps itself in a PositionClickListener and
 * sets bit 0x2 so the first executeBindings attaches that listener to the button in slot 1.
 * setDialog stores the dialog for onItemClick. onItemClick requires non-empty feedback text and
 * shows or clears an error on the input layout. On success it builds a SendFeedBackRequestModel
 * from the checked category text and the message and hands it to the dialog's view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

public class ReportProblemDialogBindingImpl extends ReportProblemDialogBinding implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Slot 0 is the root scroll view and slot 1 is the submit button, neither listed here; the 11
     * ids here fill slots 2 to 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.shopRadioButton, 5);
        sViewsWithIds.put(R.id.kidRadioButton, 6);
        sViewsWithIds.put(R.id.cylerixRadioButton, 7);
        sViewsWithIds.put(R.id.accountRadioButton, 8);
        sViewsWithIds.put(R.id.giftRadioButton, 9);
        sViewsWithIds.put(R.id.bonusRadioButton, 10);
        sViewsWithIds.put(R.id.feedbackTextInputLayout, 11);
        sViewsWithIds.put(R.id.feedbackTextInputEditText, 12);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The submit button from slot 1, which receives mCallback2 on the first bind.
     */
    public final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public ReportProblemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ReportProblemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Bit 0x2 is the one-time listener setup and bit 0x1 is the dialog variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings tests only 0x2, so this rebind changes no view. The click handler reads
     * this.dialog when tapped, so setting it at any point before a tap is enough.
     */
    @Override
    public void setDialog(com.weltatra.view.features.account.ReportProblemDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once, because only the constructor sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is not checked because mCallback2 is the only listener here.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        com.weltatra.view.features.account.ReportProblemDialog dialog = this.dialog;
        // Stays false when no dialog is set or the feedback is empty, so nothing is sent in those
        // cases.
        boolean feedbackValid = false;
        boolean dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

            boolean emptyFeedbackMessage = false;

            emptyFeedbackMessage = app.util.EditTextHelper.isEmpty(dialog.getBinding().feedbackTextInputEditText, "binding.feedbackTextInputEditText");
            // Empty feedback turns on the layout's error and shows the required_field string,
            // looked up through the dialog's context.
            if(emptyFeedbackMessage) {

                android.content.Context ctxRequireContext = null;


                dialog.getBinding().feedbackTextInputLayout.setErrorEnabled(true);
                com.google.android.material.textfield.TextInputLayout feedbackLayout = dialog.getBinding().feedbackTextInputLayout;
                // requireContext throws if the dialog is not attached to a context.
                ctxRequireContext = dialog.requireContext();
                feedbackLayout.setError(ctxRequireContext.getResources().getString(R.string.required_field));
            }
            else {
                // Clearing the error here removes a message left over from an earlier empty
                // submit.
                dialog.getBinding().feedbackTextInputLayout.setErrorEnabled(false);
                feedbackValid = true;
            }
            if(feedbackValid) {

                com.weltatra.view.features.account.AccountViewModel viewModel = dialog.getViewModel();
                android.view.View dialogView = dialog.getView();
                java.lang.String checkedOption = null;
                // getView is null before the dialog's view is created or after it is destroyed; in
                // that case no category is sent.
                if (dialogView != null) {
                    // text of the selected problem category, if any
                    android.widget.RadioButton checkedButton = (android.widget.RadioButton) dialogView.findViewById(dialog.getBinding().radioGroup.getCheckedRadioButtonId());
                    // With no button checked, getCheckedRadioButtonId returns -1, findViewById
                    // finds nothing and checkedOption stays null. Otherwise the category is the
                    // checked button's label text.
                    if (checkedButton != null) {
                        java.lang.CharSequence checkedText = checkedButton.getText();
                        if (checkedText != null) {
                            checkedOption = checkedText.toString();
                        }
                    }
                }
                // The message is read only after the empty check has passed.
                java.lang.String feedbackMessage = app.util.EditTextHelper.getText(dialog.getBinding().feedbackTextInputEditText, "binding.feedbackTextInputEditText");
                // The device id takes its default value.
                com.weltatra.net.model.features.account.SendFeedBackRequestModel requestModel = new com.weltatra.net.model.features.account.SendFeedBackRequestModel(checkedOption, feedbackMessage);
                // The request goes to the dialog's AccountViewModel. This handler neither closes
                // the dialog nor clears the field afterwards.
                viewModel.sendFeedback(requestModel);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
