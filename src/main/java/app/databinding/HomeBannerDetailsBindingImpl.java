/*
 * Concrete binding for the home banner details layout. The constructor gathers its six views into
 * slots by id, passes them to the base class, tags the root with this binding and schedules one
 * bind. The layout has no variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

public class HomeBannerDetailsBindingImpl extends HomeBannerDetailsBinding {

    /**
     * Slot 0 is the root ConstraintLayout and these ids take slots 1 to 5, which is why
     * mapBindings is asked for 6 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imagesRecyclerView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.featuresRecyclerView, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeBannerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeBannerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initial value with a single pending bit, which the first
                // bind then clears.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until something sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
