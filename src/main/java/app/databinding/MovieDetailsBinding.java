/*
 * Keeps typed references to the movie details screen's texts, poster and trailer images, sessions
 * list and toolbar. It also holds the view model and fragment fields that the abstract setters
 * deal with. The constructor takes twenty-one views but stores nineteen; the AppBarLayout and
 * CollapsingToolbarLayout are accepted and not kept. The inflate overloads load
 * fragment_movie_details, and the three-argument form forwards a null component to the
 * four-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatra.view.features.cylerix.CylerixViewModel;
import com.weltatra.view.features.cylerix.MovieDetailsFragment;

public abstract class MovieDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView titleTextView;

    public final TextView durationTextView;

    public final TextView genreTextView;

    public final TextView directorTextView;

    public final TextView castTextView;

    public final TextView ratingTextView;

    public final TextView releaseDateTextView;

    public final TextView descriptionTextView;

    public final TextView priceTextView;

    public final TextView subtitlesTextView;

    public final TextView languageTextView;

    public final TextView formatTextView;

    public final ConstraintLayout contentLayout;

    public final ImageView posterImageView;

    public final ImageView trailerImageView;

    public final TextView playTextView;

    public final TextView buyTicketTextView;

    public final RecyclerView sessionsRecyclerView;

    public final Toolbar toolbar;

    /**
     * The constructor leaves this null. getViewModel returns it unchanged, so callers get null
     * until a value is stored here.
     */
    protected CylerixViewModel mViewModel;

    /**
     * Also left null by the constructor and returned as is by getFragment.
     */
    protected MovieDetailsFragment mFragment;

    /**
     * Stored views are interleaved with two views that are only accepted. A subclass must keep
     * this exact order: many neighbouring parameters are TextViews, so a swap would compile but
     * put text in the wrong view.
     */
    public MovieDetailsBinding(Object bindingComponent, View root, int index, TextView titleTextView,
                               TextView durationTextView, AppBarLayout appBarLayout,
                               TextView genreTextView, TextView directorTextView,
                               CollapsingToolbarLayout collapsingToolbarLayout, TextView castTextView,
                               TextView ratingTextView, TextView releaseDateTextView, TextView descriptionTextView,
                               TextView priceTextView, TextView subtitlesTextView, TextView languageTextView,
                               TextView formatTextView, ConstraintLayout contentLayout, ImageView posterImageView, ImageView trailerImageView,
                               TextView playTextView, TextView buyTicketTextView,
                               RecyclerView sessionsRecyclerView, Toolbar toolbar) {
        super(bindingComponent, root, index);
        this.titleTextView = titleTextView;
        this.durationTextView = durationTextView;
        this.genreTextView = genreTextView;
        this.directorTextView = directorTextView;
        this.castTextView = castTextView;
        this.ratingTextView = ratingTextView;
        this.releaseDateTextView = releaseDateTextView;
        this.descriptionTextView = descriptionTextView;
        this.priceTextView = priceTextView;
        this.subtitlesTextView = subtitlesTextView;
        this.languageTextView = languageTextView;
        this.formatTextView = formatTextView;
        this.contentLayout = contentLayout;
        this.posterImageView = posterImageView;
        this.trailerImageView = trailerImageView;
        this.playTextView = playTextView;
        this.buyTicketTextView = buyTicketTextView;
        this.sessionsRecyclerView = sessionsRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CylerixViewModel viewModel);

    public CylerixViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(MovieDetailsFragment fragment);

    public MovieDetailsFragment getFragment() {
        return mFragment;
    }

    /** Inflates fragment_movie_details and returns its binding. */
    public static MovieDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static MovieDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        // The result takes this method's return type, so if the layout maps to another binding
        // class the return fails with ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_movie_details, root,
                attachToRoot, component);
    }
}
