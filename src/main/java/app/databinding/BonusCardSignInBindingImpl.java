/*
 * Binds the bonus-card sign-in dialog layout and handles its sign-in button. The constructor maps
 * the views, creates one PositionClickListener that calls back into onItemClick, and marks bit 2
 * dirty so the first executeBindings attaches that listener. setFragment stores the dialog and
 * marks bit 1, but the dialog is read only at click time. On a click, onItemClick checks that the
 * card number and password fields are non-empty and shows a required-field error on each empty
 * one. Only when both are filled does it hand them to the dialog's view model as a bind request,
 * and all dirty-flag access is synchronized on the binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel;
import com.weltatra.view.features.bonus.BonusCardSignInDialog;
import com.weltatra.view.features.bonus.BonusCardViewModel;

import app.ui.listener.PositionClickListener;

public class BonusCardSignInBindingImpl extends BonusCardSignInBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 (root and button) are not
     * listed because they are located through the tags that the constructor later clears with
     * setTag(null).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.cardNumberTextInputLayout, 4);
        sViewsWithIds.put(R.id.cardNumberTextInputEditText, 5);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 6);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 7);
    }

    public final NestedScrollView scrollRoot;
    public final MaterialButton signInButton;
    public final View.OnClickListener signInClickListener;
    /**
     * Starts with every bit set. The constructor narrows it to 2, and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public BonusCardSignInBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills an 8-slot array: slot 0 is the root, slot
        // 1 the sign-in button, and slots 2 to 7 the views listed in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private BonusCardSignInBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (ImageView) bindings[3], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[2]);
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the lookup tags that mapBindings relied on, now that the references are held in
        // fields.
        this.scrollRoot.setTag(null);
        this.signInButton = (MaterialButton) bindings[1];
        this.signInButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onItemClick, which does not look at it because this layout
        // has one clickable view.
        this.signInClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Bit 2 means the click listener still has to be attached. requestRebind then
            // schedules executeBindings rather than running it now.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(BonusCardSignInDialog dialog) {
        this.mFragment = dialog;
        synchronized (this) {
            // Bit 1 records the new dialog, but executeBindings has no view to update for it, so
            // the rebind only clears the flag.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears under the lock, so a flag set during binding is kept for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the first pass after construction has bit 2 set, so the listener is attached once.
        if ((dirtyFlags & 2L) != 0L) {
            this.signInButton.setOnClickListener(this.signInClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the dialog at click time. Before setFragment is called it is null, and a click
        // does nothing.
        BonusCardSignInDialog dialog = this.mFragment;
        boolean isValid = false;
        if (dialog != null) {
            boolean isPasswordValid;
            // The password is checked first and the card number second, and both checks always
            // run, so both empty fields get their error in one click.
            if (String.valueOf(dialog.binding.passwordTextInputEditText.getText()).length() == 0) {
                TextInputLayout passwordTextInputLayout = dialog.binding.passwordTextInputLayout;
                passwordTextInputLayout.setErrorEnabled(true);
                TextInputLayout passwordTextInputLayout2 = dialog.binding.passwordTextInputLayout;
                Context requireContext = dialog.requireContext();
                passwordTextInputLayout2.setError(requireContext.getResources().getString(R.string.required_field));
                isPasswordValid = false;
            } else {
                TextInputLayout passwordTextInputLayout3 = dialog.binding.passwordTextInputLayout;
                passwordTextInputLayout3.setErrorEnabled(false);
                isPasswordValid = true;
            }
            // isValid becomes true only in this else branch, and only if the password passed too.
            // For example, an empty card number with password "abc" shows the card error, clears
            // the password error and sends nothing.
            if (String.valueOf(dialog.binding.cardNumberTextInputEditText.getText()).length() == 0) {
                TextInputLayout cardNumberTextInputLayout = dialog.binding.cardNumberTextInputLayout;
                cardNumberTextInputLayout.setErrorEnabled(true);
                TextInputLayout cardNumberTextInputLayout2 = dialog.binding.cardNumberTextInputLayout;
                Context requireContext2 = dialog.requireContext();
                cardNumberTextInputLayout2.setError(requireContext2.getResources().getString(R.string.required_field));
            } else {
                TextInputLayout cardNumberTextInputLayout3 = dialog.binding.cardNumberTextInputLayout;
                cardNumberTextInputLayout3.setErrorEnabled(false);
                isValid = isPasswordValid;
            }
            if (isValid) {
                BonusCardViewModel viewModel = dialog.getViewModel();
                String digit = String.valueOf(dialog.binding.cardNumberTextInputEditText.getText());
                String password = String.valueOf(dialog.binding.passwordTextInputEditText.getText());
                // Sends the raw text of both fields with no trimming, the card number as UserId
                // and no QR code.
                viewModel.bindBonusCard(new BindClubCardRequestModel(null, digit, password));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, for instance before the first executeBindings
        // has run.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }
}
