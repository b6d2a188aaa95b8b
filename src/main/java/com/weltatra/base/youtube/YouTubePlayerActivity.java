/*
 * Shows one YouTube video in its own activity through a data-bound player view. onCreate inflates
 * the layout, registers the player view as an observer of the activity's lifecycle, and attaches a
 * listener. When the player reports it is ready, the listener loads the video id taken from the
 * launching intent. When playback ends, the listener closes the activity. onDestroy releases the
 * player.
 */
package com.weltatra.base.youtube;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.VideoPlayerBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.weltatra.R;

import androidx.appcompat.app.AppCompatActivity;

public final class YouTubePlayerActivity extends AppCompatActivity {

    public VideoPlayerBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
        // The cast requires this layout's generated binding to be a VideoPlayerBinding; any other
        // binding class throws ClassCastException here.
        dataBinding = (VideoPlayerBinding) binding;
        // Registering the view lets the player follow the activity's lifecycle events without
        // manual calls from each callback.
        getLifecycle().addObserver(dataBinding.playerView);

        AbstractYouTubePlayerListener youTubeListener = new AbstractYouTubePlayerListener() {

            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The intent extra is read when this callback runs, not in onCreate. If
                // "extra_video_url" is missing, no video is loaded.
                String videoId = YouTubePlayerActivity.this.getIntent().getStringExtra("extra_video_url");
                if (videoId != null) {
                    // Playback starts from 0 seconds, the start of the video.
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                // Other player states are ignored, so the activity stays open while the video is
                // paused or buffering.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    finish();
                }
            }
        };
        dataBinding.playerView.addYouTubePlayerListener(youTubeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataBinding is assigned in onCreate, so it is set by the time this runs.
        dataBinding.playerView.release();
    }
}
