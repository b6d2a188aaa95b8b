package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.view.features.shops.ShopDetailsFragment;
import com.weltatra.view.features.shops.ShopsViewModel;

/**
 * Base class for the /shop details/ User Interface
 * and binds the content to UI component
 * @property shopNameTextView the TextView that contains the shop name
 * @property shopAddressTextView the TextView that contains the shop address
 * @property phoneTextView the TextView that contains the shop phone
 * @property workingHoursTextView the TextView that contains the shop working hour
 * @property offersRecyclerView the RecyclerView that is for holding offers cards
 * @property topImageView the ImageView that is for the shop image
 * @property mViewModel the reference for the Shop View model
 */
abstract public class ShopDetailsBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    /**
     * Set through setViewModel. It is declared here so the layout's expressions can read it.
     */
    public ShopsViewModel mViewModel;
    public final TextView brandTextView;
    public final TextView descriptionTextView;
    public final TextView floorTextView;
    public final TextView phoneTextView;
    public final RecyclerView offersRecyclerView;
    public final TextView shopAddressTextView;
    public final RecyclerView photosRecyclerView;
    public final TextView shopNameTextView;
    public final TextView workingDaysTextView;
    public final Toolbar toolbar;
    public final ImageView topImageView;
    public final TextView websiteTextView;
    public final WebView webview;
    public final TextView workingHoursTextView;

    /**
     * infoTitleTextView, offersTitleTextView and appBarLayout are accepted but not kept in any
     * field. Callers must still pass them in this exact order, because the order is positional.
     */
    public ShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView infoTitleTextView, TextView brandTextView, TextView descriptionTextView, TextView floorTextView, TextView offersTitleTextView, TextView phoneTextView, RecyclerView offersRecyclerView, TextView shopAddressTextView, RecyclerView photosRecyclerView, TextView shopNameTextView, TextView workingDaysTextView, Toolbar toolbar, ImageView topImageView, TextView websiteTextView, WebView webview, TextView workingHoursTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandTextView = brandTextView;
        this.descriptionTextView = descriptionTextView;
        this.floorTextView = floorTextView;
        this.phoneTextView = phoneTextView;
        this.offersRecyclerView = offersRecyclerView;
        this.shopAddressTextView = shopAddressTextView;
        this.photosRecyclerView = photosRecyclerView;
        this.shopNameTextView = shopNameTextView;
        this.workingDaysTextView = workingDaysTextView;
        this.toolbar = toolbar;
        this.topImageView = topImageView;
        this.websiteTextView = websiteTextView;
        this.webview = webview;
        this.workingHoursTextView = workingHoursTextView;
    }

    /**
     * Subclasses must store the view model and request a rebind so the shown text updates.
     */
    public abstract void setViewModel(ShopsViewModel mViewModel);

    public ShopsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No field for the details fragment exists in this base class; the implementation decides
     * where it is kept.
     */
    public abstract void setDetailsFragment(ShopDetailsFragment mDetailsFragment);

    public static ShopDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_shop_details, root, attachToRoot, null);
    }
}
