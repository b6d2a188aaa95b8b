/*
 * Shows a payment bottom sheet that lists the user's saved cards as radio buttons, offers a
 * bonus-card deduction and displays the payable total. onCreate asks the view model for the cards.
 * The card observer then adds a radio button and a divider for each regular card and, when a bonus
 * card is present, requests its balance. The balance observer stores that balance in bonusBalance
 * and reveals the bonus section. showTotal combines the typed amount with that stored balance and
 * runs again on each keystroke and each bonus-switch toggle, while the nested listener handles the
 * card radio button and the bonus switch, told apart by a mode number.
 */
package com.weltatra.view.features.kids

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.common2.CardListTypeToken
import app.json.GsonAmounts.gson
import app.json.GsonAmounts
import app.databinding.KidsPaymentDialogBinding
import app.kids.nav.KidsPaymentDialogArgs
import app.util.setupBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import app.common2.Prefs
import com.weltatra.R
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.util.NumberUtils
import io.banqr.mobile.proxy.model.card.model.CardTypeEnum
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class KidsPaymentDialog : BottomSheetDialogFragment() {

    private val viewModel: KidsViewModel by viewModel()

    lateinit var binding: KidsPaymentDialogBinding

    val navArgs: KidsPaymentDialogArgs by navArgs()

    /**
     * Latest bonus points received; it stays zero until the balance arrives, so until then the
     * total shows no deduction.
     */
    var bonusBalance: BigDecimal = BigDecimal.ZERO

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = KidsPaymentDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            paymentDialog = this@KidsPaymentDialog
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onPause() {
        // Dismisses before calling super, so the sheet never stays open across a pause.
        dialog?.dismiss()
        super.onPause()
    }

    /**
     * Shows the amount typed as the total, less the bonus while the bonus switch is on. The total is
     * clamped at zero: for an amount of 500 and a bonus of 700 it shows 0, not -200.
     */
    private fun showTotal() {
        var amount = GsonAmounts.parseEditTextAmount(binding.inputEditText)
        if (binding.useBonusCardSwitcher.isChecked) amount = amount.subtract(bonusBalance).max(BigDecimal.ZERO)
        binding.totalPriceValueTextView.text = requireContext().resources?.getString(R.string.price_value_dram, NumberUtils.formatSum(amount))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mode 0: checking or unchecking the card radio button changes the bonus switch and the
        // bonus section.
        binding.cardRadioButton.setOnCheckedChangeListener(CheckedChangeListener(mode = 0, dialog = this))

        // Fills in the total once, before any typing.
        showTotal()

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing recomputes the total, taking off the bonus while the bonus switch is on.
                showTotal()
            }
        })

        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        // Mode 1: each toggle of the bonus switch recomputes the total.
        binding.useBonusCardSwitcher.setOnCheckedChangeListener(
            CheckedChangeListener(
                mode = 1,
                dialog = this
            )
        )

        val inflater: LayoutInflater = LayoutInflater.from(requireContext())

        // Receives the result of the getUserCards call made in onCreate. LiveData hands its latest
        // value to this observer once the view lifecycle is active.
        viewModel.userCardsLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // A null list hides the bonus section and adds no card buttons.
                val cards = t as List<CardModel>?
                val bonusCard  = cards?.firstOrNull {
                    it.cardType == CardTypes.BONUS_CARD.type
                }
                if (bonusCard == null) binding.bonusLayout.visibility = View.GONE
                else {
                    // The bonus section is made visible only later, by the balance observer below,
                    // once points arrive.
                    viewModel.getBonusCardBalance()
                }
                var isCardExist = false
                cards?.forEach {
                    if (it.cardType == CardTypes.Card.type){
                        isCardExist = true
                        // Each regular card gets its own radio button inflated into the payment
                        // group.
                        var button = inflater.inflate(R.layout.item_payment_radiobutton,binding.paymentRadioGroup, false) as? MaterialRadioButton
                        // Masked digits become zeros and the number is padded with ones so the card type can be detected
                        var cardNumber = it.cardNumber?.replace("*", "0") ?: ""
                        // The range 0..(16 - length) is inclusive, so a 12-character number gets
                        // five ones appended and a 16-character number gets one. Longer numbers
                        // are left unchanged.
                        if (16 - cardNumber.length >= 0) {
                            for (i in 0..16 - cardNumber.length) {
                                cardNumber += "1"
                            }
                        }
                        // The label shows only the first four characters of the stored number,
                        // while the tag keeps the whole CardModel on the button.
                        button?.text = "${it.cardNumber?.take(4)}  ****  ****  ****"
                        button?.tag = it
                        // Sizes are given in dp and converted to pixels: each row is 64 dp tall,
                        // with 20 dp start and end margins.
                        val size = 64
                        var params: RadioGroup.LayoutParams? = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), requireContext().resources.displayMetrics).toInt()
                        )
                        var margin20 = 20
                        params?.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin20.toFloat(), requireContext().resources.displayMetrics).toInt()
                        params?.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin20.toFloat(), requireContext().resources.displayMetrics).toInt()
                        button?.layoutParams = params
                        button?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, CardTypeEnum.fromCardNumber(cardNumber).iconRes, 0)
                        // Inserting at index 0 puts each card above those added before it, so the
                        // last regular card in the list ends up on top.
                        binding.paymentRadioGroup.addView(button, 0)

                        var view = View(requireContext())
                        var height = 1
                        params = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), requireContext().resources.displayMetrics).toInt()
                        )
                        view.layoutParams = params
                        view.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        // The 1 dp grey divider goes in at index 1, directly under the button just
                        // added, so each card row is followed by a divider.
                        binding.paymentRadioGroup.addView(view, 1)
                    }
                }
                // The text of the other payment option depends on whether at least one regular
                // card was found.
                binding.cashRadioButton.setText(if (isCardExist) R.string.pay_with_new_card
                else R.string.pay_with_card)
            }
        })

        viewModel.bonusCardBalanceLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val balance = t as BonusCardBalanceModel?
                val bonus = balance?.point
                // A null balance or null points leaves bonusBalance and the bonus section
                // unchanged.
                bonus?.let {
                    bonusBalance = it
                    binding.bonusLayout.visibility = View.VISIBLE
                    binding.bonusCardBalanceTextView.text = context?.resources?.run {
                        getString(
                            R.string.bonus_balance_value,
                            NumberUtils.formatSum(it)
                        )
                    }
                    // Below 200 points a notice appears and the switch is disabled. For example, a
                    // balance of 150 disables it, while 200 leaves it usable.
                    if (bonusBalance < BigDecimal(200)) {
                        binding.amountLessThanNeedTextView.visibility = View.VISIBLE
                        binding.useBonusCardSwitcher.isEnabled = false
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is made in onCreate rather than onViewCreated, so it runs once per fragment
        // instance and not on every view recreation.
        viewModel.getUserCards()
    }

    /**
     * One class serves both toggles: mode 0 for the card radio button and mode 1 for the bonus
     * switch. Any other mode does nothing.
     */
    private class CheckedChangeListener(private val mode: Int, private val dialog: KidsPaymentDialog): CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            when(mode){
                0 -> {
                    // Choosing a card turns the bonus switch off, which fires the mode 1 listener
                    // and recomputes the total. Control then falls through to hide the bonus
                    // section.
                    if (isChecked) dialog.binding.useBonusCardSwitcher.isChecked = false
                    else {
                        val listType = CardListTypeToken().type
                        // Reads the card list cached as JSON in preferences rather than the view
                        // model's LiveData. If that list holds a bonus card, the section is shown
                        // again and the method returns before the hide below.
                        val cards: List<CardModel>? = gson.fromJson(Prefs.getString("pref_user_cards", null), listType)
                        cards?.firstOrNull {
                            it.cardType == CardTypes.BONUS_CARD.type
                        }?.let {
                            dialog.binding.bonusLayout.visibility = View.VISIBLE
                            return
                        }
                    }
                    // Reached when the card button is checked, or when the cached list is null or
                    // has no bonus card.
                    dialog.binding.bonusLayout.visibility = View.GONE
                }
                1 -> dialog.showTotal()
            }

        }
    }
}
