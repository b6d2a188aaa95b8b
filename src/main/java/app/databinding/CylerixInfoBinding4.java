/*
 * Data binding for the kids info sheet layout. The static table maps each view id to its slot in
 * the array that mapBindings fills. The constructor hands those views to DialogKidsInfoBinding and
 * keeps the root scroll view itself. With no variables and no observed fields, a binding pass has
 * nothing to set: the constructor marks one pass as pending, requestRebind schedules it, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.weltatra.R;

/**
 * Binding for the kids info sheet (dialog_kids_info). It has no variables, so a pass only clears
 * the pending flag.
 */
public class CylerixInfoBinding4 extends DialogKidsInfoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the scroll view root; the ids use slots 1 to 7, so the size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.closeImageView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
        sViewsWithIds.put(R.id.cylerixAddressTextView, 4);
        sViewsWithIds.put(R.id.fbImageView, 5);
        sViewsWithIds.put(R.id.instagramImageView, 6);
        sViewsWithIds.put(R.id.kidsTermsAndConditionTextView, 7);
    }

    public final NestedScrollView mboundView0;
    /**
     * Starts with all bits set, and the constructor replaces it with the single pending bit.
     */
    public long mDirtyFlags = -1L;

    public CylerixInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CylerixInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[1]);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        // Tagging the root with this binding lets a later lookup on the view find this instance.
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings and executeBindings read and write the flags under the same lock, so
        // the pending state stays consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields: 0 was passed as the local field
        // count.
        return false;
    }
}
