/*
 * Renders the concession part of a transaction inside an ExpandableLayout. renderParent fills a
 * group header from an OrderConcessionItemModel, and renderChild fills each item row below it from
 * an AddConcessionItemsResponseModel. Prices pass through NumberUtils.formatSum into the
 * price_value_dram string. All text is read through the fragment's context, so the fragment must
 * be attached while rows render, because requireContext throws otherwise. The details given to the
 * constructor are read only by renderChild, to find the final row of the whole list.
 */
package app.account.capture

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.weltatra.R
import com.weltatra.net.model.features.account.TransactionDetailsModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsResponseModel
import com.weltatra.net.model.features.cylerix.OrderConcessionItemModel
import com.weltatra.util.NumberUtils
import com.weltatra.view.features.account.TransactionHistoryFragment
import iammert.com.expandablelib.ExpandableLayout

/**
 * Fills the concession rows of a cinema transaction in the history: one row per concession group
 * (its name and total) and, below it, one row per item (name, quantity and price). The last item
 * of the last group draws no divider, since nothing follows it.
 */
class ExpandableRenderer(
    private val fragment: TransactionHistoryFragment,
    private val details: TransactionDetailsModel?
) : ExpandableLayout.Renderer<OrderConcessionItemModel, AddConcessionItemsResponseModel?> {

    override fun renderParent(view: View, model: OrderConcessionItemModel?, isExpanded: Boolean, parentPosition: Int) {
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        titleTextView?.setTextColor(Color.BLACK)
        // Every read here is null-safe, so a null model leaves the title empty instead of failing.
        titleTextView?.text = model?.groupNameTranslation?.value
        view.findViewById<TextView>(R.id.priceTextView)?.text =
            fragment.requireContext().getString(R.string.price_value_dram, NumberUtils.formatSum(model?.totalPrice))
    }

    override fun renderChild(view: View, model: AddConcessionItemsResponseModel?, parentPosition: Int, childPosition: Int) {
        // A missing quantity shows as 0 in the item text.
        view.findViewById<TextView>(R.id.titleTextView)?.text = fragment.requireContext().getString(
            R.string.concession_item_quantity,
            model?.itemName?.value,
            model?.quantity ?: 0
        )
        view.findViewById<TextView>(R.id.priceTextView)?.text =
            fragment.requireContext().getString(R.string.price_value_dram, NumberUtils.formatSum(model?.price))
        // Example: with 2 groups whose last one holds 3 items, only parentPosition 1 with
        // childPosition 2 hides the divider. When details or its groups are null, both sides
        // compare with -1, which no real position equals. The parent check runs first, so
        // get(parentPosition) is only reached with an index in range.
        val groups = details?.concessionItems
        if (parentPosition == (groups?.lastIndex ?: -1) &&
            childPosition == (groups?.get(parentPosition)?.concessionItems?.lastIndex ?: -1)
        ) {
            view.findViewById<View>(R.id.view)?.visibility = View.GONE
        }
    }
}
