/*
 * Collects the test steps for starting the app's activities under Robolectric and for waiting on
 * asynchronous answers. launcher and start build activities through Robolectric's activity
 * controller, and idleUntil is the shared polling loop on the main looper. fingerprintMatched and
 * grantThroughDexter supply what the biometric prompt and Dexter would get from a real user.
 */
package com.weltatra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.biometric.BiometricPrompt
import com.karumi.dexter.DexterActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as the launcher does, under Robolectric: the activity that the manifest declares
 * as launcher, then each activity it starts, running the main looper while the app waits for the
 * backend.
 */
object AppStart {

    /** The launcher activity, created, started and resumed. */
    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The non-null assertion throws if the manifest declares no launcher activity for this
        // package.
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
        // For example, with the default 10 000 ms and a value first seen on the third pass, the
        // loop idles three times and sleeps twice, about 40 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The result is tried before the deadline, so even a zero timeout runs the looper once
            // and accepts a value found then.
            result()?.let { return it }
            check(System.currentTimeMillis() < end) { "Nothing came within $timeoutMs ms" }
            // The sleep gives the network threads time to post their answers to the main looper.
            Thread.sleep(20)
        }
    }

    /** What the biometric prompt reports when the fingerprint matches (Robolectric's device has one). */
    fun fingerprintMatched(): BiometricPrompt.AuthenticationResult =
        BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }
            .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)

    /** Dexter asks from its own activity; with the permissions granted it reports them so. */
    fun grantThroughDexter(vararg permissions: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*permissions)
        // Dexter must already have asked to start its activity, whose intent nextStartedActivity
        // returns; starting that activity lets Dexter read the permissions granted above.
        Robolectric.buildActivity(DexterActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // 100 ms of looper time lets Dexter deliver its report to the listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
