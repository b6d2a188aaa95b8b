package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.view.features.home.HomeFragment;

/**
 * Base class for the /home/ User Interface
 * and binds the content to the UI components
 * @property bannersViewPager the CardSliderView that is for the banners
 * @property giftImageView the ImageView that is for the gift image
 * @property giftDescriptionTextView the TextView that is for the gift description
 * @property infoImageView the imageView that is for the info image
 * @property kidCardView the cardView that is for the kid card
 * @property cylerixTitleTextView the TextView that is for the cylerix title
 * @property kidsDescriptionTextView the TextView that is for the kids description
 * @property moviesSliderViewPager the CardSliderView that is for the movie sliders
 * @property nestedScrollView the NestedScrollView that is for the nested scroll view
 * @property servicesDescriptionTextView the TextView that is for the service description
 * @property shippingImageView the ImageView that is for the shipping icon image
 * @property mapDescriptionTextView the TextView that is for the map description
 * @property mapCardView the CardView that is for the map image
 * @property swipeRefreshLayout the SwipeRefreshLayoutView that is for the view
 * @property topMoviesTitleTextView the TextView that is for the top movies title
 * @property yMLogoImageView the ImageView that is for the logo icon image
 */
abstract public class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Unused by the code shown; it is the same constant declared in ShopDetailsBinding.
     */
    public static final int NO_VALUE = 0;
    /**
     * Target of every click callback in the subclass. It stays null until setFragment is called,
     * and each callback checks for null before using it.
     */
    public HomeFragment mFragment;
    public final CardSliderViewPager bannersViewPager;
    public final ImageView bonusImageView;
    public final TextView bonusDescriptionTextView;
    public final ImageView giftImageView;
    public final TextView giftDescriptionTextView;
    public final ImageView infoImageView;
    public final CardView kidCardView;
    public final TextView kidsDescriptionTextView;
    public final TextView cylerixTitleTextView;
    public final TextView cylerixDescriptionTextView;
    public final CardView mapCardView;
    public final TextView mapDescriptionTextView;
    public final CardSliderViewPager moviesSliderViewPager;
    public final NestedScrollView nestedScrollView;
    public final CardView servicesCardView;
    public final TextView servicesDescriptionTextView;
    public final ImageView shippingImageView;
    public final TextView shopsDescriptionTextView;
    public final CardView shopsCardView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView topMoviesTitleTextView;
    public final ImageView yMLogoImageView;

    /**
     * The appBarLayout and the five title TextViews (bonus, gift, kid, map, services, shop) are
     * passed in, but no field stores them. Only the views assigned below can be reached through
     * this binding. The parameter order must match the casts in HomeFragmentBindingImpl exactly.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CardSliderViewPager bannersViewPager, ImageView bonusImageView, TextView bonusTitleTextView, TextView bonusDescriptionTextView, ImageView giftImageView, TextView giftDescriptionTextView, TextView giftTitleTextView, ImageView infoImageView, CardView kidCardView, TextView kidTitleTextView, TextView kidsDescriptionTextView, TextView cylerixTitleTextView, TextView cylerixDescriptionTextView, CardView mapCardView, TextView mapTitleTextView, TextView mapDescriptionTextView, CardSliderViewPager moviesSliderViewPager, NestedScrollView nestedScrollView, CardView servicesCardView, TextView servicesTitleTextView, TextView servicesDescriptionTextView, ImageView shippingImageView, TextView shopTitleTextView, TextView shopsDescriptionTextView, CardView shopsCardView, SwipeRefreshLayout swipeRefreshLayout, TextView topMoviesTitleTextView, ImageView yMLogoImageView) {
        // The third argument is the number of observable local fields. HomeFragmentBindingImpl
        // passes 1, which is the KidsViewModel slot handled in onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersViewPager = bannersViewPager;
        this.bonusImageView = bonusImageView;
        this.bonusDescriptionTextView = bonusDescriptionTextView;
        this.giftImageView = giftImageView;
        this.giftDescriptionTextView = giftDescriptionTextView;
        this.infoImageView = infoImageView;
        this.kidCardView = kidCardView;
        this.kidsDescriptionTextView = kidsDescriptionTextView;
        this.cylerixTitleTextView = cylerixTitleTextView;
        this.cylerixDescriptionTextView = cylerixDescriptionTextView;
        this.mapCardView = mapCardView;
        this.mapDescriptionTextView = mapDescriptionTextView;
        this.moviesSliderViewPager = moviesSliderViewPager;
        this.nestedScrollView = nestedScrollView;
        this.servicesCardView = servicesCardView;
        this.servicesDescriptionTextView = servicesDescriptionTextView;
        this.shippingImageView = shippingImageView;
        this.shopsDescriptionTextView = shopsDescriptionTextView;
        this.shopsCardView = shopsCardView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topMoviesTitleTextView = topMoviesTitleTextView;
        this.yMLogoImageView = yMLogoImageView;
    }

    /**
     * The implementation stores the fragment, marks flag 0x2 dirty and schedules a rebind.
     */
    public abstract void setFragment(HomeFragment mFragment);

    public HomeFragment getFragment() {
        return mFragment;
    }

    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_home, root, attachToRoot, null);
    }
}
