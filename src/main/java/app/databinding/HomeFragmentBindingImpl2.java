/*
 * Concrete binding for a home screen with top, today and upcoming movie lists. It maps thirteen
 * views into slots, passes twelve of them to ContentListBinding and keeps the root layout itself.
 * It has no variables and no observed fields, so executeBindings only clears dirtyFlags,
 * onFieldChange always reports no change, and no view content is set by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;

public class HomeFragmentBindingImpl2
  extends ContentListBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Holds -1 until the constructor runs; after that, 1 is the only bit ever set.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewsWithIds.put(R.id.appBarLayout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.infoImageView, 3);
    viewsWithIds.put(R.id.swipeRefreshLayout, 4);
    viewsWithIds.put(R.id.topMoviesTextView, 5);
    viewsWithIds.put(R.id.topMoviesRecyclerView, 6);
    viewsWithIds.put(R.id.todayMoviesLayout, 7);
    viewsWithIds.put(R.id.todayMoviesSeeAllTextView, 8);
    viewsWithIds.put(R.id.todayMoviesRecyclerView, 9);
    viewsWithIds.put(R.id.upComingMoviesLayout, 10);
    viewsWithIds.put(R.id.upComingMoviesSeeAllTextView, 11);
    viewsWithIds.put(R.id.upComingMoviesRecyclerView, 12);
  }
  
  public HomeFragmentBindingImpl2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 13 slots, 0 to 12; slot 0 is the root layout and the rest come from viewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, null, viewsWithIds));
  }
  
  private HomeFragmentBindingImpl2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order; for example, slot 9, the
    // today list, comes before slot 8, its see-all text.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)bindings[1], (ImageView)bindings[3], (SwipeRefreshLayout)bindings[4], (LinearLayout)bindings[7], (RecyclerView)bindings[9], (TextView)bindings[8], (Toolbar)bindings[2], (RecyclerView)bindings[6], (TextView)bindings[5], (LinearLayout)bindings[10], (RecyclerView)bindings[12], (TextView)bindings[11]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // mark every binding dirty
    synchronized (this)
    {
      // A single bit, which the pending executeBindings clears.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind, so clearing the flags only makes hasPendingBindings return
      // false.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Returns true only between the constructor and the first executeBindings.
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
    // No fields are observed, so no change is ever reported.
    return false;
  }
}
