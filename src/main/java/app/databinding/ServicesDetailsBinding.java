package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;
import com.weltatra.view.features.home.ServicesDetailsFragment;

/**
 * Abstract binding for the services details screen; the generated subclass fills the views in the
 * constructor and updates them when fragment or model is set.
 */
public abstract class ServicesDetailsBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  public final TextView subtitleTextView;

  public final ImageView imageView;

  public final Toolbar toolbar;

  public final MaterialButton actionButton;

  public final TextView priceTextView;

  public final TextView titleTextView;

  public ServicesDetailsFragment mFragment;

  public HomeBannerDetailsModel mModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ServicesDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
      TextView descriptionTextView, TextView descriptionTextView1, MaterialButton materialButton,
      TextView materialTextView, Toolbar toolbar, ImageView wrapImageView) {
    super(bindingComponent, root, localFieldCount);
    // The two description views map to title and subtitle by position: the first argument is the
    // title, the second the subtitle.
    this.titleTextView = descriptionTextView;
    this.subtitleTextView = descriptionTextView1;
    this.actionButton = materialButton;
    // materialTextView is kept as priceTextView, and appBarLayout is not stored.
    this.priceTextView = materialTextView;
    this.toolbar = toolbar;
    this.imageView = wrapImageView;
  }

  public abstract void setFragment(ServicesDetailsFragment fragment);

  /**
   * Setting the model is expected to refresh the bound views on the next binding pass.
   */
  public abstract void setModel(HomeBannerDetailsModel model);

  public ServicesDetailsFragment getFragment() {
    return mFragment;
  }

  public HomeBannerDetailsModel getModel() {
    return mModel;
  }

  public static ServicesDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, com.weltatra.R.layout.fragment_service_details, root, attachToRoot, null);
  }
}
