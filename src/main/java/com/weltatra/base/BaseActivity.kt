/*
 * Base for the app's screens: setting a layout turns a view with id toolbar, if present, into the
 * action bar with an up arrow, and the up arrow goes through back handling. A loading dialog is
 * shown or hidden by each activity that observes the shared loadingStacks from onCreate on.
 * Putting a non-empty or empty stack into that LiveData therefore shows or hides the spinner in
 * every activity that is alive and observing.
 */
package com.weltatra.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.weltatra.R
import app.util.createDialog
import java.util.Locale
import java.util.Stack

abstract class BaseActivity : AppCompatActivity() {
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Layouts without a toolbar skip the action-bar setup and keep the default window title.
        if(null != toolbar) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Clears the title so the activity label does not appear next to the up arrow.
            title = ""
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Inflated on first use, so an activity that never shows or hides loading never builds the
     * dialog.
     */
    private val loadingDialog by lazy {
        createDialog(R.layout.dialog_loader)
    }

    @Synchronized
    fun hideLoading() {
        // Dismissing is skipped once the activity is finishing or destroyed, because its window
        // may already be gone.
        if (null != loadingDialog && loadingDialog!!.isShowing && !isFinishing && !isDestroyed)
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                Log.e(TAG, e.localizedMessage, e)
            }
    }

    @Synchronized
    fun showLoading() {
        if (!loadingDialog?.isShowing!! && !isFinishing && !isDestroyed) {
            loadingDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until a value is set the observer is not called, so the dialog stays hidden. For
        // example, a stack holding two entries keeps it up until it is posted again empty.
        loadingStacks.observe(this, Observer {
            if (it.isNotEmpty()) showLoading()
            else hideLoading()
        })
    }

    /**
     * Makes language (a code such as "en" or "hy") the locale of the app's resources, for the
     * views and texts loaded from now on.
     */
    fun setLanguage(language: String) {
        val locale = Locale(language)
        // Setting the JVM default also changes locale-dependent formatting such as dates and
        // String.format. Both the activity's and the application's resources are updated so
        // strings resolved through either context use the new language.
        Locale.setDefault(locale)
        for (res in listOf(resources, applicationContext.resources)) {
            val configuration = Configuration(res.configuration)
            configuration.setLocale(locale)
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    companion object {
        private val TAG = BaseActivity::class.java.simpleName
        // The loading dialog stays visible while this stack is non-empty
        @JvmField
        val loadingStacks = MutableLiveData<Stack<Unit>>()
    }
}
