/*
 * Concrete main-screen binding. mapBindings fills three slots: the root at 0, the navigation host
 * container at 1 and the bottom bar at 2. The private constructor hands these to MainBinding in
 * that class's argument order. No variables are bound, so the dirty flag only marks the initial
 * pass, which requestRebind schedules and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltatra.R;

public class MainBindingImpl extends MainBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, MainBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (BottomNavigationView) bindings[2],
                (FragmentContainerView) bindings[1],
                (RelativeLayout) bindings[0]
        );
        // this.root is the RelativeLayout field that MainBinding set from slot 0; the next line
        // uses the constructor's root parameter.
        this.root.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.nav_host_container, 1);
        MainBindingImpl.sViewsWithIds.put(R.id.bottomNavigationView, 2);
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
        // Returns false because the layout observes no fields.
        return false;
    }
}
