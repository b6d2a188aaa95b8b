/*
 * Holds the views of the service details screen plus the fragment and banner model bound to it. A
 * subclass implements setFragment and setModel. The getters return mFragment and mModel, which
 * stay null until those setters store values. inflate builds the binding from the
 * fragment_service_details layout.
 */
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

public abstract class ServicesDetailsBinding extends ViewDataBinding {

  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_FLAGS;

  public final TextView subtitleTextView;

  public final ImageView imageView;

  public final Toolbar toolbar;

  public final MaterialButton actionButton;

  public final TextView titleTextView;

  public final TextView descriptionTextView;

  public ServicesDetailsFragment mFragment;

  public HomeBannerDetailsModel mModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The views arrive in a fixed positional order, so callers must pass the two description views
   * in the order the field assignments below expect.
   */
  public ServicesDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
      TextView descriptionTextView, TextView descriptionTextView1, MaterialButton materialButton,
      TextView materialTextView, Toolbar toolbar, ImageView wrapImageView) {
    super(bindingComponent, root, localFieldCount);
    // The first description argument is the description, the second the subtitle.
    this.descriptionTextView = descriptionTextView;
    this.subtitleTextView = descriptionTextView1;
    this.actionButton = materialButton;
    // materialTextView is the title, and appBarLayout is not stored.
    this.titleTextView = materialTextView;
    this.toolbar = toolbar;
    this.imageView = wrapImageView;
  }

  public abstract void setFragment(ServicesDetailsFragment fragment);

  public abstract void setModel(HomeBannerDetailsModel model);

  /**
   * Returns null until setFragment has stored a fragment.
   */
  public ServicesDetailsFragment getFragment() {
    return mFragment;
  }

  public HomeBannerDetailsModel getModel() {
    return mModel;
  }

  public static ServicesDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // No binding component is passed, and the inflated view is added to root only when
    // attachToRoot is true.
    return inflateInternal(inflater, com.weltatra.R.layout.fragment_service_details, root, attachToRoot, null);
  }
}
