/*
 * Binds a dialog layout rooted in a ConstraintLayout that holds a logo image, title and
 * description texts and a use-bonus button, and hands those four views to the parent binding.
 * Construction maps the views into five slots and casts each one. It then leaves one dirty bit set
 * until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.weltatra.R;

public class BonusDialogBinding extends ImageTextButtonBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.logoImageView, 1);
        VIEW_IDS.put(R.id.titleTextView, 2);
        VIEW_IDS.put(R.id.descriptionTextView, 3);
        VIEW_IDS.put(R.id.useBonusButton, 4);

    }

    public BonusDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private BonusDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the order description, logo, title, button, so the slot
        // indices 3, 1, 2, 4 follow VIEW_IDS rather than counting up.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never causes a rebind.
        return false;
    }
}
