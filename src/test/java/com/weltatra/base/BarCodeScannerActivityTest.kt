/*
 * Checks what the scanner activity does with decoded codes. A sixteen-character code ends the
 * activity with RESULT_OK and the code under "rawResult"; a shorter code or no result at all
 * leaves it open.
 */
package com.weltatra.base

import android.app.Activity
import android.content.Intent
import me.dm7.barcodescanner.zbar.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarCodeScannerActivityTest {

    // The zbar view loads its native library, which the JVM here does not have, so the scanner
    // is not created: its result handler is driven directly, as the camera would.
    private fun scanner() = Robolectric.buildActivity(
        BarCodeScannerActivity::class.java,
        Intent().putExtra("isQr", true)
    ).get()

    @Test
    fun aCodeOfSixteenCharactersIsHandedBackAsRawResult() {
        val activity = scanner()
        activity.handleResult(Result().apply { contents = "7000000001234567" })

        // The shadow records finish() and setResult, so the result code and intent can be read
        // without a running window.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("7000000001234567", shadowOf(activity).resultIntent.getStringExtra("rawResult"))
    }

    @Test
    fun aShorterCodeKeepsTheScannerOpen() {
        val activity = scanner()
        // Fifteen characters, one short of the accepted code, and then a null result: neither may
        // finish the activity.
        activity.handleResult(Result().apply { contents = "700000000123456" })
        activity.handleResult(null)

        assertFalse(activity.isFinishing)
    }
}
