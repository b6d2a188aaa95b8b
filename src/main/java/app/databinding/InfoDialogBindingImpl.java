/*
 * Binds an info dialog layout that has no variables and no click listeners. The constructor only
 * maps the five views into the ContentCardBinding fields, and the one dirty bit exists only to
 * mark a first pending bind. Every executeBindings pass just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltatra.R;

public class InfoDialogBindingImpl extends ContentCardBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltatra.R.id.titleTextView, 1);
        sViewsWithIds.put(com.weltatra.R.id.closeImageView, 2);
        sViewsWithIds.put(com.weltatra.R.id.imageView, 3);
        sViewsWithIds.put(com.weltatra.R.id.descriptionTextView, 4);
    }

    public final androidx.core.widget.NestedScrollView mboundView0;

    public InfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root NestedScrollView at 0 from its binding tag and the four id-mapped
        // views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the first executeBindings, which has
                // nothing to apply.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
