/*
 * Shows a Cylerix order's tickets and concession items, keeps a running total, and sends the
 * payment request that matches the chosen card. Order details arrive through the view model's
 * orderDetails LiveData, and each new value rebuilds the ticket rows, the concession sections and
 * the footer total. The card picker callback sets selectedCard, saveCard and cardSelected before
 * it calls processPayment, which picks the card form, bound card or Idram route.
 * PaymentResultObserver, the Idram deposit observer and onActivityResult set orderId and ask for
 * cash back. The cash-back LiveData then opens the success dialog, whose QR image is keyed by that
 * orderId.
 */
package com.weltatra.view.features.cylerix

import com.weltatra.di.apiUrl

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import app.util.showDialog
import app.util.showConfirmationDialog
import app.databinding.CylerixPaymentFragmentBinding
import app.cylerix.navigation.ConcessionExpandableBinder
import app.cylerix.navigation.CylerixBiometricCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import app.common2.Prefs
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.cylerix.AddConcessionItemModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsRequestModel
import com.weltatra.net.model.features.cylerix.AddConcessionItemsResponseModel
import com.weltatra.net.model.features.cylerix.OrderConcessionItemModel
import com.weltatra.net.model.features.cylerix.OrderDetailsResponseModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.net.model.features.shared.CashBackInTransactionResponseModel
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByBindingReqestModel
import com.weltatra.net.model.features.shared.CompleteCyleRixOrderByVPosReqestModel
import com.weltatra.net.model.features.shared.CylerixVPosByIdramRequestModel
import com.weltatra.util.NumberUtils

import java.util.concurrent.Executor

import org.koin.androidx.viewmodel.ext.android.viewModel

import iammert.com.expandablelib.Section

/**
 * Payment screen for a Cylerix order. It lists the tickets and concessions, totals them, and
 * completes payment by card form, by a bound card or through the Idram app. The result is shown in
 * a success dialog.
 */
class CylerixPaymentFragment : BaseFragment() {
    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: CylerixPaymentFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CylerixPaymentFragmentBinding.inflate(inflater, container, false).apply {
        // Binds layout LiveData to the view's lifecycle and exposes this fragment to layout
        // expressions.
        lifecycleOwner = viewLifecycleOwner
        fragment = this@CylerixPaymentFragment
        binding = this
    }.root

    /**
     * These three are built in onViewCreated only when strong biometrics can be used. The card
     * callback touches the prompt fields only after the same check passes.
     */
    lateinit var executor: Executor
    lateinit var biometricPrompt: androidx.biometric.BiometricPrompt
    lateinit var promptInfo: androidx.biometric.BiometricPrompt.PromptInfo
    /**
     * Comes from the card form, bound card or Idram response. It is used for the cash-back lookup
     * and for the QR image in the success dialog.
     */
    var orderId: String? = null
    @JvmField var totalPrice : String? = null

