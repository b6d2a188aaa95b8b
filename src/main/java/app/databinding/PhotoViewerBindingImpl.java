/*
 * Concrete photo viewer binding built from a four-slot scan: the root at 0, then the pager,
 * indicator and close button at 1 to 3. The private constructor passes those slots in reverse to
 * match PhotoViewerBinding's parameter order. It keeps the root as its own RelativeLayout field,
 * tags it with the binding, and requests the single initial pass that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.weltatra.R;
import com.weltatra.util.PhotoViewPager;

public class PhotoViewerBindingImpl extends PhotoViewerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 in the constructor after this initializer runs.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;

    public PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, PhotoViewerBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the close button, comes first and slot 1, the pager, comes last.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (InkPageIndicator) bindings[2],
                (PhotoViewPager) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewPager, 1);
        PhotoViewerBindingImpl.sViewsWithIds.put(R.id.indicator, 2);
        PhotoViewerBindingImpl.sViewsWithIds.put(R.id.closeImageView, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observable fields, so a change never asks for a rebind.
        return false;
    }
}
