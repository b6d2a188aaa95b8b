/*
 * Checks two ways out of the cinema tab. The info icon opens CylerixInfoDialog with the cinema's
 * description, and its address starts a map view intent. A top movie's trailer image starts
 * YouTubePlayerActivity with that movie's video.
 */
package com.weltatra.view.features.cylerix

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.R
import com.weltatra.base.youtube.YouTubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CylerixInfoAndTrailerTest : CinemaTabTest() {
    @Test
    fun infoSheetShowsTheCinemaTextAndItsAddressOpensTheMap() {
        with(host) {
            val activity = host.activity
            host.waitFor { activity.findViewById<View>(R.id.infoImageView) }.performClick()
            // The dialog's binding is null until its view exists, and the cast of a missing dialog
            // gives null, so waitFor retries until both are in place.
            val dialog = host.waitFor {
                (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                    .firstOrNull { it is CylerixInfoDialog } as CylerixInfoDialog?)?.binding
            }
            assertTrue(dialog.descriptionTextView.text.startsWith("Առևտրի կենտրոնի կինոթատրոնն"))
            dialog.cylerixAddressTextView.performClick()
            // The map intent is read from the application, while the player intent below is read
            // from the activity.
            val map = shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, map.action)
            assertEquals("http://maps.google.com/maps?q=loc:Mall, 3rd floor", map.data.toString())
        }
    }

    @Test
    fun trailerOfTheMovieOpensThePlayerWithItsVideo() {
        with(host) {
            val activity = host.activity
            host.waitFor { activity.findViewById<RecyclerView>(R.id.topMoviesRecyclerView).takeIf { it.childCount > 0 } }
                .getChildAt(0).performClick()
            // A non-empty premiere value shows that the movie's details have loaded, so the
            // trailer click has a video to pass.
            host.waitFor { activity.findViewById<TextView>(R.id.premiereValueTextView)?.takeIf { it.text.isNotEmpty() } }
            activity.findViewById<View>(R.id.trailerImageView).performClick()
            val player = shadowOf(activity).nextStartedActivity
            assertEquals(YouTubePlayerActivity::class.java.name, player.component!!.className)
            assertEquals("trailer1", player.getStringExtra("extra_video_url"))
        }
    }
}
