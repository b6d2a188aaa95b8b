/*
 * Runs the cinema hall screen's entry sequence as a chain of animation callbacks, each started
 * when the one before it ends. A circular reveal opens the content layout from the point in the
 * fragment's navigation args. When the reveal ends, the back image fades out, the seat views fade
 * in one by one and the zoom layout tilts. When the tilt ends, closeImageView is swapped for the
 * gif, a switch to the trailer player is scheduled 2.5 seconds later, and a timer starts
 * flickering the divider view. The chain reads fragment fields shared with TrailerPlayerListener,
 * which sets mediaPlayer, and stores the timer in the fragment's animationTimer.
 */
package app.cylerix.navigation;

import android.animation.Animator;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltatra.base.BaseActivity;
import com.weltatra.view.features.cylerix.CinemaHallFragment;

import app.databinding.CinemaHallFragmentBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public final class CinemaHallEnterAnimation implements Runnable {
    /**
     * Every nested callback reads the fragment's binding and fields when it fires, so it sees
     * their current values rather than values captured when run started.
     */
    public final CinemaHallFragment fragment;

    public CinemaHallEnterAnimation(CinemaHallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CinemaHallFragment hallFragment = this.fragment;
        int zeroValue = CinemaHallFragment.zeroValue;
        // The reveal center comes from the x and y navigation args, which default to 0 when
        // absent. A missing point therefore opens the reveal from the top-left corner.
        int centerX = hallFragment.getNavArgs().x;
        int centerY = this.fragment.getNavArgs().y;
        LinearLayout layout = this.fragment.binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.contentLayout");
        // The distances to the right and bottom edges are compared with the center's own x and y,
        // so each axis picks its farther edge. Width and height must already be measured for this
        // to cover the layout.
        int rightDistance = layout.getWidth() - centerX;
        int maxX = Math.max(centerX, rightDistance);
        LinearLayout heightLayout = this.fragment.binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(heightLayout, "binding.contentLayout");
        int bottomDistance = heightLayout.getHeight() - centerY;
        // radius reaching the farthest corner from the reveal center
        float radius = (float)Math.hypot((double)maxX, (double)Math.max(centerY, bottomDistance));
        // The end radius is 1.5 times the corner distance. For example, a 1080x1920 layout with
        // center (200, 300) gives maxX 880, maxY 1620, a radius of about 1843.6 and an end radius
        // of about 2765.
        Animator animator = ViewAnimationUtils.createCircularReveal(this.fragment.binding.contentLayout, centerX, centerY, 0.0F, (float)(radius * 1.5));
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The reveal lasts 600 ms; the fade, seat, tilt and gif stages below start only after it
        // ends.
        animator.setDuration(600L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CinemaHallFragmentBinding binding = CinemaHallEnterAnimation.this.fragment.binding;
                if (binding != null) {
                    // The back image fades over 2 seconds while the seat fades and the tilt run
                    // alongside it; nothing in the chain waits for this fade.
                    binding.backImageView.animate().alpha(0.0F).setDuration(2000L).start();
                    Iterator<View> iterator = CinemaHallEnterAnimation.this.fragment.seatViews.iterator();

                    // fade the seats in one after another
                    for(int index = 0; iterator.hasNext(); ++index) {
                        View seatView = iterator.next();
                        // Each seat's start delay grows by 20 ms per position. The seat at index
                        // 10 starts at 200 ms and finishes at 500 ms.
                        seatView.animate().alpha(1.0F).setDuration(300L).setStartDelay(index * 20L).start();
                    }

                    // Tilts the zoom layout back 35 degrees and shrinks it to 80% height over one
                    // second; xBy(0) and yBy(0) leave its position unchanged. Only this
                    // animation's end listener continues the chain.
                    CinemaHallEnterAnimation.this.fragment.binding.zoomLayout.animate().rotationX(-35.0F).scaleY(0.8F).xBy(0.0F).yBy(0.0F).setDuration(1000L).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // closeImageView is hidden and gifImageView shown as soon as the tilt
                            // ends; the gif stays up for 2500 ms.
                            ImageView imageView = CinemaHallEnterAnimation.this.fragment.binding.closeImageView;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.movieIPosterImageView");
                            imageView.setVisibility(View.GONE);
                            imageView = CinemaHallEnterAnimation.this.fragment.binding.gifImageView;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.movieStartingImageView");
                            imageView.setVisibility(View.VISIBLE);
                            CinemaHallEnterAnimation.this.fragment.binding.gifImageView.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    ImageView startingView = CinemaHallEnterAnimation.this.fragment.binding.gifImageView;
                                    Intrinsics.checkNotNullExpressionValue(startingView, "binding.movieStartingImageView");
                                    startingView.setVisibility(View.GONE);
                                    CinemaHallFragment currentFragment = CinemaHallEnterAnimation.this.fragment;
                                    // mediaPlayer is set by TrailerPlayerListener.onReady. If the
                                    // player is not ready within the 2.5 seconds, closeImageView
                                    // is shown again and playback is not started here.
                                    YouTubePlayer player = currentFragment.mediaPlayer;
                                    CinemaHallFragmentBinding hallBinding = currentFragment.binding;
                                    if (hallBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ImageView posterView;
                                    if (player != null) {
                                        FrameLayout playerLayout = hallBinding.youTubePlayerView;
                                        Intrinsics.checkNotNullExpressionValue(playerLayout, "binding.youtubePlayerView");
                                        playerLayout.setVisibility(View.VISIBLE);
                                        player = CinemaHallEnterAnimation.this.fragment.mediaPlayer;
                                        if (player != null) {
                                            player.play();
                                        }
                                    } else {
                                        posterView = hallBinding.closeImageView;
                                        Intrinsics.checkNotNullExpressionValue(posterView, "binding.movieIPosterImageView");
                                        posterView.setVisibility(View.VISIBLE);
                                    }

                                    // When the cinema hall LiveData has no value yet, the host's
                                    // loading indicator is shown. The cast throws
                                    // ClassCastException if the activity is not a BaseActivity.
                                    if (CinemaHallEnterAnimation.this.fragment.getViewModel().getCinemaHall().getValue() == null) {
                                        ((BaseActivity) CinemaHallEnterAnimation.this.fragment.requireActivity()).showLoading();
                                    }
                                }
                            }, 2500L);

                            try {
                                CinemaHallFragment timerFragment = CinemaHallEnterAnimation.this.fragment;
                                // The new Timer is stored on the fragment and outlives this
                                // callback. Its thread keeps firing until something cancels it.
                                timerFragment.animationTimer = null;
                                timerFragment.animationTimer = new Timer();
                                Timer timer = CinemaHallEnterAnimation.this.fragment.animationTimer;
                                if (timer != null) {
                                    // flickers the hall light at a fixed rate
                                    timer.scheduleAtFixedRate(new TimerTask() {
                                        @Override
                                        public void run() {
                                            // A TimerTask runs on the Timer's background thread,
                                            // so the view change is posted to the UI thread. A
                                            // tick is skipped while the fragment has no activity.
                                            Activity activity = CinemaHallEnterAnimation.this.fragment.getActivity();
                                            if (activity != null) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public final void run() {
                                                        View lightView = CinemaHallEnterAnimation.this.fragment.binding.dividerView;
                                                        Intrinsics.checkNotNullExpressionValue(lightView, "binding.lightView");
                                                        // Sets the light view's alpha to a random value in
                                                        // [0, 0.2), starting at once and then every 800 ms.
                                                        lightView.setAlpha(kotlin.random.Random.Default.nextFloat() * 0.2F);
                                                    }
                                                });
                                            }

                                        }
                                    }, 0L, 800L);
                                }
                            } catch (Exception exception) {
                                // An exception while creating or scheduling the timer is logged
                                // under the fragment's simple class name. The gif switch already
                                // posted above still runs.
                                String tag = CinemaHallFragment.class.getSimpleName();
                                Log.e(tag, exception.getLocalizedMessage(), exception);
                            }

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    });
                } else {
                    // Reached when the binding is null at the end of the reveal; it throws an
                    // uninitialized-property exception instead of starting the next stage.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        // The layout is made visible just before start, so the reveal clips it from radius 0
        // outward rather than animating a hidden view.
        LinearLayout contentLayout = this.fragment.binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");
        contentLayout.setVisibility(View.VISIBLE);
        animator.start();
    }
}
