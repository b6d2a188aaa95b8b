/*
 * Holds the views of a pull-to-refresh list screen with header, content, empty-state and footer
 * parts for data binding. The constructor keeps ten of the views passed in as public final fields.
 * The class declares no binding variables or setters, so callers drive the views directly. Both
 * inflate overloads share one path: the three-argument form passes a null component to the
 * four-argument form, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView footerRecyclerView;
    public final RecyclerView listRecyclerView;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView contentRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView emptyTextView;
    public final TextView footerTextView;
    public final TextView subtitleTextView;
    public final ImageView iconImageView;

    /**
     * Views are passed by position, so reordering these parameters means changing every call that
     * builds this binding.
     */
    public ContentListBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView iconImageView, SwipeRefreshLayout swipeRefreshLayout, LinearLayout headerLayout, RecyclerView contentRecyclerView, TextView emptyTextView, Toolbar toolbar, RecyclerView listRecyclerView, TextView subtitleTextView, LinearLayout footerLayout, RecyclerView footerRecyclerView, TextView footerTextView) {
        super(bindingComponent, view, localFieldCount);
        this.iconImageView = iconImageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.headerLayout = headerLayout;
        this.contentRecyclerView = contentRecyclerView;
        this.emptyTextView = emptyTextView;
        this.listRecyclerView = listRecyclerView;
        this.subtitleTextView = subtitleTextView;
        this.footerLayout = footerLayout;
        this.footerRecyclerView = footerRecyclerView;
        this.footerTextView = footerTextView;
    }

    /** Inflates fragment_cylerix and returns its binding. */
    public static ContentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static ContentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        // The component is handed on to data binding's inflater as the binding component for this
        // layout, and null means none.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_cylerix, root,
                attachToRoot, component);
    }
}
