/*
 * Binds the movie details screen to a CylerixViewModel and a MovieDetailsFragment. Setting the
 * view model registers it as observed slot 1. Each binding pass registers the view model's current
 * movie-details LiveData as slot 0, so a change to either marks the binding dirty and reruns
 * executeBindings. Each pass reads the details and hides the rows whose values are missing or
 * empty. The first pass also attaches the trailer click listener. A trailer click opens the
 * YouTube player with the trailer code taken from the fragment's own details.
 */
package app.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatra.base.youtube.YouTubePlayerActivity;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.cylerix.MovieDetailsModel;
import com.weltatra.net.model.features.cylerix.MovieSessionModel;
import com.weltatra.view.features.cylerix.CylerixViewModel;

import java.util.List;

public class MovieDetailsBindingImpl extends MovieDetailsBinding
    implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Slots 17 to 21 hold views found by id. Slots 0 to 16 hold the root and the views tagged in
     * the layout, 22 slots in all.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(com.weltatra.R.id.appBarLayout, 17);
        VIEW_ID_MAP.put(com.weltatra.R.id.collapsingToolbarLayout, 18);
        VIEW_ID_MAP.put(com.weltatra.R.id.movieIPosterLayout, 19);
        VIEW_ID_MAP.put(com.weltatra.R.id.movieImageView, 20);
        VIEW_ID_MAP.put(com.weltatra.R.id.toolbar, 21);
    }

    public final CoordinatorLayout coordinatorRoot;

    public final View.OnClickListener callback;
    public long dirtyFlags = -1L;
    public MovieDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_ID_MAP));
    }
    private MovieDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the movie-details LiveData and slot 1
        // for the view model.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppBarLayout) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (CollapsingToolbarLayout) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[21]
            );
        this.castTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.directorTextView.setTag(null);
        this.durationTextView.setTag(null);
        this.formatTextView.setTag(null);
        this.genreTextView.setTag(null);
        this.languageTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.ratingTextView.setTag(null);
        this.releaseDateTextView.setTag(null);
        this.subtitlesTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.trailerImageView.setTag(null);
        this.playTextView.setTag(null);
        this.buyTicketTextView.setTag(null);
        this.sessionsRecyclerView.setTag(null);
        // Clearing the tags removes the markers mapBindings used. The R.id.dataBinding tag lets
        // the binding be found from its root view.
        root.setTag(com.weltatra.R.id.dataBinding, this);
        // listeners
        callback = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // The dirty bits mean: 0x1 the details LiveData changed, 0x2 the view model was
                // set or changed, 0x4 the fragment was set, and 0x8 the first pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.cylerix.MovieDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask that executeBindings checks, so setting the fragment
            // does not recompute visibilities. The click handler reads mFragment only when it
            // fires.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.weltatra.view.features.cylerix.CylerixViewModel ViewModel) {
        // Slot 1 now watches the new view model, and onChangeViewModel marks the binding dirty
        // when it reports a change.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observed slot. Any other slot returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMovieDetails((androidx.lifecycle.LiveData<com.weltatra.net.model.features.cylerix.MovieDetailsModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.weltatra.view.features.cylerix.CylerixViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMovieDetails(androidx.lifecycle.LiveData<com.weltatra.net.model.features.cylerix.MovieDetailsModel> ViewModelMovieDetails, int fieldId) {
        // Only fieldId 0, a change to the whole object, counts. Returning true tells the binding
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.weltatra.view.features.cylerix.CylerixViewModel ViewModel, int fieldId) {
        // The view model follows the same rule, and changes to its other property ids are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CylerixViewModel viewModel = mViewModel;
        int ratingVisibility = 0;
        int castsVisibility;
        int deadLineVisibility;
        int durationVisibility;
        int descriptionVisibility;
        int directorsVisibility;
        int premiereVisibility;
        int sessionsVisibility;

        // The mask 0xb is 0x1 | 0x2 | 0x8, so visibilities are recomputed when the details, the
        // view model or the first pass is pending. Bit 0x4 alone does not trigger it.
        if ((dirtyFlags & 0xbL) != 0) {
            String directors = null;
            // read viewModel.movieDetails
            LiveData movieDetailsData = viewModel != null ? viewModel.getMovieDetails() : null;
            // Slot 0 is re-registered on every pass, so if the view model returns a different
            // LiveData the old one stops being observed. A null value clears the slot.
            updateLiveDataRegistration(0, movieDetailsData);
            // read viewModel.movieDetails.getValue()
            MovieDetailsModel movieDetails = movieDetailsData != null ? (MovieDetailsModel) movieDetailsData.getValue() : null;

            String deadLine;
            String duration;
            List<MovieSessionModel> sessions;
            LocalizedString castsTranslation;
            LocalizedString movieDescription;
            LocalizedString directorsTranslations;
            String rating;
            String premiere;
            // With no view model or no loaded details, every field below stays null.
            if (movieDetails != null) {
                deadLine = movieDetails.getDeadLine();
                duration = movieDetails.getDuration();
                sessions = movieDetails.getSessions();
                castsTranslation = movieDetails.getCastsTranslation();
                movieDescription = movieDetails.getMovieDescription();
                directorsTranslations = movieDetails.getDirectorsTranslations();
                rating = movieDetails.getRating();
                premiere = movieDetails.getPremiere();
            } else {
                premiere = null;
                deadLine = null;
                duration = null;
                sessions = null;
                castsTranslation = null;
                movieDescription = null;
                directorsTranslations = null;
                rating = null;
            }

            boolean deadLineEmpty = TextUtils.isEmpty(deadLine);
            boolean durationEmpty = TextUtils.isEmpty(duration);
            boolean ratingEmpty = TextUtils.isEmpty(rating);
            boolean premiereEmpty = TextUtils.isEmpty(premiere);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= deadLineEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= durationEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ratingEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= premiereEmpty ? 0x2000L : 0x1000L;
            }
            // A null session list counts as not empty, so the list stays visible. Only a loaded
            // empty list hides it.
            boolean sessionsEmpty = sessions != null ? sessions.isEmpty() : false;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= sessionsEmpty ? 0x800L : 0x400L;
            }

            String casts = castsTranslation != null ? castsTranslation.getValue() : null;
            String description = movieDescription != null ? movieDescription.getValue() : null;
            if (directorsTranslations != null) {
                directors = directorsTranslations.getValue();
            }
            // Example with no view model: deadline, duration, rating and premiere are all null,
            // TextUtils.isEmpty returns true for each, and all four become GONE.
            deadLineVisibility = deadLineEmpty ? View.GONE : View.VISIBLE;
            durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
            ratingVisibility = ratingEmpty ? View.GONE : View.VISIBLE;
            premiereVisibility = premiereEmpty ? View.GONE : View.VISIBLE;
            sessionsVisibility = sessionsEmpty ? View.GONE : View.VISIBLE;

            boolean descriptionEmpty = TextUtils.isEmpty(description);
            // Directors are hidden only when null, so an empty string stays visible. Description,
            // by contrast, is hidden on both null and "".
            boolean directorsMissing = directors == null;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= directorsMissing ? 0x80000L : 0x40000L;
            }
            // Casts are hidden only on an empty string. Null casts count as not empty and stay
            // visible.
            boolean castsEmpty = casts != null ? casts.isEmpty() : false;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= castsEmpty ? 0x200L : 0x100L;
            }
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            directorsVisibility = directorsMissing ? View.GONE : View.VISIBLE;
            castsVisibility = castsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These values only make the locals definitely assigned. The block that applies them
            // checks the same mask, so they are never set on views.
            castsVisibility = 0;
            directorsVisibility = 0;
            deadLineVisibility = 0;
            premiereVisibility = 0;
            durationVisibility = 0;
            sessionsVisibility = 0;
            descriptionVisibility = 0;
        }

        // On the first pass with no view model, this hides the views tied to missing text. The
        // sessions list and the views driven by castsVisibility stay visible.
        if ((dirtyFlags & 0xbL) != 0) {
            // Each detail row is a title and a value view (slots 3-16, see the constructor);
            // a row whose value is empty is hidden whole.
            this.titleTextView.setVisibility(ratingVisibility);
            this.durationTextView.setVisibility(ratingVisibility);
            this.genreTextView.setVisibility(castsVisibility);
            this.directorTextView.setVisibility(castsVisibility);
            this.castTextView.setVisibility(deadLineVisibility);
            this.ratingTextView.setVisibility(deadLineVisibility);
            this.releaseDateTextView.setVisibility(descriptionVisibility);
            this.descriptionTextView.setVisibility(descriptionVisibility);
            this.priceTextView.setVisibility(directorsVisibility);
            this.subtitlesTextView.setVisibility(directorsVisibility);
            this.languageTextView.setVisibility(durationVisibility);
            this.formatTextView.setVisibility(durationVisibility);
            this.playTextView.setVisibility(premiereVisibility);
            this.buyTicketTextView.setVisibility(premiereVisibility);
            this.sessionsRecyclerView.setVisibility(sessionsVisibility);
        }
        // Only the first pass attaches the trailer listener, and later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.trailerImageView.setOnClickListener(callback);
        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;
		// fragment
		com.weltatra.view.features.cylerix.MovieDetailsFragment fragment = mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		// With no fragment set, the click does nothing.
		if (fragmentJavaLangObjectNull) {
			// open the trailer in the YouTube player
			Intent intent = new Intent(fragment.requireActivity(), YouTubePlayerActivity.class);
			// The trailer code comes from the fragment's movieDetails field, not from the view
			// model's LiveData. If that field is null, the extra is put as null.
			MovieDetailsModel movieDetails = fragment.movieDetails;
			intent.putExtra("extra_video_url", movieDetails != null ? movieDetails.getTrailerUrlCode() : null);
			fragment.startActivity(intent);
		}
    }

}
