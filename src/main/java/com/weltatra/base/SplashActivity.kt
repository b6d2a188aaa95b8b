/*
 * Shows the splash layout and decides whether to open the home screen or force an update. onCreate
 * schedules a five-second fallback to home, asks the view model for the version and observes the
 * result, and any emission cancels the fallback. A version code above 54 shows a dialog that
 * cannot be dismissed, whose OK button hands off to PlayStoreRedirectListener and finishes. Any
 * other code opens home at once. onDestroy removes the pending runnable so it cannot start home
 * after the activity is gone.
 */
package com.weltatra.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.common.PlayStoreRedirectListener

import com.weltatra.R
import com.weltatra.view.features.home.HomeActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Used when the version or its app version is null; 0 never exceeds 54, so home opens.
         */
        const val initialCode = 0
    }

    private val viewModel: BaseObservableViewModel by viewModel()
    /**
     * Bound to the main looper, so the fallback runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val openHomeRunnable = Runnable {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // Falls back to the home screen if the version check does not answer in time.
        handler.postDelayed(openHomeRunnable, 5 * 1000L)
        viewModel.getVersion()

        // The observer follows the activity lifecycle. removeCallbacks does nothing if the
        // fallback already ran or was never pending.
        viewModel.versionLiveData.observe(this, { version ->
            handler.removeCallbacks(openHomeRunnable)

            val appVersionCode = version?.getAppVersion() ?: initialCode
            // For example, 55 shows the update dialog, while 54 goes straight to home.
            if (appVersionCode > 54) {
                val dialog = AlertDialog.Builder(this).apply {
                    setTitle(R.string.app_update_title)
                    setMessage(R.string.app_update_description)
                    setCancelable(false)
                    setPositiveButton(resources.getString(R.string.txt_ok)) { dialog, which ->
                        PlayStoreRedirectListener(this@SplashActivity).onClick(dialog, which)
                        finish()
                    }
                }

                dialog.show()
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        })
    }

    override fun onDestroy() {
        handler.removeCallbacks(openHomeRunnable)

        super.onDestroy()
    }
}
