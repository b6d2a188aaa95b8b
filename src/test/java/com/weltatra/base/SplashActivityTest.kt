/*
 * Drives the splash screen and its version check against the StandInBackend rule's backend. The
 * version it reports decides the path. With its seed unchanged it reports 54, the figure
 * NetworkManagerTest reads, and the splash goes on to HomeActivity and finishes. Raised to 55 by
 * announceVersion55, the splash stays open on an update dialog. The dialog's positive button opens
 * the store listing, or the store's web page when no app handles the market link.
 */
package com.weltatra.base

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.google.gson.JsonObject
import com.weltatra.AppStart
import com.weltatra.R
import com.weltatra.StandInBackend
import com.weltatra.view.features.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val standIn = StandInBackend()

    @Test
    fun onTheStandInsVersionTheSplashOpensTheHomeScreen() {
        val splash = AppStart.launcher()
        assertEquals(SplashActivity::class.java, splash.javaClass)

        // The next screen depends on the version answer, so the test idles until a started intent
        // is recorded.
        val next = AppStart.idleUntil { shadowOf(splash).nextStartedActivity }

        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    // The stand-in answers GetVersion from its seed: announce version 55, one above the app's.
    private fun announceVersion55() {
        // Reflection reaches the private state of the running Backend and then its seed
        // JsonObject. The change is made in place, so GetVersion answers given afterwards read 55.
        // It runs before launcher(), because the splash asks for the version as it starts.
        val state = Backend::class.java.getDeclaredField("state").apply { isAccessible = true }.get(standIn.backend)
        val seed = state.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(state) as JsonObject
        seed.getAsJsonObject("Version").addProperty("AndroidVersion", "55")
    }

    @Test
    fun aVersionAboveTheAppsOwnShowsTheUpdateDialogThatLeadsToTheStore() {
        announceVersion55()
        val splash = AppStart.launcher()
        // The dialog appears only once the version answer is handled, so the test idles until
        // Robolectric records it.
        val dialog = AppStart.idleUntil { ShadowDialog.getLatestDialog() as AlertDialog? }

        assertEquals(splash.getString(R.string.app_update_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(splash.getString(R.string.app_update_description),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the click's queued work run before the started intent is read.
        AppStart.idleUntil { true }

        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.weltatra"), store.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutAStoreAppTheUpdateDialogOpensTheStoresWebPage() {
        announceVersion55()
        val splash = AppStart.launcher()
        val dialog = AppStart.idleUntil { ShadowDialog.getLatestDialog() as AlertDialog? }
        // Only a browser answers: no app takes the market: link
        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.weltatra")
        shadowOf(splash.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for any intent
        // that nothing resolves. It is set after the dialog appears and before the click, so the
        // market: attempt fails and the fallback is taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idleUntil { true }

        assertEquals(web, shadowOf(splash).nextStartedActivity.data)
        assertTrue(splash.isFinishing)
    }
}
