/*
 * Builds the info dialog binding by mapping its view tree into a 14-slot array and passing the
 * typed views to CylerixInfoBinding3. No views are bound to data, so the dirty flag set in the
 * constructor only makes the first binding pass run, and that pass just clears it.
 * hasPendingBindings reports true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.weltatra.R;

import androidx.databinding.DataBindingComponent;

public class CylerixInfoBindingImpl3 extends CylerixInfoBinding3 {

    /**
     * Maps each view id to slots 1 through 13; slot 0 is the root NestedScrollView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final NestedScrollView rootScrollView;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.titleTextView, 1);
        VIEW_IDS.put(R.id.closeImageView, 2);
        VIEW_IDS.put(R.id.cylerixLogoImageView, 3);
        VIEW_IDS.put(R.id.descriptionTextView, 4);
        VIEW_IDS.put(R.id.contactsTextView, 5);
        VIEW_IDS.put(R.id.homeAddressTextView, 6);
        VIEW_IDS.put(R.id.homeWorkingTimeTextView, 7);
        VIEW_IDS.put(R.id.homePhoneNumberTextView, 8);
        VIEW_IDS.put(R.id.homeWebUrlTextView, 9);
        VIEW_IDS.put(R.id.socialLayout, 10);
        VIEW_IDS.put(R.id.fbImageView, 11);
        VIEW_IDS.put(R.id.instagramImageView, 12);
        VIEW_IDS.put(R.id.homeTermsAndCondition, 13);
    }

    public CylerixInfoBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, CylerixInfoBindingImpl3.VIEW_IDS));
    }

    private CylerixInfoBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not index order. For
        // example, slot 2 (the close icon) comes first and slot 1 (the title) comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[11], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[7], (ImageView) bindings[12], (ImageView) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[1]);
        rootScrollView = (NestedScrollView) bindings[0];
        // The root's tag is cleared once mapping has read it.
        rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 replaces the initial -1 so exactly one pass is pending, and requestRebind
            // schedules it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // No views depend on data, so the pass only resets the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here ever triggers a rebind.
        return false;
    }

}
