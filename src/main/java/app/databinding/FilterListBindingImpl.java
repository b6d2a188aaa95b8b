/*
 * Concrete binding for a list layout with a toolbar, a swipe-refresh container and two recycler
 * views, extending SwipeListBinding. It only looks up views and hands them to the superclass.
 * There are no binding variables, so executeBindings has nothing to apply and just clears the
 * dirty flags that the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;

public class FilterListBindingImpl extends SwipeListBinding {

    /**
     * Ids for slots 1 to 6 of the bindings array. Slot 0, the root, is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.filterRecyclerView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FilterListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root plus the six ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FilterListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[4], (TextView) bindings[3], (Toolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending pass, so hasPendingBindings returns true until executeBindings
            // runs.
            dirtyFlags = 1L;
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }
}
