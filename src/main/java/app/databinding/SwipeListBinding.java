/*
 * Abstract data-binding base for the fragment_shop_list layout. It keeps public final references
 * to a toolbar, a title, a swipe-to-refresh container and two lists, and inflate creates the
 * layout through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleTextView;
    public final Toolbar toolbar;

    /**
     * Takes six views but stores only five, since appBarLayout is accepted and not kept. Arguments
     * are matched to fields by position.
     */
    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView filterRecyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView titleTextView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRecyclerView = filterRecyclerView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    public static final int DEFAULT_FLAG = 0;

    public static SwipeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root view to the hierarchy
        // itself.
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_shop_list, root, attachToRoot, null);
    }
}
