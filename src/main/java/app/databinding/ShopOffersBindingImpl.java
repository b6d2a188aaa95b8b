/*
 * Concrete binding for the list screen. The public constructor scans the root into six slots, the
 * root at 0 and the ids in sViewsWithIds at 1 to 5. The private one hands them to
 * ShopOffersBinding, keeps the root ConstraintLayout and registers itself on the root view. No
 * expressions are bound, so executeBindings only clears the pending flag that the constructor sets
 * before requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;

public class ShopOffersBindingImpl extends ShopOffersBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public ShopOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ShopOffersBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ShopOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parent order, not numeric order: 1 app bar, 5 empty text, 4 list, 3 refresh
        // layout, 2 toolbar.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[1],
                (TextView) bindings[5],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (Toolbar) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        // Under R.id.dataBinding the view can be mapped back to this binding.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appBarLayout, 1);
        ShopOffersBindingImpl.sViewsWithIds.put(R.id.toolbar, 2);
        ShopOffersBindingImpl.sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        ShopOffersBindingImpl.sViewsWithIds.put(R.id.recyclerView, 4);
        ShopOffersBindingImpl.sViewsWithIds.put(R.id.emptyStateTextView, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that the constructor and executeBindings use.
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
        return false;
    }
}
