/*
 * Maps the views of a static layout into the fields of ItemViewBinding and never binds a value or
 * a listener to them. The constructor fills slots 1 to 13 from the ID table and keeps the root
 * scroll view itself. Its single dirty flag is set during construction and cleared by the first
 * executeBindings() pass without touching any view.
 */
package app.databinding;

import android.view.View;

import com.weltatra.R;

public class CinemaInfoBindingImpl extends ItemViewBinding  {

    /**
     * Every view except the root comes from this table. Slot 0 is filled by mapBindings() with the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.closeImageView, 2);
        sViewsWithIds.put(R.id.cylerixLogoImageView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.contactsTextView, 5);
        sViewsWithIds.put(R.id.cylerixAddressTextView, 6);
        sViewsWithIds.put(R.id.cylerixWorkingTimeTextView, 7);
        sViewsWithIds.put(R.id.cylerixPhoneNumberTextView, 8);
        sViewsWithIds.put(R.id.webUrlTextView, 9);
        sViewsWithIds.put(R.id.socialLayout, 10);
        sViewsWithIds.put(R.id.fbImageView, 11);
        sViewsWithIds.put(R.id.instagramImageView, 12);
        sViewsWithIds.put(R.id.kidTermsAndCondition, 13);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    public CinemaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root plus the thirteen IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CinemaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parameter order of the ItemViewBinding constructor, not in table
        // order. For example, slot 2 comes first and slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // hasPendingBindings() reports true between this point and the first pass.
        synchronized(this) {
                // The only flag is the first-pass flag; executeBindings() clears it, because there is nothing to
                // bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clearing the flags is all this pass does, because no view here depends on any variable.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields exist here, so nothing can mark the binding dirty after the first pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
