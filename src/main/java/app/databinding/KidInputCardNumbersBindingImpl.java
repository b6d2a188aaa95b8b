/*
 * Binds the dialog where a card number is entered for a kid. The constructor fills six view slots,
 * hands four to the base binding, keeps the root scroll view and send button itself, and schedules
 * a first pass that attaches the send button's click listener. A click with a dialog set checks
 * the card number field. If it is empty, the required-field error is shown. Otherwise the error is
 * cleared and the typed text goes to the dialog's view model. The dirty flags shared between
 * setDialog and executeBindings are guarded by the instance lock.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.view.features.kids.KidsViewModel;

import app.util.EditTextHelper;

public class KidInputCardNumbersBindingImpl extends KidCardNumbersBinding
    implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Views found by id fill slots 2 to 5. Slots 0 and 1 are the scroll root and the send button,
     * which mapBindings finds through their layout tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(com.weltatra.R.id.titleTextView, 2);
        VIEW_ID_MAP.put(com.weltatra.R.id.closeImageView, 3);
        VIEW_ID_MAP.put(com.weltatra.R.id.cardNumberTextInputLayout, 4);
        VIEW_ID_MAP.put(com.weltatra.R.id.cardNumberTextInputEditText, 5);
    }

    public final NestedScrollView scrollRoot;
    public final MaterialButton sendButton;

    public final View.OnClickListener callback;
    public long dirtyFlags = -1L;
    public KidInputCardNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    private KidInputCardNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.sendButton = (com.google.android.material.button.MaterialButton) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views. The
        // R.id.dataBinding tag ties this binding to its root view.
        this.sendButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Bit 0x2 marks the first pass, which is the only one that sets the send button's
                // listener. setDialog adds bit 0x1, which executeBindings never checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialog(com.weltatra.view.features.kids.KidInputCardNumbersDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so bits set meanwhile are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(callback);
        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        boolean inputValid = false;
        // dialog
        com.weltatra.view.features.kids.KidInputCardNumbersDialog dialog = this.dialog;
        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);
        // When no dialog has been set, the click does nothing.
        if (dialogJavaLangObjectNull) {
            // an empty card number shows the required field error
            if (EditTextHelper.isEmpty(dialog.binding.cardNumberTextInputEditText, "binding.cardNumberTextInputEditText")) {
                TextInputLayout layout = dialog.binding.cardNumberTextInputLayout;
                layout.setErrorEnabled(true);
                TextInputLayout errorLayout = dialog.binding.cardNumberTextInputLayout;
                Context context = dialog.requireContext();
                errorLayout.setError(context.getResources().getString(R.string.required_field));
            } else {
                TextInputLayout layout = dialog.binding.cardNumberTextInputLayout;
                layout.setErrorEnabled(false);
                inputValid = true;
            }
            if (inputValid) {
                KidsViewModel viewModel = dialog.getViewModel();
                TextInputEditText editText = dialog.binding.cardNumberTextInputEditText;
                // The card number is passed exactly as typed, with no prefix added.
                viewModel.kidBindCard(String.valueOf(editText.getText()));
            }
        }
    }

}
