/*
 * An empty ItemSnapHelper.SnapListener: onSnap receives the snapped adapter position and ignores
 * it.
 */
package app.main.ui.features.account

import com.recyclerhelper.snap.ItemSnapHelper

/**
 * Snap listener of the account screen's saved-cards strip. The strip only snaps each card to the
 * centre; no other view follows the snapped position, so nothing more is done here.
 */
class CardSnapListener : ItemSnapHelper.SnapListener {
    override fun onSnap(position: Int) {
    }
}
