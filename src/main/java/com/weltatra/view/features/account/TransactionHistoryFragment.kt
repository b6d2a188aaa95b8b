/*
 * Shows the user's transaction history as an expandable list whose details are loaded only when a
 * group is opened. Each non-empty result of the view model's transactionsHistory LiveData rebuilds
 * an Inventory with one header group per transaction. When the list starts loading a group,
 * onStartLoadingGroup() either replays the cached details for that group or asks the view model
 * for them. The transactionDetails observer stores each (position, details) pair in detailsCache
 * and hands it to the list, which binds the child row through bindCollectionItemView(). The group
 * position is the one key shared by the adapter, the cache, the view model request and
 * HeaderViewHolder.
 */
package com.weltatra.view.features.account

import com.weltatra.di.apiUrl

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.account.capture.ExpandableRenderer
import app.account.capture.ShareQrClickListener
import app.common2.Prefs
import app.databinding.ExpandableListBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ericliu.asyncexpandablelist.CollectionView
import com.ericliu.asyncexpandablelist.async.AsyncExpandableListView
import com.ericliu.asyncexpandablelist.async.AsyncExpandableListViewCallbacks
import com.ericliu.asyncexpandablelist.async.AsyncHeaderViewHolder
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.account.PaymentRequestOperationTypeEnum
import com.weltatra.net.model.features.account.TransactionDetailsModel
import com.weltatra.net.model.features.account.TransactionHistoryModel
import com.weltatra.net.model.features.account.TransactionTypeEnum
import com.weltatra.net.model.features.cylerix.AddConcessionItemsResponseModel
import com.weltatra.net.model.features.cylerix.OrderConcessionItemModel
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.util.NumberUtils

import iammert.com.expandablelib.ExpandableLayout
import iammert.com.expandablelib.Section

import io.banqr.mobile.proxy.model.card.model.CardTypeEnum

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList
import java.util.HashMap

/**
 * Both type parameters are Any?, so the bind methods cast the incoming data to
 * TransactionHistoryModel for headers and TransactionDetailsModel for children.
 */
class TransactionHistoryFragment : BaseFragment(), AsyncExpandableListViewCallbacks<Any?, Any?> {

    /**
     * Koin's viewModel() delegate resolves AccountViewModel lazily on first access and scopes it
     * to this fragment.
     */
    private val viewModel: AccountViewModel by viewModel()

    /**
     * Assigned in onCreateView(); every other method reads it afterwards, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ExpandableListBinding

    /**
     * Stays null until the first non-empty history arrives, so getGroup() lookups made before then
     * yield null and every status check fails. An empty history returns early in the observer and
     * keeps the previous Inventory.
     */
    var adapter: CollectionView.Inventory<TransactionHistoryModel, TransactionDetailsModel>? = null

    /**
     * Maps a group position to the details already received for it. onStartLoadingGroup() reads it
     * to skip a second request, and HeaderViewHolder.onGroupStartExpanding() reads it to decide
     * whether to show progress. Entries are cleared whenever a new history list is applied.
     */
    private val detailsCache = HashMap<Int, ArrayList<TransactionDetailsModel>>()

