/*
 * Abstract binding for the home banner details layout. It keeps the features list, the image
 * slider and the toolbar as fields, and its constructor receives the views by position from
 * HomeBannerDetailsBindingImpl. inflate loads fragment_services and returns the concrete binding
 * the data binding library maps to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBannerDetailsBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final androidx.recyclerview.widget.RecyclerView featuresRecyclerView;
    
    /**
     * A CardSliderViewPager from an external library; the concrete binding fills it from slot 3,
     * the view whose id is imagesRecyclerView.
     */
    public final com.github.islamkhsh.CardSliderViewPager imagesSlider;
    
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    public HomeBannerDetailsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.recyclerview.widget.RecyclerView featuresRecyclerView,
        com.github.islamkhsh.CardSliderViewPager imagesSlider,
        android.widget.TextView titleTextView,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresRecyclerView = featuresRecyclerView;
        this.imagesSlider = imagesSlider;
        this.toolbar = toolbar;
    }

    public static HomeBannerDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_services, root, attachToRoot, null);
    }
}
