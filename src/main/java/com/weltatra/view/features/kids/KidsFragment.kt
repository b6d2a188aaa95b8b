/*
 * Shows the kids' area and the user's kid card, and pays deposits to that card. Loading starts in
 * destinationListener whenever this screen is the current destination, and goes through
 * KidsViewModel, whose LiveData the observers in onViewCreated turn into views or follow-up calls.
 * A deposit arrives through KidsPaymentCardSelectCallback, which fills selectedCard, useBonus,
 * amount and saveCard. It then passes through the optional biometric prompt to submitDeposit. The
 * view model's answer either refreshes the balance or opens the card web page or the Idram app,
 * whose results come back to onActivityResult under request codes 10000 and 1001.
 */
package com.weltatra.view.features.kids

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.Prefs
import app.databinding.KidsBinding
import app.kids.nav.BiometricCallback
import app.kids.photos.ShopPhotoAdapter
import app.util.navigateSafe
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.base.WebViewActivity
import com.weltatra.base.photoviewer.ImageViewerActivity
import com.weltatra.net.model.features.kid.DepositKidByVPosRequestModel
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingRequestModel
import com.weltatra.net.model.features.kid.KidInfoModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.util.NumberUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The kids tab: the kids' area (description, links, working time, photos), the user's kid card
 * with its balance, or the ways to add one (scan it, or type its number), and the deposit to it.
 * The deposit is chosen in KidsPaymentDialog, confirmed by biometrics where the device has them,
 * and paid through the card web page (VPos), a saved card (binding) or the Idram app.
 */
class KidsFragment : BaseFragment() {

    /**
     * Koin's viewModel delegate creates it lazily on first use and keeps it for the fragment's
     * life, so it outlives each view while binding does not.
     */
    val viewModel: KidsViewModel by viewModel()
    /**
     * Set in onCreateView and unbound in onDestroyView; every listener and observer here reaches
     * the views only through it.
     */
    lateinit var binding: KidsBinding

    /**
     * Initialised only in onViewCreated and only when isBiometricAvailable is true; reading it
     * otherwise throws UninitializedPropertyAccessException, so every caller checks availability
     * first, as KidsPaymentCardSelectCallback does.
     */
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Set by BiometricCallback once the user has confirmed; later deposits go on without asking
     * again.
     */
    @JvmField
    var biometricPassed = false

    // The deposit chosen in the payment dialog (KidsPaymentCardSelectCallback), sent by submitDeposit
    var selectedCard: CardModel? = null
    var useBonus = false
    /**
     * Turned into a Double for every request model in submitDeposit; a null amount is passed on as
     * null.
     */
    var amount: BigDecimal? = null
    /**
     * Read only on the new-card path, where it becomes the first argument of
     * DepositKidByVPosRequestModel.
     */
    var saveCard = false

