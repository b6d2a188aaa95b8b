/*
 * Plays the cinema hall's circular reveal in reverse, shrinking the content layout toward the
 * point from the navigation args, and then navigates up. When the layout is no longer attached to
 * a window, it navigates up at once without animating.
 */
package app.cylerix.navigation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.weltatra.view.features.cylerix.CinemaHallFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CinemaHallExitReveal implements Runnable {
  public final CinemaHallFragment fragment;

  public CinemaHallExitReveal(CinemaHallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (!this.fragment.binding.contentLayout.isAttachedToWindow()) {
      // The reveal animator is only built for an attached layout; a detached one leaves the screen
      // without waiting on any animation.
      androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
    } else {
      int centerX = this.fragment.getNavArgs().x;
      int centerY = this.fragment.getNavArgs().y;
      LinearLayout layout = this.fragment.binding.contentLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.contentLayout");
      int rightDistance = layout.getWidth() - centerX;
      int maxX = Math.max(centerX, rightDistance);
      LinearLayout heightLayout = this.fragment.binding.contentLayout;
      Intrinsics.checkNotNullExpressionValue(heightLayout, "binding.contentLayout");
      int bottomDistance = heightLayout.getHeight() - centerY;
      // radius reaching the farthest corner from the reveal center
      float radius = (float)Math.hypot((double)maxX, (double)Math.max(centerY, bottomDistance));
      // The radius math matches the entry animation, with start and end swapped: the clip shrinks
      // from 1.5 times the farthest-corner distance to 0 over 600 ms.
      Animator animator = ViewAnimationUtils.createCircularReveal(this.fragment.binding.contentLayout, centerX, centerY, (float)(radius * 1.5), 0.0F);
      Intrinsics.checkNotNullExpressionValue(animator, "animator");
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.setDuration(600L);
      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          try {
            LinearLayout contentLayout = CinemaHallExitReveal.this.fragment.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");
            // Hiding the layout at the end stops it from showing whole again once the reveal clip
            // is gone, before navigateUp removes the screen. Any exception from hiding or
            // navigating is caught and dropped.
            contentLayout.setVisibility(View.INVISIBLE);
            androidx.navigation.fragment.NavHostFragment.findNavController(CinemaHallExitReveal.this.fragment).navigateUp();
          } catch (Exception exception) {
          }

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
      });
      animator.start();
    }
  }

}
