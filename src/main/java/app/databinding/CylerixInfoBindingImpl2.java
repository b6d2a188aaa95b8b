/*
 * Concrete binding for the cylerix info layout. The public constructor collects the layout's views
 * into an array indexed through sViewsWithIds, and the private one hands them to the base class,
 * tags the root and schedules a first bind. The layout has no variables, so executeBindings only
 * clears mDirtyFlags, and hasPendingBindings turns false after that first bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

/**
 * Binding for the cylerix info layout; it has no variables, so binding only clears the dirty
 * flag.
 */
public class CylerixInfoBindingImpl2 extends CylerixInfoBinding2  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * NestedScrollView, so the 13 ids here take slots 1 to 13.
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
    public final androidx.core.widget.NestedScrollView mboundView0;

    public CylerixInfoBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 14 is the root plus the 13 mapped ids. Adding a view means adding both a map
        // entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CylerixInfoBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each slot is cast to its
        // view type in the order the base constructor expects; for example, slot 11 (fbImageView)
        // becomes facebookImageView.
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
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's own tag. The binding itself is stored under the separate
        // R.id.dataBinding key on the next line, which is where DataBindingUtil looks for it.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // By this point the field initializer has already run after super(), so this
                // replaces its all-ones value with a single pending bit. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that hasPendingBindings reads keeps the two
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
