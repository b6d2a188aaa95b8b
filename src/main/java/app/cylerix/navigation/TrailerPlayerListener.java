/*
 * Connects the YouTube player to the cinema hall fragment. Once the player is ready, it is stored
 * in the fragment's mediaPlayer, which the entry animation later plays, and the trailer is loaded.
 * After that, the listener restarts the trailer when it ends and mutes it whenever it starts
 * playing.
 */
package app.cylerix.navigation;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.weltatra.net.model.features.cylerix.MovieDetailsModel;
import com.weltatra.view.features.cylerix.CinemaHallFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;

public final class TrailerPlayerListener extends AbstractYouTubePlayerListener {
    public final CinemaHallFragment fragment;

    public TrailerPlayerListener(CinemaHallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        super.onReady(youTubePlayer);
        // The player is stored before the trailer is loaded, so the entry animation finds it even
        // when there is no trailer code.
        this.fragment.mediaPlayer = youTubePlayer;
        MovieDetailsModel details = this.fragment.movieDetailsModel;
        if (details == null) {
            // A null movieDetailsModel throws an uninitialized-property exception after the player
            // has already been stored.
            Intrinsics.throwUninitializedPropertyAccessException("movieDetailsModel");
            throw null;
        } else {
            String trailerUrlCode = details.getTrailerUrlCode();
            if (trailerUrlCode != null) {
                // Loads the trailer from 0 seconds; a null trailer code loads nothing.
                youTubePlayer.loadVideo(trailerUrlCode, 0.0F);
            }

        }
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onStateChange(youTubePlayer, state);
        if (state == PlayerConstants.PlayerState.ENDED) {
            // On ENDED, the player stored on the fragment is played again, which loops the
            // trailer.
            youTubePlayer = this.fragment.mediaPlayer;
            if (youTubePlayer != null) {
                youTubePlayer.play();
            }
        }

        if (state == PlayerConstants.PlayerState.PLAYING) {
            // Mutes on every switch to PLAYING, including each restart after ENDED, so playback
            // stays silent.
            youTubePlayer.mute();
        }

    }
}
