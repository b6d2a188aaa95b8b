/*
 * Keeps typed references to a list screen's empty-state text, AsyncExpandableListView,
 * swipe-refresh container and toolbar, and inflates fragment_transactions into it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericliu.asyncexpandablelist.async.AsyncExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ExpandableListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView emptyStateTextView;

    public final AsyncExpandableListView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final Toolbar toolbar;

    /**
     * Only four of the five views are kept. The AppBarLayout argument is accepted but not stored,
     * so it is reachable only through the view tree.
     */
    public ExpandableListBinding(Object bindingComponent, View root, int index, AppBarLayout appBarLayout,
                                 TextView emptyStateTextView, AsyncExpandableListView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, index);
        this.emptyStateTextView = emptyStateTextView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_transactions and returns its binding (the class the app's mapper makes for it). */
    public static ExpandableListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The returned object must be an ExpandableListBinding or
        // the return fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_transactions, root, attachToRoot, null);
    }
}
