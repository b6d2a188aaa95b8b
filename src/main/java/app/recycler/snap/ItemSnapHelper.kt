package app.recycler.snap

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps a horizontal carousel (shop photos, offers) so that one item rests in the middle after a
 * fling or drag.
 */
class ItemSnapHelper : LinearSnapHelper()
