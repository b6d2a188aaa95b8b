/*
 * Drives SessionGroupAdapter's open and close of groups and its per-item quantity buttons. It
 * works on a holder made and bound by hand, then on a real RecyclerView for the header tap. The
 * item model is shared with the adapter, so its quantity field shows the effect of each click
 * directly.
 */
package app.cylerix.seats

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.concession.ConcessionItemList
import com.weltatra.net.model.features.LocalizedString
import com.weltatra.net.model.features.cylerix.ConcessionItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The concession list: a group opens to its items, whose quantity the row's buttons change; its header closes it. */
@RunWith(RobolectricTestRunner::class)
class SessionGroupAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun itemQuantityFollowsAddPlusMinusAndRemove() {
        val popcorn = ConcessionItemModel("i1", "P1", LocalizedString(), LocalizedString(), BigDecimal(1200), 10)
        val adapter = SessionGroupAdapter(context, listOf(ConcessionItemList("Snacks", mutableListOf(popcorn))))
        val parent = FrameLayout(context)
        // A closed group shows only its header, so one group gives one row; opening it adds one
        // row per item, here two rows.
        assertEquals(1, adapter.itemCount)
        adapter.toggler.toggleGroup(0)
        assertEquals(2, adapter.itemCount)

        // Position 1 has the item view type, so the created holder can be cast to ChildViewHolder.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as SessionGroupAdapter.ChildViewHolder
        adapter.onBindViewHolder(holder, 1)
        assertEquals("1,200 AMD", holder.priceTextView.text.toString())
        assertEquals("Add", holder.addTextView.text.toString())
        assertEquals(View.GONE, holder.counterLayout.visibility)

        // Add sets the quantity to 1 and plus raises it to 2. The same holder shows the new count
        // and the Remove label without a rebind.
        holder.addTextView.performClick()
        holder.plusTextView.performClick()
        assertEquals(2, popcorn.quantity)
        assertEquals("2", holder.countTextView.text.toString())
        assertEquals("Remove", holder.addTextView.text.toString())
        assertEquals(View.VISIBLE, holder.counterLayout.visibility)

        holder.minusTextView.performClick()
        assertEquals(1, popcorn.quantity)
        // Once the item has a quantity, the add button removes it outright, taking 1 to 0 in one
        // step and hiding the counter.
        holder.addTextView.performClick()
        assertEquals(0, popcorn.quantity)
        assertEquals(View.GONE, holder.counterLayout.visibility)

        // A tap on the group's header closes it again
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // A RecyclerView creates no child views until it is measured and laid out. This size fits
        // both rows, so child 0 is the group header.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        assertEquals(1, adapter.itemCount)
    }
}
