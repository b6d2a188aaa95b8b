/*
 * Binds the bonus card password dialog layout and handles its OK button. The constructor fills
 * seven view slots and wires one PositionClickListener to okButton. The first executeBindings pass
 * attaches that listener, and each tap runs onItemClick. The dialog arrives later through
 * setDialog and is read only when the button is tapped, so a tap before setDialog does nothing. A
 * password of six or more characters is sent, with the card code from the dialog's navigation
 * arguments, to the view model's bindBonusCard; empty or shorter input only shows an error on the
 * input layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.weltatra.R;
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel;
import com.weltatra.view.features.bonus.BonusCardPasswordDialog;
import com.weltatra.view.features.bonus.BonusCardViewModel;

import app.ui.listener.PositionClickListener;

public class BonusCardPasswordDialogBindingImpl extends BonusCardPasswordDialogBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps layout ids of views that have no bound data to their slot in the bindings array,
     * indices 2 to 6; slots 0 and 1 are found through the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltatra.R.id.titleTextView, 2);
        sViewsWithIds.put(com.weltatra.R.id.sybTitleTextView, 3);
        sViewsWithIds.put(com.weltatra.R.id.closeImageView, 4);
        sViewsWithIds.put(com.weltatra.R.id.passwordTextInputLayout, 5);
        sViewsWithIds.put(com.weltatra.R.id.passwordTextInputEditText, 6);
    }

    public final androidx.core.widget.NestedScrollView mboundView0;
    public final MaterialButton okButton;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public BonusCardPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: the root at 0, okButton at 1 and the five id-mapped
        // views at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BonusCardPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.okButton = (MaterialButton) bindings[1];
        this.okButton.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Runs after the all-ones field initializer and leaves only 0x2, so the first
                // executeBindings attaches the click listener.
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

    @Override
    public void setDialog(BonusCardPasswordDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Only records the dialog bit; executeBindings does nothing for 0x1 because
            // onItemClick reads mDialog again on every tap.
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
            // Flags are copied and cleared under the lock, so bits set by another thread while
            // binding runs remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 is set only in the constructor, so the listener is attached once.
            this.okButton.setOnClickListener(mCallback1);
        }
    }

    // validates the entered password and binds the club card with it
    @Override
    public final void onItemClick(int rootView, android.view.View callbackArg_0) {
        BonusCardPasswordDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            boolean passwordValid = false;
            // Three outcomes: empty text shows the required-field error, 1 to 5 characters the
            // minimum-length error, and 6 or more clears the error; "abc" (3) fails, "abcdef" (6)
            // passes.
            if (String.valueOf(dialog.binding.passwordTextInputEditText.getText()).isEmpty()) {
                dialog.binding.passwordTextInputLayout.setErrorEnabled(true);
                dialog.binding.passwordTextInputLayout.setError(dialog.requireContext().getResources().getString(R.string.required_field));
            } else if (String.valueOf(dialog.binding.passwordTextInputEditText.getText()).length() >= 6) {
                dialog.binding.passwordTextInputLayout.setErrorEnabled(false);
                passwordValid = true;
            } else {
                dialog.binding.passwordTextInputLayout.setErrorEnabled(true);
                dialog.binding.passwordTextInputLayout.setError(dialog.requireContext().getResources().getString(R.string.min_password_length));
            }
            if (passwordValid) {
                // Runs only when the check above passed, so no request is made while an error is
                // shown.
                BonusCardViewModel viewModel = dialog.getViewModel();
                // The scanned card code comes from the dialog's navigation arguments.
                String cardNumber = dialog.getNavArgs().qrCode;
                String password = String.valueOf(dialog.binding.passwordTextInputEditText.getText());
                viewModel.bindBonusCard(new BindClubCardRequestModel(cardNumber, null, password));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
