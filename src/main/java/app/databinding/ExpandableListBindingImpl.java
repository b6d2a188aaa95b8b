/*
 * Creates the list screen binding by mapping the root and five named views into a six-slot array
 * and passing them, cast to their types, to ExpandableListBinding. No data is bound: the
 * constructor marks one pass pending and schedules it, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericliu.asyncexpandablelist.async.AsyncExpandableListView;
import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;

import androidx.databinding.DataBindingComponent;

public class ExpandableListBindingImpl extends ExpandableListBinding {

    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.appBarLayout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.emptyStateTextView, 5);
    }

    public ExpandableListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ExpandableListBindingImpl.VIEW_IDS));
    }

    private ExpandableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order. For example, the toolbar is slot 2 but
        // is passed as the last argument.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TextView) bindings[5], (AsyncExpandableListView) bindings[4], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 replaces the initial -1, so hasPendingBindings returns true until the scheduled
            // pass clears it.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

}
