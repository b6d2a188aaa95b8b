package app.databinding;

import android.view.View;

/**
 * Base binding for a toolbar over a recycler list.
 */
public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
    // Only recyclerView and toolbar are kept; appBarLayout is accepted and then dropped.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public static final int LAYOUT_ID = 0;
}