    // Reloads the page each time this screen is the current destination again, e.g. when a dialog
    // of the tab closes
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.kidsFragment) {
            // NavController also reports the current destination as soon as a listener is added,
            // so the registration at the end of onViewCreated gives the screen its first load.
            loadPage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = KidsBinding.inflate(inflater, container, false).apply {
        // Lets the layout's binding expressions observe the view model's LiveData, and stops their
        // updates when the view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@KidsFragment.viewModel)
        // Passed so that the layout's expressions can refer to this fragment.
        setFragment(this@KidsFragment)
        binding = this
    }.root

    /**
     * Only strong biometrics count, the same class that the prompt allows. This is false when the
     * fragment has no context, and also when the hardware exists but nothing is enrolled, because
     * canAuthenticate then returns an error code rather than BIOMETRIC_SUCCESS.
     */
    fun isBiometricAvailable(): Boolean {
        return context?.let {
            BiometricManager.from(it)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prompt exists only where strong biometrics are available; elsewhere the deposit goes
        // on without it.
        if (isBiometricAvailable()) {
            // Bound to this fragment with the main executor, so BiometricCallback gets its results
            // on the main thread and can touch the fragment's fields.
            biometricPrompt = BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(requireContext()),
                BiometricCallback(this)
            )
            // With confirmation not required, a passive biometric is accepted without an extra
            // tap. The builder demands negative button text whenever device credentials are not
            // among the allowed authenticators, which is why cancel is set.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.kids_biometric_title))
                .setDescription(getString(R.string.kids_biometric_description))
                .setConfirmationRequired(false)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build()
        }

        binding.infoImageView.setOnClickListener {
            // When the dialog closes, this screen becomes the destination again and
            // destinationListener reloads the page.
            findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_kidsFragment_to_kidsInfoDialog))
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // loadPage only starts requests, so the spinner is hidden at once instead of when the
            // answers arrive.
            loadPage()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.photosRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The binding shows the description and links; the working time and the photos are set here.
        viewModel.kidInfo.observe(viewLifecycleOwner, Observer { showKidInfo(it) })
        // Fires for every balance read, whether it follows showCards, a deposit or an activity
        // result; a null model passes nulls to NumberUtils.formatSum.
        viewModel.kidBalance.observe(viewLifecycleOwner, Observer {
            binding.balanceTextView.text =
                getString(R.string.price_value_dram, NumberUtils.formatSum(it?.balance))
            binding.bonusTextView.text =
                getString(R.string.kids_bonus_value, NumberUtils.formatSum(it?.bonusBalance))
        })
        // Each card list decides again between the kid card and the ways to add one.
        viewModel.userCardsLiveData.observe(viewLifecycleOwner, Observer { showCards(it) })
        // A card bound from the scanner: the user's cards are read again, which shows it.
        viewModel.bindCard.observe(viewLifecycleOwner, Observer { viewModel.getUserCards() })

        // The card web page, for a new card (RedirectToUrl); the value is used once, so a new view
        // doesn't open the page again.
        viewModel.vposDeposit.observe(viewLifecycleOwner, Observer { model ->
            if (model == null) return@Observer
            viewModel.vposDeposit.value = null
            // Without a redirect URL there is no page to open, and the balance is read again at
            // once.
            if (model.redirectToUrl == null) {
                viewModel.getKidBalance()
            } else {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("extra_web_url", model.redirectToUrl)
                // The page's answer returns through onActivityResult under this same code, 10000.
                startActivityForResult(intent, 10000)
            }
        })
        // A saved card is charged at once.
        viewModel.vposBinding.observe(viewLifecycleOwner, Observer { viewModel.getKidBalance() })
        // Idram: the bill is paid in the Idram app.
        viewModel.idramDeposit.observe(viewLifecycleOwner, Observer { model ->
            if (model == null) return@Observer
            // Cleared before the intent is built, so even when opening the app fails the bill is
            // not handled again when the view is recreated.
            viewModel.idramDeposit.value = null
            try {
                // The amount uses toPlainString so that a BigDecimal such as 5E+3 is sent as 5000,
                // not in exponent form.
                val uri = Uri.Builder().scheme("idramapp").authority("payment")
                    .appendQueryParameter("receiverName", model.account)
                    .appendQueryParameter("receiverId", model.account)
                    .appendQueryParameter("title", model.idramBillNo?.toString())
                    .appendQueryParameter("amount", model.amount?.toPlainString())
                    .build()
                // startActivityForResult throws when no installed app handles the idramapp scheme,
                // and the catch turns that into the toast.
                startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 1001)
            } catch (e: Exception) {
                Toast.makeText(context, getString(R.string.kids_no_idram_app), Toast.LENGTH_SHORT).show()
            }
        })

        // Added last, after every observer is in place, because it triggers loadPage at once;
        // onDestroyView removes it, so each view adds it exactly once.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    /**
     * The kids' area info for everyone; the cards and the kid card's balance for a signed-in user.
     */
    private fun loadPage() {
        // Requested even when signed out, because the area info needs no account.
        viewModel.getKidInfo()
        // A null or empty saved token counts as signed out, and showCards(null) then shows the
        // ways to add a card without calling the server.
        if (Prefs.getString("access_token", null).isNullOrEmpty()) {
            showCards(null)
        } else {
            viewModel.getUserCards()
        }
    }

    // The kid card with its balance when the user has one, else the ways to add one
    private fun showCards(cards: List<CardModel>?) {
        // This is true only if some card has the kid card's type, so a null or empty list gives
        // false. For example, a list holding a Card and a KidCard gives true and shows the card
        // view.
        val hasKidCard = cards?.any { it.cardType == CardTypes.KidCard.type } == true
        binding.cardView.visibility = if (hasKidCard) View.VISIBLE else View.GONE
        binding.scanCardLayout.visibility = if (hasKidCard) View.GONE else View.VISIBLE
        if (hasKidCard) {
            // The balance is requested only once a kid card is known, so a user without one never
            // asks for it.
            viewModel.getKidBalance()
        }
    }

    private fun showKidInfo(kidInfo: KidInfoModel?) {
        // All four fields must be present. Otherwise the working-time text keeps what it showed
        // before, while the photos below are still replaced.
        if (kidInfo?.startWorkWeekday != null && kidInfo.endWorkWeekday != null &&
            kidInfo.startWorkTime != null && kidInfo.endWorkTime != null
        ) {
            // Weekdays are 1-based (1 = Monday); the times come as "yyyy-MM-dd HH:mm"
            val weekdays = resources.getStringArray(R.array.kids_weekdays)
            // Both formats are built per call and used only on the main thread. For example, a
            // start time whose clock part is 10:00 prints as 10:00, and weekdays 1 and 7 pick the
            // first and seventh array entries.
            val formatIn = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val formatOut = SimpleDateFormat("HH:mm", Locale.getDefault())
            binding.workTimeTextView.text = getString(
                R.string.kids_working_time,
                weekdays[kidInfo.startWorkWeekday - 1],
                weekdays[kidInfo.endWorkWeekday - 1],
                formatOut.format(formatIn.parse(kidInfo.startWorkTime)!!),
                formatOut.format(formatIn.parse(kidInfo.endWorkTime)!!)
            )
        }
        // A new adapter is set each time info arrives; a null info or null imageIds gives an empty
        // strip.
        binding.photosRecyclerView.adapter =
            ShopPhotoAdapter(requireContext(), kidInfo?.imageIds ?: listOf()) { images, position ->
                val intent = Intent(requireContext(), ImageViewerActivity::class.java)
                // The tapped position is passed along so the viewer opens on that image, with the
                // rest of the list available to it.
                intent.putStringArrayListExtra("extra_images", images)
                intent.putExtra("extra_current_image_position", position)
                startActivity(intent)
            }
    }

    /**
     * Pays the deposit chosen in the payment dialog: Idram, a new card through the card web page,
     * or a saved card. UPay starts nothing here, as in the cinema payment.
     */
    fun submitDeposit() {
        // Read once into a local. A null card has a null id, so it falls to the saved-card branch
        // with a null cardId.
        val card = selectedCard
        // The special ids stand for the dialog's non-card choices, and any other id is taken as a
        // saved card. For example, an amount of 5000 is sent as 5000.0 in whichever model the
        // branch builds.
        when (card?.id) {
            "pay_with_upay" -> {
            }
            "pay_with_idram" -> viewModel.depositKidByIdram(
                DepositeKidVPosByBindingRequestModel(
                    useBonus = useBonus,
                    cardType = CardTypes.IDRAM.type,
                    amount = amount?.toDouble()
                )
            )
            "add_new_card_id" -> viewModel.depositKidByVPos(
                DepositKidByVPosRequestModel(saveCard, CardTypes.Card.type, useBonus, amount?.toDouble())
            )
            else -> viewModel.depositeKidVPosByBinding(
                DepositeKidVPosByBindingRequestModel(card?.cardId, useBonus, CardTypes.Card.type, amount?.toDouble())
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are told apart only by request code, and every branch acts only on RESULT_OK, so
        // a cancelled result does nothing.
        when (requestCode) {
            // The scanned kid card is bound to the account
            1002 -> if (resultCode == Activity.RESULT_OK) {
                // rawResult carries the scanned text. A missing or empty one is ignored; a real
                // one goes to kidBindCard, whose answer makes the bindCard observer read the cards
                // again.
                val number = data?.getStringExtra("rawResult")
                if (!number.isNullOrEmpty()) {
                    viewModel.kidBindCard(number)
                }
            }
            // The card web page reports 1 for a paid order, 2 for a declined one
            10000 -> if (resultCode == Activity.RESULT_OK) {
                // A missing extra reads as 0, so it is treated like a declined order and shows the
                // error toast.
                if (data?.getIntExtra("resultCode", 0) == 1) {
                    viewModel.getKidBalance()
                } else {
                    Toast.makeText(context, getString(R.string.kids_payment_error), Toast.LENGTH_SHORT).show()
                }
            }
            // The Idram app
            1001 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.getKidBalance()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed before the binding is released, because loadPage reaches binding through
        // showCards and a later navigation would otherwise still call it.
        findNavController().removeOnDestinationChangedListener(destinationListener)
        // Stops binding updates for a view that is gone; the next view gets a new binding in
        // onCreateView.
        binding.unbind()
    }
}
