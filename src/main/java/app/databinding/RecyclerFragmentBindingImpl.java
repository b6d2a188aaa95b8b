/*
 * Concrete binding for a screen with an app bar, a toolbar, pull-to-refresh and one RecyclerView.
 * It passes those four views to ListScreenBinding and keeps the root layout. Having no variables
 * or observed fields, its only state is dirtyFlags: the constructor sets it to 1, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;

public class RecyclerFragmentBindingImpl
  extends ListScreenBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewsWithIds.put(R.id.appBarLayout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.swipeRefreshLayout, 3);
    viewsWithIds.put(R.id.recyclerView, 4);
  }
  
  public RecyclerFragmentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Five slots: slot 0 is the root layout and slots 1 to 4 come from viewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, viewsWithIds));
  }
  
  private RecyclerFragmentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // The base constructor's order puts the recycler view (slot 4) before the refresh layout (slot
    // 3).
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)bindings[1], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3], (Toolbar)bindings[2]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // mark every binding dirty
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind; clearing the flags ends the pending state.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      boolean bool = true;
      if (l == 0L) {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The 0 observed-field count given to the base class means no change is ever reported.
    return false;
  }
}
