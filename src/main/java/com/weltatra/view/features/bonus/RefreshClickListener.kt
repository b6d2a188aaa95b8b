/*
 * Flips the bonus card's flip view when a refresh icon is clicked.
 */
package com.weltatra.view.features.bonus

import android.view.View

class RefreshClickListener(private val type: Int, private val fragment: BonusCardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Types 0 and 1 flip identically; other values do nothing.
        when (type) {
            0 -> {
                fragment.binding.flipView.flipTheView()
            }
            1 -> {
                fragment.binding.flipView.flipTheView()
            }
        }
    }

}
