/*
 * Base binding for the movies list screen, keeping its recycler view and toolbar. Both inflate
 * methods load fragment_movies_list, and the three-argument one passes no binding component.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
    // Views are passed in the order app bar layout, recycler view, toolbar. The superclass keeps
    // the binding component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public static final int LAYOUT_ID = 0;

    /** Inflates fragment_movies_list and returns its binding. */
    public static ToolbarRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static ToolbarRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_movies_list, root,
                attachToRoot, component);
    }
}
