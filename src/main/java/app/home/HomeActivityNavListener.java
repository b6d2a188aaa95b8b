/*
 * Adjusts the home activity's surrounding layout each time the navigation destination changes. For
 * the new destination it shows or hides the bottom navigation container, sets the root layout's
 * fitsSystemWindows according to whether a transparent status bar is wanted, and recolours the
 * bottom bar. These decisions read two id sets kept on HomeActivity plus an optional
 * "isTransparentStatusBar" argument, and every write goes through the activity's view binding.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.databinding.MainBinding;

import com.weltatra.R;
import com.weltatra.view.features.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityNavListener
  implements NavController.OnDestinationChangedListener
{
  public final HomeActivity holder;
  
  public HomeActivityNavListener(HomeActivity paramHomeActivity)
  {
    holder = paramHomeActivity;
  }
  
  @Override
  public final void onDestinationChanged(NavController paramNavController, NavDestination paramNavDestination, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramNavController, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(paramNavDestination, "destination");
    // Membership is tested on the boxed destination id; a destination in hideBottomNavDestinations
    // gets GONE, so the bar also takes up no layout space.
    if (holder.hideBottomNavDestinations.contains(Integer.valueOf(paramNavDestination.getId())))
    {
      FrameLayout localFrameLayout = holder.binding.bottomNavigationView;
      Intrinsics.checkNotNullExpressionValue(localFrameLayout, "binding.bottomNavigationView");
      localFrameLayout.setVisibility(View.GONE);
    }
    else
    {
      FrameLayout localFrameLayout = holder.binding.bottomNavigationView;
      Intrinsics.checkNotNullExpressionValue(localFrameLayout, "binding.bottomNavigationView");
      localFrameLayout.setVisibility(View.VISIBLE);
    }
    // The root fits system windows unless the destination is in transparentStatusBarDestinations
    // or its arguments carry isTransparentStatusBar=true; for example, a Bundle with
    // isTransparentStatusBar=false still fits.
    if ((!holder.transparentStatusBarDestinations.contains(Integer.valueOf(paramNavDestination.getId()))) && ((paramBundle == null) || (!paramBundle.containsKey("isTransparentStatusBar")) || (!paramBundle.getBoolean("isTransparentStatusBar"))))
    {
      RelativeLayout localRelativeLayout = holder.binding.root;
      Intrinsics.checkNotNullExpressionValue(localRelativeLayout, "binding.rootLayout");
      localRelativeLayout.setFitsSystemWindows(true);
    }
    else
    {
      RelativeLayout localRelativeLayout = holder.binding.root;
      Intrinsics.checkNotNullExpressionValue(localRelativeLayout, "binding.rootLayout");
      localRelativeLayout.setFitsSystemWindows(false);
    }
    // Asks for a fresh inset pass so that the changed fitsSystemWindows flag is honoured.
    holder.binding.root.requestApplyInsets();
    HomeActivity localHomeActivity = holder;
    int j = paramNavDestination.getId();
    MainBinding localMainBinding = localHomeActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    FrameLayout localBottomNavigationView = localMainBinding.bottomNavigationView;
    int i;
    // Cinema screens get a dark bottom bar background, all others none
    switch (j)
    {
    case R.id.cinemaHallFragment: 
    case R.id.concessionsFragment: 
    case R.id.cylerixFragment: 
    case R.id.cylerixInfoDialog: 
    case R.id.cylerixPaymentFragment: 
    case R.id.movieDetailsFragment: 
    case R.id.moviesListFragment: 
    case R.id.paymentDialog: 
      i = ContextCompat.getColor(localHomeActivity, R.color.color_vulcan);
      break;
    default: 
      // -1 is the colour int 0xFFFFFFFF, opaque white, which every destination outside the listed
      // cases receives.
      i = -1;
      break;
    }
    localBottomNavigationView.setBackgroundColor(i);
  }
}
