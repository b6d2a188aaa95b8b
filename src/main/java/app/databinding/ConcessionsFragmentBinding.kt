/*
 * Binds the concessions screen's layout to a ConcessionsFragment and sends clicks on the continue
 * button and the price text back into that fragment. Construction maps the inflated views into an
 * array, clears their tags, creates two PositionClickListener instances keyed 1 and 2, and marks
 * the bindings dirty. executeBindings then attaches those listeners once. Both listeners end in
 * onItemClick, which reads the fragment from setFragment only at click time, so a click while no
 * fragment is set does nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.weltatra.R
import com.weltatra.net.model.features.cylerix.AddConcessionItemModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsRequestModel
import com.weltatra.net.model.features.cylerix.ConcessionItemModel
import com.weltatra.view.features.cylerix.ConcessionsFragment
import app.ui.listener.PositionClickListener
import app.ui.listener.PositionClickListener.OnItemClickListener

class ConcessionsFragmentBinding private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) :
    ConcessionsBinding(d, view, 0,
        os[2] as MaterialButton?,
        os[4] as RecyclerView?,
        os[1] as TextView?,
        os[3] as Toolbar?
),
    OnItemClickListener {
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 marks the click listeners as unattached. Starting
     * at -1 sets every bit until init narrows the value to 0x2.
     */
    var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout

    val navigateToPaymentListener: View.OnClickListener
    val submitConcessionsListener: View.OnClickListener

    /**
     * VIEWS_WITH_IDS fills slots 3 and 4 of the five-slot array. The private constructor then
     * casts each slot to the view type the superclass expects.
     */
    constructor(d: DataBindingComponent?, view: View) :
        this(d, view, ViewDataBinding.mapBindings(d, view, 5, null, VIEWS_WITH_IDS))

    init {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        continueButton.tag = null
        priceTextView.tag = null

        view.setTag(R.id.dataBinding, this)
        navigateToPaymentListener = PositionClickListener(this, 1)
        submitConcessionsListener = PositionClickListener(this, 2)

        // Only bit 0x2 stays pending, so the first executeBindings attaches the click listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setFragment(fragment: ConcessionsFragment?) {
        this.fragment = fragment
        // Bit 0x1 makes hasPendingBindings report true, but executeBindings acts only on bit 0x2.
        // The rebind requested here therefore attaches nothing new, and the new fragment is picked
        // up when a click arrives.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a flag raised after the copy is kept for
     * the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var _fields = 0L
        synchronized(this) {
            _fields = mDirtyFlags
            mDirtyFlags = 0
        }
        if (_fields and 2L != 0L) {
            continueButton.setOnClickListener(submitConcessionsListener)
            priceTextView.setOnClickListener(navigateToPaymentListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> fragment?.let {
                it.ensureAccessToken()
                it.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_concessionsFragment_to_cylerixPaymentFragment)
                )
            }

            // Both branches call ensureAccessToken before acting. Position 2 gathers every
            // concession with a positive quantity, across all non-null groups, into one request.
            // An empty request skips the view model and navigates to payment, exactly as position
            // 1 does.
            2 -> fragment?.let {
                it.ensureAccessToken()
                AddConcessionItemsRequestModel().also { addConcessionItemsRequestModel ->
                    it.adapter?.let { adapter ->
                        adapter.groups.items?.filterNotNull()?.forEach { group ->
                            group.items?.forEach { parcelable ->
                                val item = parcelable as ConcessionItemModel
                                // Example: items with quantities 0, 2 and 0 give one request entry
                                // carrying the second item's id and quantity 2. Every element is
                                // cast to ConcessionItemModel, so an element of any other type
                                // throws.
                                if (item.quantity > 0) {
                                    addConcessionItemsRequestModel.concessionItems.add(
                                        AddConcessionItemModel(item.itemId, item.quantity)
                                    )
                                }
                            }
                        }
                    }
                }.also { selectedItems ->
                    if (selectedItems.concessionItems.isEmpty()) {
                        it.findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_concessionsFragment_to_cylerixPaymentFragment)
                        )
                    } else {
                        it.viewModel.addConcessionItems(selectedItems)
                    }
                }
            }
        }
    }

    /**
     * The superclass was given 0 as the field count, so no observable fields are registered and
     * this always returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Slot numbers must match the indices cast in the private constructor: toolbar becomes the
         * Toolbar argument at 3 and recyclerView the RecyclerView argument at 4.
         */
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.toolbar, 3)
            VIEWS_WITH_IDS.put(R.id.recyclerView, 4)
        }
    }
}
