/*
 * Fills the banner screen's title, description and toolbar from the home view model's
 * bannerDetails LiveData. setViewModel registers the view model as observed slot 1 and marks it
 * dirty. executeBindings then registers that view model's LiveData as slot 0, reads its current
 * value and writes three localized strings to the views. Later changes to either observed object
 * arrive through onFieldChange, which sets the matching dirty bit so the next pass reads the
 * banner again. setFragment has an empty body, so a fragment passed to it is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;
import com.weltatra.view.features.home.BannerFragment;
import com.weltatra.view.features.home.HomeViewModel;

public class BannerFragmentBindingImpl
  extends BannerFragmentBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means the LiveData changed, bit 2 means the view model was replaced or changed, and bit
   * 8 is the initial full bind set by the constructor.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final TextView titleTextView;
  public final TextView descriptionTextView;
  
  static
  {
    viewsWithIds.put(R.id.appBarLayout, 4);
    viewsWithIds.put(R.id.topImageView, 5);
  }
  
  public BannerFragmentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six slots: slots 4 and 5 come from the ids below, and slots 0 to 3 are read by the
    // constructor as the root, toolbar, title and description.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, null, viewsWithIds));
  }
  
  private BannerFragmentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // The 2 is the number of observed objects: slot 0 for the LiveData and slot 1 for the view
    // model.
    super(paramDataBindingComponent, paramView, 2, (AppBarLayout)bindings[4], (Toolbar)bindings[1], (ImageView)bindings[5]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.titleTextView = ((TextView)bindings[2]);
    this.titleTextView.setTag(null);
    this.descriptionTextView = ((TextView)bindings[3]);
    this.descriptionTextView.setTag(null);
    this.toolbar.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // mark every binding dirty
    synchronized (this)
    {
      // 8 falls inside the mask 0xB (8 + 2 + 1), so the first pass runs the text bindings even
      // before any view model is set.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeViewModel localHomeViewModel = this.viewModel;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    // 0xB is 1 | 2 | 8, so a change to the LiveData, a change to the view model, or the initial
    // bind each causes a full re-read.
    if ((l1 & 0xB) != 0L)
    {
      LiveData localLiveData;
      if (localHomeViewModel != null) {
        localLiveData = localHomeViewModel.bannerDetails;
      } else {
        localLiveData = null;
      }
      // Registering on each pass moves observation to whichever LiveData the current view model
      // holds; a null clears slot 0.
      updateLiveDataRegistration(0, localLiveData);
      HomeBannerDetailsModel localHomeBannerDetailsModel;
      if (localLiveData != null) {
        // getValue returns the latest value, or null before one is set, in which case all three
        // strings stay null.
        localHomeBannerDetailsModel = (HomeBannerDetailsModel)localLiveData.getValue();
      } else {
        localHomeBannerDetailsModel = null;
      }
      LocalizedString localTitle;
      LocalizedString localName;
      LocalizedString localDescription;
      if (localHomeBannerDetailsModel != null)
      {
        localTitle = localHomeBannerDetailsModel.getTitle();
        localName = localHomeBannerDetailsModel.getName();
        localDescription = localHomeBannerDetailsModel.getDescription();
      }
      else
      {
        localDescription = null;
        localTitle = null;
        localName = null;
      }
      if (localTitle != null) {
        str1 = localTitle.getValue();
      }
      if (localName != null) {
        str2 = localName.getValue();
      }
      if (localDescription != null) {
        str3 = localDescription.getValue();
      }
    }
    // Uses the same mask as the read above, so the views are written exactly when the strings were
    // recomputed; with no view model, all three receive null.
    if ((l1 & 0xB) != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, str1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, str3);
      // The toolbar shows the banner's name, not its title.
      this.toolbar.setTitle(str2);
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // paramInt1 is the observed slot: 0 for the LiveData and 1 for the view model. Any other slot
    // reports no change.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      HomeViewModel localHomeViewModel = (HomeViewModel)paramObject;
      // Only field id 0 marks the object dirty; any other id returns false and leaves the flags
      // unchanged.
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
          bool = true;
        }
      }
      return bool;
    }
    LiveData localLiveData = (LiveData)paramObject;
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        bool = true;
      }
    }
    return bool;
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
  public void setFragment(BannerFragment paramBannerFragment) {}
  
  @Override
  public void setViewModel(HomeViewModel paramHomeViewModel)
  {
    // Registration happens before the field is stored, moving observation from the previous view
    // model to this one; passing null stops observing.
    updateRegistration(1, paramHomeViewModel);
    this.viewModel = paramHomeViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
}
