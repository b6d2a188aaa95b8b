/*
 * Abstract binding for a refreshable list screen. It keeps its empty-state text, RecyclerView,
 * SwipeRefreshLayout and Toolbar, and drops the app bar it is given. sBindingId is fixed at 0.
 * inflate passes fragment_notifications to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ShopOffersBinding extends ViewDataBinding {
    public final TextView emptyStateTextView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    /**
     * Parameter order must stay in step with the casts in ShopOffersBindingImpl, which reads the
     * app bar from slot 1 and the empty text from slot 5.
     */
    public ShopOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView emptyStateTextView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateTextView = emptyStateTextView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public static final int sBindingId;

    static {
        sBindingId = 0;
    }

    /** Inflates fragment_notifications and returns its binding (the class the app's mapper makes for it). */
    public static ShopOffersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_notifications, root, attachToRoot, null);
    }
}
