/*
 * Binds a two-field name dialog and handles its save button. The constructor maps eight views from
 * the root, stores those needed by the base class and by this class, and schedules a first binding
 * pass. That pass attaches clickCallback, a PositionClickListener built with this binding as its
 * item click listener, to saveButton. onItemClick validates both fields through the dialog's own
 * binding, then either closes the dialog or asks the account view model to update the names.
 * setDialog must have stored a dialog first, and dirtyFlags is only touched inside synchronized
 * blocks.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.util.EditTextHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.account.AccountDetailsUpdateRequestModel;
import com.weltatra.view.features.account.AccountViewModel;
import com.weltatra.view.features.account.NameAndLastNameDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NameAndLastNameDialogBinding2 extends NameAndLastNameDialogBinding implements PositionClickListener.OnItemClickListener {
    public final NestedScrollView rootScrollView;
    /**
     * Created once in the constructor with id 1 and this binding as its listener, then reused by
     * the binding pass that attaches it.
     */
    public final View.OnClickListener clickCallback;

    /**
     * Maps view ids to slots 2 to 7 of the array that mapBindings fills; slots 0 and 1, the scroll
     * view and the save button, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a newly set dialog and bit 0x2 the first pass; the constructor replaces the
     * initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public NameAndLastNameDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the size of the bindings array, one slot for each view the next constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and handed on, since they are needed both for super and for the own fields
    private NameAndLastNameDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (MaterialButton) bindings[1], (TextView) bindings[2]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        // The plain view tags are cleared once the views are held in fields.
        this.rootScrollView.setTag(null);
        this.saveButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be fetched back from the root view.
        root.setTag(R.id.dataBinding, this);

        clickCallback = new PositionClickListener(this, 1);

        synchronized (this) {
            // Flag 2 requests the one-time listener setup; requestRebind then schedules
            // executeBindings instead of running it here.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a flag that setDialog sets after
            // this point is kept for the next pass and not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Flag 0x2 is set only for the first binding pass
        if ((dirtyFlagsLocal & 0x2) != 0) {

            // When only 0x1 is set, as after setDialog, nothing is rebound, because onItemClick
            // reads dialog at click time.
            this.saveButton.setOnClickListener(clickCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 left by setDialog, counts as pending until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
    @Override
    public void setDialog(NameAndLastNameDialog dialog) {
        // The dialog field belongs to the base class and is read on every click by onItemClick.
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Property id 1 is reported to registered listeners before a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot its view gets in the bindings array, matching the casts in
        // the constructor.
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.nameTextInputLayout, 4);
        sViewsWithIds.put(R.id.nameTextInputEditText, 5);
        sViewsWithIds.put(R.id.lastnameTextInputLayout, 6);
        sViewsWithIds.put(R.id.lastnameTextInputEditText, 7);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        NameAndLastNameDialog dialogClickHandler = this.dialog;
        // If no dialog has been stored yet, the click is ignored.
        boolean dialogJavaLangObjectNull = (dialogClickHandler) != (null);
        if (dialogJavaLangObjectNull) {

            // Starts true and is cleared by each empty field. Both fields are always checked, so
            // both errors can show at once.
            boolean isValid = true;


            NameAndLastNameDialogBinding nameCheckBinding = dialogClickHandler.binding;
            if (nameCheckBinding == null) {
                // Each read of the dialog's binding repeats this check, which throws if that
                // property is not yet initialised.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // An empty first name turns on the layout's error state and shows the required_field
            // text; otherwise any earlier error is turned off.
            if (EditTextHelper.isEmpty(nameCheckBinding.nameTextInputEditText, "binding.nameTextInputEditText")) {
                NameAndLastNameDialogBinding nameErrorBinding = dialogClickHandler.binding;
                if (nameErrorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout nameLayout = nameErrorBinding.nameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.nameTextInputLayout");
                nameLayout.setErrorEnabled(true);
                NameAndLastNameDialogBinding nameMessageBinding = dialogClickHandler.binding;
                if (nameMessageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout nameErrorLayout = nameMessageBinding.nameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(nameErrorLayout, "binding.nameTextInputLayout");
                // requireContext throws if the dialog is not attached, so the error text can only
                // be loaded while it is.
                Context context = dialogClickHandler.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                nameErrorLayout.setError(context.getResources().getString(R.string.required_field));
                isValid = false;
            } else {
                NameAndLastNameDialogBinding nameClearBinding = dialogClickHandler.binding;
                if (nameClearBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout nameLayout = nameClearBinding.nameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.nameTextInputLayout");
                nameLayout.setErrorEnabled(false);
            }
            NameAndLastNameDialogBinding lastNameCheckBinding = dialogClickHandler.binding;
            if (lastNameCheckBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The last name gets the same treatment as the first name, whatever the first result
            // was.
            if (EditTextHelper.isEmpty(lastNameCheckBinding.lastnameTextInputEditText, "binding.lastnameTextInputEditText")) {
                NameAndLastNameDialogBinding lastNameErrorBinding = dialogClickHandler.binding;
                if (lastNameErrorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout lastNameLayout = lastNameErrorBinding.lastnameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(lastNameLayout, "binding.lastnameTextInputLayout");
                lastNameLayout.setErrorEnabled(true);
                NameAndLastNameDialogBinding lastNameMessageBinding = dialogClickHandler.binding;
                if (lastNameMessageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout lastNameErrorLayout = lastNameMessageBinding.lastnameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(lastNameErrorLayout, "binding.lastnameTextInputLayout");
                Context context = dialogClickHandler.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                lastNameErrorLayout.setError(context.getResources().getString(R.string.required_field));
                isValid = false;
            } else {
                NameAndLastNameDialogBinding lastNameClearBinding = dialogClickHandler.binding;
                if (lastNameClearBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                TextInputLayout lastNameLayout = lastNameClearBinding.lastnameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(lastNameLayout, "binding.lastnameTextInputLayout");
                lastNameLayout.setErrorEnabled(false);
            }

            // The values are read and compared only when both fields have text.
            if (isValid) {
                NameAndLastNameDialogBinding firstNameBinding = dialogClickHandler.binding;
                if (firstNameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                String firstName = EditTextHelper.getText(firstNameBinding.nameTextInputEditText, "binding.nameTextInputEditText");
                NameAndLastNameDialogBinding lastNameBinding = dialogClickHandler.binding;
                if (lastNameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                String lastName = EditTextHelper.getText(lastNameBinding.lastnameTextInputEditText, "binding.lastnameTextInputEditText");

                // Nothing changed: just close the dialog instead of sending an update
                if (Intrinsics.areEqual(StringsKt.trim(firstName).toString(), dialogClickHandler.getNavArgs().firstName) && Intrinsics.areEqual(StringsKt.trim(lastName).toString(), dialogClickHandler.getNavArgs().lastName)) {
                    // getDialog can return null, in which case nothing is closed.
                    Dialog currentDialog = dialogClickHandler.getDialog();
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                } else {
                    AccountViewModel accountViewModel = dialogClickHandler.getViewModel();
                    // The request gets the texts as read, not trimmed. With stored names Max and
                    // Roe, the input " Max " with Roe changed to Rowe sends " Max " and "Rowe".
                    // The input " Max " with Roe unchanged only closes the dialog.
                    AccountDetailsUpdateRequestModel requestModel = new AccountDetailsUpdateRequestModel(firstName, lastName);
                    accountViewModel.updateAccountDetails(requestModel);
                }
            }
        }
    }
}
