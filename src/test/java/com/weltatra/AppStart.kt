package com.weltatra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the launcher does, under Robolectric: the activity that the manifest declares
 * as launcher, then each activity it starts, running the main looper while the app waits for the
 * backend.
 */
object AppStart {

    /** The launcher activity, created, started and resumed. */
    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Starts the activity that [intent] names. */
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /**
     * Runs the main looper until [result] gives a value (the backend answers on the network's
     * threads), for at most [timeoutMs]: the one looper wait of the tests.
     */
    fun <T> idleUntil(timeoutMs: Long = 10_000, result: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            check(System.currentTimeMillis() < end) { "Nothing came within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
