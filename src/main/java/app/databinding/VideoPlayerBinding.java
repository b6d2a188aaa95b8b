/*
 * Declares an abstract binding that keeps one YouTubePlayerView as a public final field and passes
 * the root view and observable-field count on to ViewDataBinding; subclasses supply the player
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final YouTubePlayerView playerView;

    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
                              YouTubePlayerView playerView) {

        super(bindingComponent, root, localFieldCount);

        this.playerView = playerView;
    }
}
