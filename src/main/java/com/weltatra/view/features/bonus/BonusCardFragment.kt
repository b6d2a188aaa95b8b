/*
 * Shows the user's bonus card screen: it picks a "scan or get a card" state or a card state from
 * saved preferences, loads the card's QR image with the stored token, and asks the view model for
 * the balance and club services. The same card setup runs from setUserVisibleHint and from a
 * navigation listener registered in onViewCreated, which fires when the bonusCardFragment
 * destination is reached. LiveData observers then fill in the balance texts, rebuild the services
 * list and show a success dialog after a service is used. onDestroyView removes the navigation
 * listener.
 */
package com.weltatra.view.features.bonus

import com.weltatra.di.apiUrl

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.button.MaterialButton
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.bonus.AvailableClubServicesResponseModel
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.util.NumberUtils
import app.bonus.capture.ActionBonusCardToPasswordDialog
import app.bonus.capture.ClubServiceClickListener
import app.bonus.capture.DismissDialogClickListener
import app.bonus.capture.NavigateToAccountListener
import app.common2.CardListTypeToken
import app.common2.GlideRequestManager
import app.common2.Prefs
import app.json.GsonAmounts
import app.databinding.BonusCardFragmentBinding as FragmentBonusCardBinding
import app.databinding.ImageTextButtonBinding as LayoutBonusCardAvailableServicesBinding
import app.util.navigateSafe
import app.util.showDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusCardFragment : BaseFragment() {
    /**
     * Public so RefreshClickListener can reach flipView; it is set in onCreateView, so any earlier
     * access throws.
     */
    lateinit var binding: FragmentBonusCardBinding
    @JvmField
    var successMessage: String? = null
    /**
     * First saved card whose cardType matches the bonus type; null when the pref is missing or
     * holds no such card, which selects the scan state.
     */
    private var bonusCard: CardModel? = null
    @JvmField
    var bonusBalance: BonusCardBalanceModel? = null
    private var availableServices: ArrayList<AvailableClubServicesResponseModel>? = null
    val viewModel: BonusCardViewModel by viewModel()
    /**
     * Kept so onDestroyView can remove it; otherwise every view recreation would add one more
     * listener bound to an old view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Only request code 1003 with RESULT_OK and a non-empty "rawResult" string opens the password
     * dialog, passing that string as its argument; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                val id = data?.getStringExtra("rawResult")
                if (!id.isNullOrEmpty()) {
                    NavHostFragment.findNavController(this)
                        .navigateSafe(ActionBonusCardToPasswordDialog(id))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBonusCardBinding.inflate(inflater, container, false)
        // Lets data binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        return binding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // reloadContent runs on every visible hint, even before the view exists; the block below
        // also needs the binding.
        if (isVisibleToUser) { // fragment is visible
            reloadContent()
        }
        if (isVisibleToUser && ::binding.isInitialized) {
            val type = CardListTypeToken().type
            // Gson returns null for a null JSON string, so a missing pref yields a null bonusCard
            // instead of an exception.
            bonusCard = GsonAmounts.gson.fromJson<List<CardModel>>(Prefs.getString("pref_user_cards", null), type)?.firstOrNull {
                it.cardType == CardTypes.BONUS_CARD.type
            }
            // Either an empty or missing token or a missing bonus card switches to the scan state.
            if (Prefs.getString("access_token", null).isNullOrEmpty() || bonusCard == null) {
                binding.scanCardLayout.visibility = View.VISIBLE
                binding.getYourBonusCardButton.visibility = View.VISIBLE
                binding.ticketPhotoImageView.visibility = View.GONE
                binding.flipView.visibility = View.GONE
            } else {
                binding.ticketPhotoImageView.visibility = View.VISIBLE
                binding.scanCardLayout.visibility = View.GONE
                binding.getYourBonusCardButton.visibility = View.GONE
                binding.flipView.visibility = View.VISIBLE
                // view can be null here, and then the safe calls skip the card number and QR
                // image.
                view?.findViewById<TextView>(R.id.cardNumberTextView)?.text = bonusCard?.cardNumber
                // The result arrives through bonusCardBalanceLiveData, which is observed in
                // onViewCreated.
                viewModel.getBonusCardBalance()
                view?.findViewById<ImageView>(R.id.qrCodeImageView)?.run {
                    val glide = Glide.with(requireContext()) as GlideRequestManager
                    // Appends the card id to the base returned by apiUrl; for card id 42 the path
                    // ends in "Images/GetClubQrCode/42".
                    val url = apiUrl("https://api.shop-center.example/api/") + "Images/GetClubQrCode/${bonusCard?.cardId}"
                    val headers: LazyHeaders?
                    val authorization = Prefs.getString("access_token", null)
                    // The raw token is sent as the Authorization value with no scheme prefix; with
                    // no token the request has no headers.
                    headers = if (authorization != null) {
                        LazyHeaders.Builder()
                            .addHeader("Authorization", authorization)
                            .build()
                    } else {
                        null
                    }
                    glide
                        .load(GlideUrl(url, headers))
                        .dontAnimate()
                        .into(this)
                }
            }

            // Services are requested in both states, so the list also fills for users without a
            // card.
            viewModel.getAvailableClubServices()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
        // Runs on every destination change but acts only for bonusCardFragment; NavController also
        // calls a new listener right away with the current destination.
        NavHostFragment.findNavController(this)
            .addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.bonusCardFragment) {
                    val type = CardListTypeToken().type
                    bonusCard = GsonAmounts.gson.fromJson<List<CardModel>>(Prefs.getString("pref_user_cards", null), type)?.firstOrNull {
                        it.cardType == CardTypes.BONUS_CARD.type
                    }
                    if (Prefs.getString("access_token", null).isNullOrEmpty() || bonusCard == null) {
                        binding.scanCardLayout.visibility = View.VISIBLE
                        binding.getYourBonusCardButton.visibility = View.VISIBLE
                        binding.ticketPhotoImageView.visibility = View.GONE
                        binding.flipView.visibility = View.GONE
                    } else {
                        binding.ticketPhotoImageView.visibility = View.VISIBLE
                        binding.scanCardLayout.visibility = View.GONE
                        binding.getYourBonusCardButton.visibility = View.GONE
                        binding.flipView.visibility = View.VISIBLE
                        // Uses !!, so a layout without cardNumberTextView throws here, whereas
                        // setUserVisibleHint skips it.
                        view.findViewById<TextView>(R.id.cardNumberTextView)!!.text = bonusCard?.cardNumber

                        viewModel.getBonusCardBalance()

                        view.findViewById<ImageView>(R.id.qrCodeImageView)?.run {
                            // Skips the image load once the fragment has no context.
                            this@BonusCardFragment.context?.let { context ->
                                val glide = Glide.with(context) as GlideRequestManager
                                val url = apiUrl("https://api.shop-center.example/api/") + "Images/GetClubQrCode/${bonusCard?.cardId}"
                                val headers: LazyHeaders?
                                val auth = Prefs.getString("access_token", null)
                                headers = if (auth != null) {
                                    LazyHeaders.Builder()
                                        .addHeader("Authorization", auth)
                                        .build()
                                } else {
                                    null
                                }
                                glide
                                    .load(GlideUrl(url, headers))
                                    .dontAnimate()
                                    .into(this)
                            }
                        }
                        val backBonusImageView = view.findViewById<ImageView>(R.id.backBonusImageView)
                        // The language pref defaults to "hy" and is compared ignoring case; any
                        // other value gets the English back image.
                        if (Prefs.getString("pref_language", "hy").equals("hy", true)) {
                            backBonusImageView?.setImageResource(R.drawable.bonus_card_back_hy)
                        } else {
                            backBonusImageView?.setImageResource(R.drawable.bonus_card_back_en)
                        }
                    }

                    viewModel.getAvailableClubServices()
                }
            }.also { destinationListener = it })
        // Both refresh icons flip the same view; the 0/1 tag only marks front or back.
        view.findViewById<View>(R.id.refreshFrontImageView)!!.setOnClickListener(RefreshClickListener(0, this))
        view.findViewById<View>(R.id.refreshBackImageView)!!.setOnClickListener(RefreshClickListener(1, this))

        // Each emission replaces bonusBalance and writes the same formatted point value to both
        // card faces; if the context is gone, the texts become null.
        viewModel.bonusCardBalanceLiveData.observe(viewLifecycleOwner, { model ->
            bonusBalance = model
            view.findViewById<TextView>(R.id.frontBonusTextView)!!.apply {
                text = this@BonusCardFragment.context?.resources?.getString(R.string.price_value_dram, NumberUtils.formatSum(bonusBalance?.point))
            }
            view.findViewById<TextView>(R.id.backBonusTextView)!!.apply {
                text = this@BonusCardFragment.context?.resources?.getString(R.string.price_value_dram, NumberUtils.formatSum(bonusBalance?.point))
            }
        })

        viewModel.availableClubServicesResult.observe(viewLifecycleOwner, { result ->
            availableServices = result
            // Clears rows from the previous emission so a repeated result does not duplicate them.
            binding.availableServicesLayout.removeAllViewsInLayout()
            // Null entries are skipped, so the row count can be less than the list size.
            availableServices?.forEach { item ->
                if (item != null) {
                    // Inflated unattached and added with addView below, after its fields are set.
                    val itemBinding = LayoutBonusCardAvailableServicesBinding.inflate(layoutInflater, binding.availableServicesLayout, false)
                    val glide = Glide.with(requireContext()) as GlideRequestManager
                    // Service images are loaded without the Authorization header that the QR image
                    // uses.
                    glide
                        .load(apiUrl("https://api.shop-center.example/api/") + "Images/MobileImage/${item.imageId}")
                        .into(itemBinding.closeImageView)
                    itemBinding.titleTextView.apply {
                        text = item.name?.value
                    }
                    itemBinding.descriptionTextView.apply {
                        text = item.description?.value
                    }
                    // The saved cards are parsed again for each row, so the state reflects the
                    // prefs at the time of emission.
                    itemBinding.useBonusButton.apply {
                        // enabled only when the service is available and the user has a bonus card saved
                        isEnabled = item.isAvailable == true &&
                            GsonAmounts.gson.fromJson<List<CardModel>>(Prefs.getString("pref_user_cards", null), CardListTypeToken().type)?.firstOrNull {
                                it.cardType == CardTypes.BONUS_CARD.type
                            } != null
                    }
                    itemBinding.useBonusButton.setOnClickListener(ClubServiceClickListener(item, this))
                    binding.availableServicesLayout.addView(itemBinding.root)
                }
            }
        })

        // successMessage is the used service's name, stored by ClubServiceClickListener.
        viewModel.useClubServiceResult.observe(viewLifecycleOwner, {
            //show Dialog
            context?.showDialog(
                R.layout.dialog_use_bonus_success
            )?.apply {
                // Lookups on the dialog are null-safe, so a missing view only skips its setup.
                val closeImageView = this.findViewById<ImageView>(R.id.closeImageView)
                val descriptionTextView = this.findViewById<TextView>(R.id.descriptionTextView)
                val transactionHistoryTextView = this.findViewById<MaterialButton>(R.id.transactionHistoryTextView)
                closeImageView?.setOnClickListener(DismissDialogClickListener(this))
                descriptionTextView?.text = successMessage
                // The listener gets both the fragment and the dialog, so it can close the dialog
                // and navigate.
                transactionHistoryTextView?.setOnClickListener(NavigateToAccountListener(this@BonusCardFragment, this))
            }
        })
    }

    override fun onDestroyView() {
        // Removes the listener before the view is torn down, which stops it from touching the old
        // binding.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }
}
