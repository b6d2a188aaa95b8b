/*
 * Abstract base for the banner screen's binding. The constructor keeps the toolbar and the top
 * image but drops the app bar it is given, and inflate builds the concrete binding from
 * fragment_banner. Subclasses implement both setters and read viewModel when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.view.features.home.BannerFragment;
import com.weltatra.view.features.home.HomeViewModel;

public abstract class BannerFragmentBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public final Toolbar toolbar;
  public final ImageView topImageView;
  /**
   * Not set here; it stays null until a subclass's setViewModel stores it.
   */
  public HomeViewModel viewModel;
  
  public BannerFragmentBinding(Object paramObject, View paramView, int paramInt, AppBarLayout paramAppBarLayout, Toolbar paramToolbar, ImageView paramImageView)
  {
    // paramInt is passed on as the number of fields the concrete binding observes.
    super(paramObject, paramView, paramInt);
    this.toolbar = paramToolbar;
    this.topImageView = paramImageView;
  }
  
  public abstract void setFragment(BannerFragment paramBannerFragment);
  
  public abstract void setViewModel(HomeViewModel paramHomeViewModel);

  public static BannerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // No binding component is passed, so the default one is used.
    return inflateInternal(inflater, com.weltatra.R.layout.fragment_banner, root, attachToRoot, null);
  }
}
