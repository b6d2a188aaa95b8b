/*
 * A Runnable that switches the notifications screen from its empty state to its list through the
 * fragment's binding.
 */
package com.weltatra.view.features.account

import android.view.View

/**
 * Posted by NotificationsFragment once a non-empty message list is bound: shows the list and
 * hides the empty state that an earlier empty answer may have left.
 */
class NotificationsRunnable(private val fragment: NotificationsFragment) : Runnable {
    override fun run() {
        // binding is read when the runnable runs, not when it is posted, so the fragment's view
        // must still exist at that moment.
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.emptyStateTextView.visibility = View.GONE
    }
}
