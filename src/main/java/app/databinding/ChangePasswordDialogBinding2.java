/*
 * Binds the change-password dialog's views and turns a tap on the change button into a checked
 * password change request. The constructor maps the inflated views by slot, wraps itself in a
 * PositionClickListener and marks bit 0x2 dirty, so the next executeBindings pass attaches the
 * listener. setDialog stores the dialog that onItemClick reads. onItemClick checks the dialog's
 * three password fields before handing the values to its AccountViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.authentication.ChangePasswordRequestModel;
import app.util.EditTextHelper;
import com.weltatra.view.features.account.AccountViewModel;
import com.weltatra.view.features.account.ChangePasswordDialog;

import app.ui.listener.PositionClickListener;

import java.util.Objects;

public class ChangePasswordDialogBinding2 extends ChangePasswordDialogBinding implements PositionClickListener.OnItemClickListener {

    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final MaterialButton changeButton;
    @NonNull
    public final View.OnClickListener changeClickListener;

    public ChangePasswordDialogBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root view. Slots 2 to 9 are placed through
        // VIEW_INDEXES, and slots 0 and 1 are taken below as the root scroll view and the change
        // button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, VIEW_INDEXES));
    }

    private ChangePasswordDialogBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 0 because no fields are observed. The other arguments are
        // picked from the array by slot, so these slot numbers must match VIEW_INDEXES.
        super(component, root, 0
                , (ImageView) bindings[3]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[2]
        );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.changeButton = (MaterialButton) bindings[1];
        this.changeButton.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores both of its arguments, so the 1 given here does not change what a
        // click does.
        this.changeClickListener = new PositionClickListener(this, 1);
        // 0x2: the click listener still has to be attached
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The rebind runs executeBindings, which sees bit 0x2 and sets the listener. Without it
        // the button has no click listener until another rebind happens.
        requestRebind();
    }

    /**
     * The constructor body runs after field initializers and replaces -1 with 0x2. Bit 0x1 marks a
     * new dialog and bit 0x2 the pending listener.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 0 and 1 have no entry
     * here.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.titleTextView, 2);
        VIEW_INDEXES.put(R.id.closeImageView, 3);
        VIEW_INDEXES.put(R.id.currentPasswordTextInputLayout, 4);
        VIEW_INDEXES.put(R.id.currentPasswordTextInputEditText, 5);
        VIEW_INDEXES.put(R.id.newPasswordTextInputLayout, 6);
        VIEW_INDEXES.put(R.id.newPasswordTextInputEditText, 7);
        VIEW_INDEXES.put(R.id.repeatPasswordTextInputLayout, 8);
        VIEW_INDEXES.put(R.id.repeatPasswordTextInputEditText, 9);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps any bit set by a concurrent
            // setDialog for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 leads to work, and bit 0x1 is cleared without touching a view. For example,
        // flags of 0x3 after construction plus setDialog attach the listener once and drop to 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.changeButton.setOnClickListener(changeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, for which executeBindings does no view
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setDialog(@Nullable ChangePasswordDialog dialog) {
        // This is the field onItemClick reads when the button is tapped; until it is set, clicks
        // do nothing.
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Validates the password fields and requests the password change when all of them are valid
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        ChangePasswordDialog dialog = this.dialog;
        boolean allFieldsAreValid = false;
        // Views are reached through dialog.binding, the dialog's own binding, not through this
        // binding's fields. A null dialog makes the click a no-op.
        if (dialog != null) {
            // Only the current-password check can set this to true; the later checks can only
            // clear it. Every field is still checked on each click, so all errors appear at once.
            boolean fieldsAreValid;
            // The current password must be filled in and have the minimum length too.
            if (EditTextHelper.isEmpty(dialog.binding.currentPasswordTextInputEditText, "binding.currentPasswordTextInputEditText")) {
                dialog.binding.currentPasswordTextInputLayout.setErrorEnabled(true);
                dialog.binding.currentPasswordTextInputLayout.setError(
                        dialog.requireContext().getResources().getString(R.string.required_field));
                fieldsAreValid = false;
            } else if (EditTextHelper.getLength(dialog.binding.currentPasswordTextInputEditText, "binding.currentPasswordTextInputEditText") >= 6) {
                dialog.binding.currentPasswordTextInputLayout.setErrorEnabled(false);
                fieldsAreValid = true;
            } else {
                dialog.binding.currentPasswordTextInputLayout.setErrorEnabled(true);
                dialog.binding.currentPasswordTextInputLayout.setError(
                        dialog.requireContext().getResources().getString(R.string.min_password_length));
                fieldsAreValid = false;
            }

            if (EditTextHelper.isEmpty(dialog.binding.newPasswordTextInputEditText, "binding.newPasswordTextInputEditText")) {
                dialog.binding.newPasswordTextInputLayout.setErrorEnabled(true);
                dialog.binding.newPasswordTextInputLayout.setError(
                        dialog.requireContext().getResources().getString(R.string.required_field));
                fieldsAreValid = false;
            } else if (EditTextHelper.getLength(dialog.binding.newPasswordTextInputEditText, "binding.newPasswordTextInputEditText") >= 6) {
                dialog.binding.newPasswordTextInputLayout.setErrorEnabled(false);
            } else {
                dialog.binding.newPasswordTextInputLayout.setErrorEnabled(true);
                dialog.binding.newPasswordTextInputLayout.setError(
                        dialog.requireContext().getResources().getString(R.string.min_password_length));
                fieldsAreValid = false;
            }

            if (EditTextHelper.isEmpty(dialog.binding.repeatPasswordTextInputEditText, "binding.repeatPasswordTextInputEditText")) {
                dialog.binding.repeatPasswordTextInputLayout.setErrorEnabled(true);
                dialog.binding.repeatPasswordTextInputLayout.setError(
                        dialog.requireContext().getResources().getString(R.string.required_field));
                fieldsAreValid = false;
            } else if (EditTextHelper.getLength(dialog.binding.repeatPasswordTextInputEditText, "binding.repeatPasswordTextInputEditText") >= 6) {
                dialog.binding.repeatPasswordTextInputLayout.setErrorEnabled(false);
            } else {
                dialog.binding.repeatPasswordTextInputLayout.setErrorEnabled(true);
                dialog.binding.repeatPasswordTextInputLayout.setError(
                        dialog.requireContext().getResources().getString(R.string.min_password_length));
                fieldsAreValid = false;
            }

            // The match check runs only after all three length checks pass. A mismatch puts the
            // error on the repeat field, not on the new one.
            if (fieldsAreValid) {
                String newPassword = EditTextHelper.getText(dialog.binding.newPasswordTextInputEditText, "binding.newPasswordTextInputEditText");
                if (!Objects.equals(newPassword, String.valueOf(dialog.binding.repeatPasswordTextInputEditText.getText()))) {
                    dialog.binding.repeatPasswordTextInputLayout.setErrorEnabled(true);
                    dialog.binding.repeatPasswordTextInputLayout.setError(
                            dialog.requireContext().getResources().getString(R.string.passwords_dont_match));
                } else {
                    dialog.binding.repeatPasswordTextInputLayout.setErrorEnabled(false);
                    allFieldsAreValid = true;
                }
            }

            // No request is made after any failed check. The request carries all three values, the
            // repeat included.
            if (allFieldsAreValid) {
                AccountViewModel viewModel = dialog.getViewModel();
                String currentPassword = EditTextHelper.getText(dialog.binding.currentPasswordTextInputEditText, "binding.currentPasswordTextInputEditText");
                String newPasswordValue = EditTextHelper.getText(dialog.binding.newPasswordTextInputEditText, "binding.newPasswordTextInputEditText");
                String newPasswordRepeat = EditTextHelper.getText(dialog.binding.repeatPasswordTextInputEditText, "binding.repeatPasswordTextInputEditText");
                viewModel.changePassword(new ChangePasswordRequestModel(currentPassword, newPasswordValue, newPasswordRepeat));
            }
        }
    }
}
