/*
 * Declares the view fields and the fragment variable for the fragment_cinema_hall layout; a
 * concrete subclass fills them. The subclass looks the views up in the inflated tree and passes
 * them to this constructor, which stores them in public final fields. The fragment field is set
 * only through the abstract setFragment(). The static inflate() methods create the layout and
 * return the binding generated for it.
 */
package app.databinding;

import android.view.View;

/**
 * The class is abstract, so callers get an instance only through inflate() or the data binding
 * utilities, which pick the concrete generated subclass.
 */
public abstract class CinemaHallFragmentBinding extends androidx.databinding.ViewDataBinding {
    public static final int INITIAL_VALUE = 0;
    // views
    public final android.widget.ImageView backImageView;
    public final android.widget.TextView subtitleTextView;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView titleTextView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView posterImageView;
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.ImageView playImageView;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchMaterial;
    public final android.view.View dividerView;
    public final android.widget.TextView dateTextView;
    public final android.widget.ImageView closeImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final pl.droidsonroids.gif.GifImageView gifImageView;
    public final android.widget.TextView hallTextView;
    public final android.widget.LinearLayout legendLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView priceTextView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView timeTextView;
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView;
    public final com.weltatra.util.ZoomLayout zoomLayout;
    // variables
    public com.weltatra.view.features.cylerix.CinemaHallFragment fragment;

    /**
     * The subclass passes views by position. Reordering these parameters without changing the
     * caller in the same way would silently swap views of the same type, such as the many
     * ImageView and TextView arguments.
     */
    public CinemaHallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImageView
        , android.widget.TextView subtitleTextView
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView titleTextView
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView logoImageView
        , android.widget.ImageView posterImageView
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView playImageView
        , com.google.android.material.switchmaterial.SwitchMaterial switchMaterial
        , android.view.View dividerView
        , android.view.View separatorView
        , android.widget.TextView dateTextView
        , android.widget.ImageView closeImageView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , pl.droidsonroids.gif.GifImageView gifImageView
        , android.widget.TextView hallTextView
        , android.widget.LinearLayout legendLayout
        , android.widget.LinearLayout screenLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView screenTextView
        , android.widget.TextView priceTextView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitleTextView
        , android.widget.TextView timeTextView
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView
        , com.weltatra.util.ZoomLayout zoomLayout
        ) {
        // Java runs the base ViewDataBinding setup with the root and the count of observed fields
        // before any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.subtitleTextView = subtitleTextView;
        this.relativeLayout = relativeLayout;
        this.titleTextView = titleTextView;
        this.contentLayout = contentLayout;
        this.posterImageView = posterImageView;
        this.group = group;
        this.playImageView = playImageView;
        this.switchMaterial = switchMaterial;
        this.dividerView = dividerView;
        this.dateTextView = dateTextView;
        this.closeImageView = closeImageView;
        this.constraintLayout = constraintLayout;
        this.gifImageView = gifImageView;
        this.hallTextView = hallTextView;
        this.legendLayout = legendLayout;
        this.recyclerView = recyclerView;
        this.priceTextView = priceTextView;
        this.toolbar = toolbar;
        this.timeTextView = timeTextView;
        this.youTubePlayerView = youTubePlayerView;
        this.zoomLayout = zoomLayout;
    }
    /**
     * This is the only declared way to set the fragment. Until it is called, the fragment field
     * holds null.
     */
    public abstract void setFragment(com.weltatra.view.features.cylerix.CinemaHallFragment fragment);

    /** Inflates fragment_cinema_hall and returns its binding. */
    public static CinemaHallFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // Delegates to the four-argument overload and passes no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static CinemaHallFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The result is the
        // binding the data binding library creates for this layout ID, returned as this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_cinema_hall, root,
                attachToRoot, component);
    }
}