    /**
     * The list calls this when it begins loading; it only stops the pull-to-refresh indicator,
     * while per-group progress is shown by HeaderViewHolder.
     */
    override fun onLoadingStarted() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The history request starts here; its result reaches the transactionsHistory observer
        // registered in onViewCreated(), which runs before this callback.
        viewModel.getTransactionsHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = ExpandableListBinding.inflate(inflater, container, false)
        // Data-binding expressions follow the view's lifecycle rather than the fragment's, so they
        // stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The groupType handed in by the list becomes HeaderViewHolder's groupOrdinal, so every
     * adapter and detailsCache lookup in that holder uses this value as the group position.
     */
    override fun newCollectionHeaderView(
        context: Context,
        groupType: Int,
        parent: ViewGroup?
    ): AsyncHeaderViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.item_transaction_header, parent, false)
        // The recycler view is cast to the typed AsyncExpandableListView that
        // AsyncHeaderViewHolder needs in order to report expand and collapse events.
        return HeaderViewHolder(
            v,
            groupType,
            binding.recyclerView as AsyncExpandableListView<TransactionHistoryModel, TransactionDetailsModel>
        )
    }

    /**
     * Every child row uses the same layout whatever childType is; bindCollectionItemView() decides
     * which sections of it are shown.
     */
    override fun newCollectionItemView(
        context: Context,
        childType: Int,
        parent: ViewGroup?
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_transaction_child, parent, false)
        return ChildViewHolder(view)
    }

    override fun bindCollectionHeaderView(
        context: Context,
        holder: AsyncHeaderViewHolder?,
        index: Int,
        data: Any?
    ) {
        // A null model leaves the title empty and fails both status checks below, so the arrow is
        // set to INVISIBLE, which keeps its space in the row.
        val model = data as TransactionHistoryModel?
        (holder as? HeaderViewHolder)?.titleTextView?.text = model?.name
        (holder as? HeaderViewHolder)?.amountTextView?.text = requireContext().resources?.getString(
            R.string.price_value_dram,
            NumberUtils.formatSum(model?.totalPrice)
        )
        // Only transactions with status 3 or 5 have details to expand
        if (model?.status == 3 || model?.status == 5) {
            (holder as? HeaderViewHolder)?.arrowImageView?.visibility = View.VISIBLE
        } else {
            (holder as? HeaderViewHolder)?.arrowImageView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Fills one detail row in two passes: first the payment card line taken from the details, then
     * one of three sections (kid/club card, gift, or cinema order) chosen by the header's
     * transactionType.
     */
    override fun bindCollectionItemView(
        context: Context,
        holder: RecyclerView.ViewHolder?,
        index: Int,
        data: Any?
    ) {
        // Only the first card in the list is shown; with no cards, card is null and the row takes
        // the empty-number branch.
        val childModel = data as TransactionDetailsModel?
        val card = childModel?.cards?.firstOrNull()
        // A Card-type card with a number is masked to its last four digits, e.g. 1234567812345678
        // becomes "****  ****  **** 5678", and its icon is chosen from the number. An empty or
        // null number hides both views; any other card shows its number unmasked.
        if (card?.cardType == CardTypes.Card.type && !card?.cardNumber.isNullOrEmpty()) {
            (holder as? ChildViewHolder)?.cardNumberTextView?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.cardTypeImageView?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.cardNumberTextView?.text =
                "****  ****  **** ${card.cardNumber.takeLast(4)}"
            (holder as? ChildViewHolder)?.cardTypeImageView?.setImageResource(
                CardTypeEnum.fromCardNumber(
                    card.cardNumber
                ).iconRes
            )
        } else if (card?.cardNumber.isNullOrEmpty()) {
            (holder as? ChildViewHolder)?.cardNumberTextView?.visibility = View.GONE
            (holder as? ChildViewHolder)?.cardTypeImageView?.visibility = View.GONE
        } else {
            (holder as? ChildViewHolder)?.cardNumberTextView?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.cardNumberTextView?.text = card?.cardNumber
        }
        // Runs after the branch above, so an IDRAM card always shows the IDRAM icon, even when its
        // empty number had just hidden the icon.
        if (card?.cardType == CardTypes.IDRAM.type) {
            (holder as? ChildViewHolder)?.cardTypeImageView?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.cardTypeImageView?.setImageResource(R.drawable.ic_idram_icon)
        }
        (holder as? ChildViewHolder)?.dateValueTextView?.text =
            childModel?.getDate()

        // Shown only when the first card's cardType equals 2; every other case hides it, which
        // also resets a recycled row.
        if (card?.cardType == 2) {
            (holder as? ChildViewHolder)?.bonusCardTextView?.visibility = View.VISIBLE
        } else {
            (holder as? ChildViewHolder)?.bonusCardTextView?.visibility = View.GONE
        }

        // The header model is looked up with the same index this binding received, and its
        // transactionType selects the section shown below.
        val transactionModel =
            adapter?.getGroup(index)?.headerItem as TransactionHistoryModel?

        if (transactionModel?.transactionType == TransactionTypeEnum.KID_DEPOSIT.value) {
            (holder as? ChildViewHolder)?.kidLayout?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.cylerixLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.giftLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.kidCardNumberTextView?.text =
                childModel?.additionalInfo
        } else if (transactionModel?.transactionType == TransactionTypeEnum.CLUB_CARD_SERVICE.value) {
            (holder as? ChildViewHolder)?.kidLayout?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.cylerixLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.giftLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.kidCardNumberTextView?.text =
                childModel?.additionalInfo

            // For club card services the card line set above is replaced by a label plus the card
            // number; an operationType matching none of the branches keeps the earlier text.
            // Afterwards setImageResource(0) clears the icon, whatever branch ran.
            when (childModel?.operationType) {
                PaymentRequestOperationTypeEnum.BUY_VALVET_PARKING_OPERATION.value -> {
                    (holder as? ChildViewHolder)?.cardNumberTextView?.text =
                        String.format(
                            "%s %s",
                            this@TransactionHistoryFragment.context?.resources?.getString(R.string.valet_parking),
                            card?.cardNumber.toString()
                        )
                }
                PaymentRequestOperationTypeEnum.BUY_CARD_DELIVERY_OPERATION.value -> {
                    (holder as? ChildViewHolder)?.cardNumberTextView?.text =
                        String.format(
                            "%s %s",
                            this@TransactionHistoryFragment.context?.resources?.getString(R.string.bonus_card_delivery),
                            card?.cardNumber.toString()
                        )
                }
                PaymentRequestOperationTypeEnum.BUY_CAR_WASH_OPERATION.value -> {
                    (holder as? ChildViewHolder)?.cardNumberTextView?.text =
                        String.format(
                            "%s %s",
                            this@TransactionHistoryFragment.context?.resources?.getString(R.string.car_wash_bonus),
                            card?.cardNumber.toString()
                        )
                }
                PaymentRequestOperationTypeEnum.BUY_CARREFOUR_COUPON_OPERATION.value -> {
                    (holder as? ChildViewHolder)?.cardNumberTextView?.text =
                        String.format(
                            "%s %s",
                            this@TransactionHistoryFragment.context?.resources?.getString(R.string.carrefour_coupon),
                            card?.cardNumber.toString()
                        )
                }
                // Unlike the branches above, this label comes from the server-supplied
                // operationTypeName, not from a string resource.
                PaymentRequestOperationTypeEnum.BUY_CLUB_CARD_SERVICE_OPERATION.value -> {
                    (holder as? ChildViewHolder)?.cardNumberTextView?.text =
                        String.format(
                            "%s %s",
                            childModel?.operationTypeName?.value,
                            card?.cardNumber.toString()
                        )
                }
            }
            (holder as? ChildViewHolder)?.cardTypeImageView?.setImageResource(0)

        } else if (transactionModel?.transactionType == TransactionTypeEnum.GIFT_CARD.value) {
            (holder as? ChildViewHolder)?.giftLayout?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.kidLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.cylerixLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.giftReceiverNameTextView?.text =
                childModel?.additionalInfo
        } else {
            (holder as? ChildViewHolder)?.cylerixLayout?.visibility = View.VISIBLE
            (holder as? ChildViewHolder)?.kidLayout?.visibility = View.GONE
            (holder as? ChildViewHolder)?.giftLayout?.visibility = View.GONE

            (holder as? ChildViewHolder)?.movieNameTextView?.text = childModel?.movieName?.value
            (holder as? ChildViewHolder)?.transactionNumberValueTextView?.text =
                childModel?.transactionNumber
            (holder as? ChildViewHolder)?.hallNumberTextView?.text =
                this@TransactionHistoryFragment.context?.resources?.getString(
                    R.string.hall_number,
                    childModel?.hallNumber?.toString()
                )
            (holder as? ChildViewHolder)?.sessionTimeTextView?.text = childModel?.sessionTime
            (holder as? ChildViewHolder)?.seatsLayout?.removeAllViews()
            // seatsLayout was emptied just above, so a recycled row never keeps seats from an
            // earlier binding. Inside this lambda index is the ticket position, shadowing the
            // method's index parameter.
            childModel?.tickets?.forEachIndexed { index, it ->
                val ticketView = LayoutInflater.from(this@TransactionHistoryFragment.context).inflate(
                    R.layout.item_transaction_ordered_ticket_transaction_history,
                    (holder as? ChildViewHolder)?.seatsLayout,
                    false
                )
                val titleTextView = ticketView.findViewById<TextView>(R.id.titleTextView)
                val priceTextView = ticketView.findViewById<TextView>(R.id.priceTextView)
                titleTextView.setTextColor(Color.BLACK)
                val divider = ticketView.findViewById<View>(R.id.view)
                // Fills the seat_position string with the ticket's rowIndex and columnIndex.
                titleTextView.text =
                    requireContext().resources?.getString(
                        R.string.seat_position,
                        it.rowIndex,
                        it.columnIndex
                    )
                // Uses the same price_value_dram format as the header amount.
                priceTextView.text = requireContext().resources?.getString(
                    R.string.price_value_dram,
                    NumberUtils.formatSum(it.price)
                )

                // No divider under the last seat when no concession items follow
                if (index == childModel.tickets.lastIndex) {
                    // Each ticketView is freshly inflated, so its divider starts at the layout's
                    // default visibility and only needs hiding here.
                    if (childModel.concessionItems.isNullOrEmpty()) {
                        divider.visibility = View.GONE
                    }
                }

                (holder as? ChildViewHolder)?.seatsLayout?.addView(ticketView)
            }
            (holder as? ChildViewHolder)?.expandableLayout?.sections?.clear()
            (holder as? ChildViewHolder)?.expandableLayout?.removeAllViews()
            // Sections and child views were cleared just above so rebinding never duplicates
            // concession entries; with no concession items the whole layout is hidden.
            if (childModel?.concessionItems.isNullOrEmpty()) {
                (holder as? ChildViewHolder)?.expandableLayout?.visibility = View.GONE
            } else {
                (holder as? ChildViewHolder)?.expandableLayout?.visibility = View.VISIBLE
                (holder as? ChildViewHolder)?.expandableLayout?.setRenderer(
                    ExpandableRenderer(this, childModel)
                )
                // This branch runs only when concessionItems was non-null and non-empty. Each
                // concession becomes one Section whose parent is the concession and whose children
                // are its own items, drawn by the ExpandableRenderer set above.
                childModel?.concessionItems!!.forEach { concession ->
                    val node = Section<OrderConcessionItemModel, AddConcessionItemsResponseModel?>()
                    node.expanded = true
                    node.parent = concession
                    node.children = concession?.concessionItems
                    (holder as? ChildViewHolder)?.expandableLayout?.addSection(node)
                }
            }

            // The QR image URL depends only on orderId, but the Glide signature adds the
            // pref_image_cache_version number (default 0), e.g. "…QrCode/42_3" for order 42 and
            // version 3. Raising that preference changes the cache key, so Glide fetches the image
            // again instead of reusing its cached copy.
            Glide.with(this)
                .load(apiUrl("https://api.service.example/api/") + "Images/QrCode/${transactionModel?.orderId}")
                .signature(
                    ObjectKey(
                        apiUrl("https://api.service.example/api/") + "Images/QrCode/${transactionModel?.orderId}_${
                            Prefs.getLong("pref_image_cache_version", 0L)
                        }"
                    )
                )
                .dontAnimate()
                .into(
                    (holder as? ChildViewHolder)?.qrCodeImageView!!
                )

            (holder as? ChildViewHolder)?.shareQrTextView?.setOnClickListener(
                ShareQrClickListener(this, transactionModel)
            )
        }
    }

    /**
     * Groups whose status is not 3 or 5 start no request here. Because the status checks need a
     * non-null model, orderId is read without a safe call.
     */
    override fun onStartLoadingGroup(position: Int) {
        val transactionHistoryModel =
            adapter?.getGroup(position)?.headerItem as TransactionHistoryModel?
        if (transactionHistoryModel?.status == 3 || transactionHistoryModel?.status == 5) {
            // A cache hit completes the group at once. A miss starts a request keyed by position,
            // and its result returns through the transactionDetails observer.
            val details = detailsCache[position]
            if (details == null) {
                viewModel.getTransactionDetails(transactionHistoryModel.orderId, position)
            } else {
                binding.recyclerView.onFinishLoadingGroup(position, details)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.color_sandy_brown,
            R.color.color_dove_gray
        )
        // Pull-to-refresh repeats the history request; the observer then rebuilds the groups and
        // clears detailsCache.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTransactionsHistory()
        }

        // Tints the toolbar's navigation icon black.
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        viewModel.transactionsHistory.observe(viewLifecycleOwner, Observer {
            // The refresh indicator stops for every result, including null and empty ones.
            binding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                // An empty list shows the empty-state text and returns before the adapter or cache
                // are touched.
                if (it.isEmpty()) {
                    binding.emptyStateTextView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return@Observer
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyStateTextView.visibility = View.GONE
                }

                // Registered again on each refresh so the list calls back into this fragment for
                // views, bindings and group loading.
                binding.recyclerView.setCallbacks(this)
                // Positions are assigned again from the new list, so an old entry could attach a
                // previous transaction's details to whichever transaction now sits at that
                // position.
                detailsCache.clear()
                adapter = CollectionView.Inventory()

                // One header group per transaction
                it.forEachIndexed { index, model ->
                    val node = adapter?.let { items ->
                        val group =
                            CollectionView.InventoryGroup<TransactionHistoryModel, TransactionDetailsModel>(index)
                        // Groups are keyed by their list index. That is the same position
                        // onStartLoadingGroup() and HeaderViewHolder later use to look up the model
                        // and the cache.
                        items.addGroup(group)
                        group
                    }
                    // For example, the third transaction gets group ordinal 2 with itself as
                    // headerItem.
                    node?.headerItem = model
                }

                // Hand a copy of the groups to the list and refresh it
                val listView = binding.recyclerView
                // The list takes over the rebuilt Inventory and redraws from it.
                listView.updateInventory(adapter)
            }
        })

        // pair.first is the group position and pair.second a single details model, so each loaded
        // group has exactly one child row.
        viewModel.transactionDetails.observe(viewLifecycleOwner, Observer {
            it?.let { pair ->
                detailsCache[pair.first] = arrayListOf(pair.second)
                // The cache is written before the list is told, so a later expansion skips the
                // request and onGroupStartExpanding() skips the progress bar.
                binding.recyclerView.onFinishLoadingGroup(
                    pair.first,
                    arrayListOf(pair.second)
                )
            }
        })
    }

    /**
     * Header row for one transaction. groupOrdinal is the key into both the adapter's groups and
     * detailsCache, so it must match the position the list reports to onStartLoadingGroup().
     */
    inner class HeaderViewHolder(
        view: View,
        val groupOrdinal: Int,
        asyncExpandableListView: AsyncExpandableListView<TransactionHistoryModel, TransactionDetailsModel>
    ) : AsyncHeaderViewHolder(view, groupOrdinal, asyncExpandableListView), AsyncExpandableListView.OnGroupStateChangeListener {

        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val amountTextView: TextView = view.findViewById(R.id.amountTextView)
        val arrowImageView: ImageView = view.findViewById(R.id.arrowImageView)

        /**
         * Takes the arrow's place while a group's details are being fetched.
         */
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)

        override fun onGroupExpanded() {
            // Flip the arrow
            val model = adapter?.getGroup(groupOrdinal)?.headerItem as TransactionHistoryModel?
            if (model?.status == 3 || model?.status == 5) {
                // Hides the progress bar shown in onGroupStartExpanding() now that the details are
                // in place.
                progressBar.visibility = View.GONE
                arrowImageView.visibility = View.VISIBLE
                // Rotating 180° around the X axis turns the arrow upside down to mark the group as
                // expanded. onGroupCollapsed() sets it back to 0°.
                arrowImageView.rotationX = 180f
            }
        }

        /**
         * Headers whose status is not 3 or 5 ignore all three state callbacks, so their arrow
         * keeps the INVISIBLE state set while binding.
         */
        override fun onGroupStartExpanding() {
            // Show progress while the details are not cached yet
            val model = adapter?.getGroup(groupOrdinal)?.headerItem as TransactionHistoryModel?
            if (model?.status == 3 || model?.status == 5) {
                // On a cache hit onStartLoadingGroup() finishes the group straight away, so no
                // progress bar is shown.
                if (detailsCache[groupOrdinal] == null) {
                    progressBar.visibility = View.VISIBLE
                    arrowImageView.visibility = View.INVISIBLE
                }
            }
        }

        override fun onGroupCollapsed() {
            // Reset the arrow
            val model = adapter?.getGroup(groupOrdinal)?.headerItem as TransactionHistoryModel?
            if (model?.status == 3 || model?.status == 5) {
                // Also hides a progress bar still left visible if the group is collapsed before
                // its details arrive.
                progressBar.visibility = View.GONE
                arrowImageView.visibility = View.VISIBLE
                arrowImageView.rotationX = 0f
            }
        }

    }

    /**
     * Holds the views of item_transaction_child. Of the three sections below, exactly one is made
     * visible on each bind.
     */
    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardNumberTextView: TextView = itemView.findViewById(R.id.cardNumberTextView)
        val cardTypeImageView: ImageView = itemView.findViewById(R.id.cardTypeImageView)
        val dateValueTextView: TextView = itemView.findViewById(R.id.dateValueTextView)
        val bonusCardTextView: TextView = itemView.findViewById(R.id.bonusCardTextView)

        /**
         * Also used for club card service transactions, which show additionalInfo in
         * kidCardNumberTextView.
         */
        val kidLayout: LinearLayout = itemView.findViewById(R.id.kidLayout)
        val kidCardNumberTextView: TextView = itemView.findViewById(R.id.kidCardNumberTextView)

        val giftLayout: LinearLayout = itemView.findViewById(R.id.giftLayout)
        val giftReceiverNameTextView: TextView = itemView.findViewById(R.id.giftReceiverNameTextView)

        /**
         * Holds the cinema order details: movie, hall, session, seats, concessions and the QR code
         * with its share action.
         */
        val cylerixLayout: LinearLayout = itemView.findViewById(R.id.cylerixLayout)
        val seatsLayout: LinearLayout = itemView.findViewById(R.id.seatsLayout)
        val hallNumberTextView: TextView = itemView.findViewById(R.id.hallNumberTextView)
        val sessionTimeTextView: TextView = itemView.findViewById(R.id.sessionTimeTextView)
        val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandableLayout)
        val qrCodeImageView: ImageView = itemView.findViewById(R.id.qrCodeImageView)
        val shareQrTextView: TextView = itemView.findViewById(R.id.shareQrTextView)
        val movieNameTextView: TextView = itemView.findViewById(R.id.movieNameTextView)
        val transactionNumberValueTextView: TextView = itemView.findViewById(R.id.transactionNumberValueTextView)
    }

}