    /**
     * False when the fragment has no context. Otherwise true only when strong biometrics report
     * BIOMETRIC_SUCCESS.
     */
    fun isBiometricAvailable(): Boolean {
        return context?.let {
            val biometricManager = BiometricManager.from(it)
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The main executor makes CylerixBiometricCallback run on the UI thread. A negative button
        // text is needed because only strong biometrics are allowed, with no device credential
        // fallback.
        if (isBiometricAvailable()) {
            executor = ContextCompat.getMainExecutor(requireContext())
            biometricPrompt = androidx.biometric.BiometricPrompt(
                this,
                executor,
                CylerixBiometricCallback(this)
            )
            promptInfo =
                androidx.biometric.BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.title_biometric_auth))
                    .setConfirmationRequired(false)
                    .setDescription(getString(R.string.description_biometric_auth))
                    .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                    ).setNegativeButtonText(getString(android.R.string.cancel))
                    .build()
        }
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        binding.toolbar.title = getString(R.string.payment)
        // Each value replaces the cached orderDetails and redraws the whole summary, so rows do
        // not pile up across updates.
        viewModel.orderDetails.observe(viewLifecycleOwner, { it ->
            orderDetails = it
            // Shows the ticket count, or nothing when tickets is null.
            binding.titleTextView.text = it?.tickets?.size?.toString()
            binding.linearLayout.removeAllViews()
            orderDetails?.tickets?.let {
                it.forEachIndexed { index, orderSeat ->
                    val layoutInflater = LayoutInflater.from(context)
                    val view = layoutInflater.inflate(
                        R.layout.item_ordered_ticket,
                        binding.linearLayout,
                        false
                    )
                    val nameTextView = view.findViewById<TextView>(R.id.titleTextView)
                    val priceTextView = view.findViewById<TextView>(R.id.priceTextView)
                    val separator = view.findViewById<View>(R.id.view)
                    // Both row and column must be non-null; a missing one throws here.
                    nameTextView.text = requireContext().resources.getString(
                        R.string.seat_position,
                        orderSeat.rowPhysicalIndex!!, orderSeat.columnPhysicalIndex!!
                    )
                    priceTextView.text = requireContext().resources.getString(R.string.price_value_dram,
                        NumberUtils.formatSum(orderSeat.price)
                    )
                    // Only the last ticket can lose its separator, and only when no concession
                    // section follows. For example, 3 tickets with no concessions leave no line
                    // under the third row.
                    if (index == orderDetails!!.tickets!!.lastIndex) {
                        if (orderDetails!!.concessionItems == null || (orderDetails!!.concessionItems?.isEmpty() == true)) {
                            separator.visibility = View.GONE
                        }
                    }
                    binding.linearLayout.addView(view)
                }
            }

            // renderConcessions also refreshes the footer total.
            renderConcessions()

            updateTotalPrice()
        })
        // After concession items are added, the order is fetched again, and the new orderDetails
        // value redraws the screen.
        viewModel.addConcessionItemsResult.observe(viewLifecycleOwner, { it ->
            viewModel.getOrderDetails()
        })
        // Type 0 handles card form results, which may redirect to a web page. Type 1 handles
        // bound-card results.
        viewModel.completeVPosResult.observe(viewLifecycleOwner, PaymentResultObserver(0, this))
        viewModel.completeBindingResult.observe(viewLifecycleOwner, PaymentResultObserver(1, this))
        // Resetting the value to null after the dialog opens stops it from opening again when a
        // new view re-observes.
        viewModel.cashBackLiveData.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                showSuccessDialog(it)
                viewModel.cashBackLiveData.value = null
            }
        })
        // The deposit response becomes an idramapp scheme URI with authority payment. The account
        // is sent as both receiver name and id, the bill number as title, and the amount in plain
        // notation, so 1.5E+3 is sent as 1500.
        viewModel.depositResult.observe(viewLifecycleOwner, { model ->
            orderId = model?.orderId
            try {
                val uri =
                    Uri.Builder().scheme("idramapp").authority("payment")
                        .appendQueryParameter("receiverName", model?.account).appendQueryParameter(
                            "receiverId",
                            model?.account
                        ).appendQueryParameter("title", model?.idramBillNo?.toString())
                        .appendQueryParameter("amount", model?.amount?.toPlainString()).build()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Request code 1001 brings the app's answer to onActivityResult. If no app can
                // open the URI, the launch throws and a toast is shown instead.
                startActivityForResult(intent, 1001)
            } catch (e: Exception) {
                Toast.makeText(context, context?.getString(R.string.no_idram_app_found), 0).show()
            }
        })
    }

    companion object {
        val TAG = CylerixPaymentFragment::class.java.simpleName
    }

    /**
     * Puts z first in the request, then the card type, saveCard and the concession items with a
     * quantity above zero. The answer comes back on completeVPosResult.
     */
    fun completeOrderByVPos(z: Boolean) {
        ensureAccessToken()
        val body = CompleteCyleRixOrderByVPosReqestModel(
            z, CardTypes.Card.type, saveCard,
            buildConcessionRequest().concessionItems
        )
        viewModel.completeCyleRixOrderByVPos(
            body
        )
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    val viewModel: CylerixViewModel by viewModel()
    @JvmField var orderDetails: OrderDetailsResponseModel? = null
    /**
     * selectedCard and saveCard are written by the card callback just before processPayment runs.
     */
    var selectedCard: CardModel? = null
    var saveCard = false
    /**
     * When true, the card callback skips the biometric prompt.
     */
    @JvmField var biometricDone = false

    /**
     * When cardSelected is false, the card form runs without binding a card. Otherwise the
     * selected card's id picks the route: an Idram deposit, a yes/no dialog for a new card, or
     * payment with the bound card.
     */
    fun processPayment() {
        ensureAccessToken()
        if (!cardSelected) {
            completeOrderByVPos(false)
        } else {
            if (selectedCard?.id == "pay_with_upay") {
                // Paying with UPay starts nothing here
            } else if (selectedCard?.id == "pay_with_idram") {
                // Sends false as the first field, along with the concession items that have a
                // quantity above zero. The answer arrives on depositResult.
                val body = CylerixVPosByIdramRequestModel(
                    false,
                    buildConcessionRequest().concessionItems
                )
                viewModel.depositCylerixByIdram(body)
            } else if (selectedCard?.id == "add_new_card_id") {
                // With no context, no dialog is shown and no request is sent. Yes calls
                // completeOrderByVPos(true) and No calls it with false.
                context?.let {
                    val (dialog, positiveButton, negativeButton) = it.showConfirmationDialog(
                        R.string.title_dialog_new_card_bind,
                        R.string.description_dialog_new_card_bind,
                        R.string.yes,
                        R.string.no
                    )
                    positiveButton?.setOnClickListener {
                        dialog?.dismiss()
                        completeOrderByVPos(true)
                    }
                    negativeButton?.setOnClickListener {
                        dialog?.dismiss()
                        completeOrderByVPos(false)
                    }
                }
            } else {
                // A bound card must carry a cardId; a null one throws here.
                val body = CompleteCyleRixOrderByBindingReqestModel(
                    selectedCard?.cardId!!, saveCard,
                    buildConcessionRequest().concessionItems
                )
                viewModel.completeCyleRixOrderByBinding(body)
            }
        }
    }

    /**
     * A null model hides the bonus block, as after an Idram payment. With a model, club card
     * holders see the amount they received, and others see what they could have saved plus a link
     * to the bonus card screen.
     */
    fun showSuccessDialog(cashBackInTransactionResponseModel: CashBackInTransactionResponseModel?) {
        val dialog = context?.let { it.showDialog(R.layout.dialog_cylerix_payment_success) }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val imageView = dialog?.findViewById<ImageView>(R.id.qrImageView)
        val bonusTextView = dialog?.findViewById<TextView>(R.id.bonusTextView)
        val noBonusDescriptionTextView =
            dialog?.findViewById<TextView>(R.id.noBonusDescriptionTextView)
        val getBonusTextView = dialog?.findViewById<TextView>(R.id.getBonusTextView)
        val bonusLayout = dialog?.findViewById<View>(R.id.bonusLayout)
        if (cashBackInTransactionResponseModel == null) {
            bonusLayout?.visibility = View.GONE
        } else {
            bonusLayout?.visibility = View.VISIBLE
            if (cashBackInTransactionResponseModel.hasClubCard == true) {
                getBonusTextView?.visibility = View.GONE
                noBonusDescriptionTextView?.setText(R.string.recived_bonus)
            } else {
                getBonusTextView?.visibility = View.VISIBLE
                noBonusDescriptionTextView?.setText(R.string.if_you_had_a_bonus_card_would_you_save_up)
                getBonusTextView?.setOnClickListener(DialogButtonClickListener(0, this, dialog))
            }
            // Shows the cashBack amount in dram for both club card holders and others.
            bonusTextView?.text = context?.resources?.getString(
                R.string.price_value_dram,
                NumberUtils.formatSum(cashBackInTransactionResponseModel.cashBack)
            )
        }
        // The image URL ends with orderId, but the cache key also adds the stored image cache
        // version. For example, order 42 with version 3 is cached under a key ending QrCode/42_3,
        // so raising the version makes Glide fetch the image again. imageView must be found, so
        // the dialog must have opened.
        Glide.with(this).load(apiUrl("https://mobile.service.example/api/") + "Images/QrCode/$orderId")
            .apply(RequestOptions().signature(ObjectKey(apiUrl("https://mobile.service.example/api/") + "Images/QrCode/${orderId}_${Prefs.getLong("pref_image_cache_version", 0L)}")))
            .dontAnimate()
            .into(imageView!!)
        val closeImageView = dialog?.findViewById<ImageView>(R.id.closeImageView)
        // Action 1 only closes the dialog and returns to the Cylerix screen. Action 2 also opens
        // transaction history.
        closeImageView?.setOnClickListener(DialogButtonClickListener(1, this, dialog))
        val transactionHistoryTextView =
            dialog?.findViewById<TextView>(R.id.transactionHistoryTextView)
        transactionHistoryTextView?.setOnClickListener(DialogButtonClickListener(2, this, dialog))
    }

    /**
     * Order details are requested once per fragment instance, not per view. A new view re-observes
     * and gets the value that is already loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getOrderDetails()
    }

    /**
     * On hide, the content is reloaded, and the screen is popped if no access token is stored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            reloadContent()
        }
        if (hidden) {
            val accessToken: String? = Prefs.getString("access_token", null)
            // Without a signed-in user the payment screen is left
            if (accessToken.isNullOrEmpty()) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * True by default, so processPayment takes the selected card route unless the picker reports
     * otherwise.
     */
    var cardSelected = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000: web payment page, 1001: Idram app
        if (requestCode == 10000) {
            // A web payment counts as paid only when RESULT_OK carries the extra resultCode 1.
            // RESULT_OK with any other value shows payment_error, and other result codes do
            // nothing.
            if (resultCode == Activity.RESULT_OK) {
                if (data?.getIntExtra("resultCode", 0) == 1) {
                    viewModel.getCashBackInTransaction(orderId!!)
                } else {
                    Toast.makeText(context, context?.getString(R.string.payment_error), 0).show()
                }
            }
        } else if (requestCode == 1001) {
            // RESULT_OK shows the dialog at once without cash back. Result code 1 asks for cash
            // back on orderId, and that answer opens the dialog through cashBackLiveData. A null
            // orderId throws.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    showSuccessDialog(null)
                    Log.i(TAG, "Payment done.")
                }
                Activity.RESULT_CANCELED -> {
                    Log.i(TAG, "The user canceled.")
                }
                1 -> {
                    viewModel.getCashBackInTransaction(orderId!!)
                    Log.i(TAG, "An invalid Uri was submitted. Please check URI.")
                }
            }
        }
    }

    /**
     * Clearing sections and child views first keeps repeated calls from duplicating groups. Each
     * concession group becomes an expanded section whose children are its items, drawn by
     * ConcessionExpandableBinder.
     */
    private fun renderConcessions() {
        binding.expandableLayout.sections.clear()
        binding.expandableLayout.removeAllViews()
        if (orderDetails?.concessionItems == null || orderDetails?.concessionItems?.isEmpty() == true) {
            binding.expandableLayout.visibility = View.GONE
        } else {
            binding.expandableLayout.setRenderer(ConcessionExpandableBinder(this))
            orderDetails?.concessionItems?.forEach { it ->
                binding.expandableLayout.addSection(
                    Section<OrderConcessionItemModel, AddConcessionItemsResponseModel?>().apply {
                        expanded = true
                        parent = it
                        children = it?.concessionItems
                    }
                )
            }
        }
        // Runs after every redraw, so the footer follows quantity changes made by addConcession
        // and removeConcession.
        updateTotalPrice()
    }

    /**
     * Collects every item with a quantity above zero across all groups. For example, item A at 2
     * and item B at 0 give one entry, A with quantity 2. Each child is cast to
     * AddConcessionItemsResponseModel, so a child of another type throws ClassCastException.
     */
    fun buildConcessionRequest(): AddConcessionItemsRequestModel {
        val requestModel = AddConcessionItemsRequestModel()
        orderDetails?.concessionItems?.forEach {
            it?.concessionItems?.forEach {
                it as AddConcessionItemsResponseModel
                if (it.quantity > 0) {
                    requestModel.concessionItems.add(
                        AddConcessionItemModel(it.itemId, it.quantity)
                    )
                }
            }
        }
        return requestModel
    }

    /**
     * Example: tickets of 2000 and 2500 plus concessions of 1500 give 6000. Any null price throws.
     * Without order details, price is null and goes to formatSum as null.
     */
    fun updateTotalPrice() {
        // The total covers the tickets and any concession list
        val price = orderDetails?.let { it.concessionItems.orEmpty() }?.let { concessionItems ->
            var concessionsPrice = 0.0
            concessionItems.forEach {
                // Each group's totalPrice must be non-null, or this throws.
                concessionsPrice += it?.totalPrice?.toDouble()!!
            }
            var ticketsPrice = 0.0
            val ticketsTotal = orderDetails?.tickets?.let { tickets ->
                tickets.forEach {
                    ticketsPrice += it.price?.toDouble()!!
                }
                ticketsPrice
            }
            (ticketsTotal!! + concessionsPrice).toBigDecimal()
        }

        // Keeps the formatted text, which the footer then shows in dram.
        totalPrice = NumberUtils.formatSum(price)
        binding.footerTextView.text =
            requireContext().resources.getString(R.string.price_value_dram, totalPrice)
    }

    /** The plus of a concession row in the order summary: one more of the item, with new totals. */
    fun addConcession(
        items: ArrayList<AddConcessionItemsResponseModel>?, previousIndex: Int, index: Int,
        countView: TextView?, item: AddConcessionItemsResponseModel?, groupIndex: Int
    ) {
        item ?: return
        // No server call is made here. The new count reaches the payment request through
        // buildConcessionRequest when this item is one of the children held in orderDetails.
        item.quantity = item.quantity + 1
        countView?.text = item.quantity.toString()
        renderConcessions()
    }

    /** The minus of a concession row: one fewer of the item, down to none, with new totals. */
    fun removeConcession(
        items: ArrayList<AddConcessionItemsResponseModel>?, previousIndex: Int, index: Int,
        countView: TextView?, item: AddConcessionItemsResponseModel?, groupIndex: Int
    ) {
        item ?: return
        // Quantity stops at zero, so a minus at 0 leaves 0 and the item is left out of the
        // request.
        if (item.quantity > 0) {
            item.quantity = item.quantity - 1
        }
        countView?.text = item.quantity.toString()
        renderConcessions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the layout's bindings; binding is replaced on the next onCreateView.
        binding.unbind()
    }
}
