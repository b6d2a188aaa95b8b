/*
 * Shows a payment total in a bottom sheet, lists the user's saved payment cards as radio buttons,
 * and lets a bonus-card balance lower the amount charged to a card. onActivityCreated calls
 * viewModel.getUserCards. The cards observer adds a radio button for each regular card and, if a
 * bonus card exists, requests its balance. The balance observer stores bonusBalance and shows the
 * bonus section. The switch listener then subtracts that balance from the total parsed from
 * navArgs and displays the remainder.
 */
package com.weltatra.view.features.cylerix

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import app.common2.Prefs
import com.weltatra.R
import app.common2.CardListTypeToken
import app.json.GsonAmounts
import app.databinding.CylerixPaymentDialogBinding
import app.cylerix.navigation.CylerixPaymentDialogArgs
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import com.weltatra.util.NumberUtils
import app.util.setupBottomSheet
import io.banqr.mobile.proxy.model.card.model.CardTypeEnum
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class CylerixPaymentDialog : BottomSheetDialogFragment() {

    lateinit var binding: CylerixPaymentDialogBinding
    private val viewModel: CylerixViewModel by viewModel()
    val navArgs by navArgs<CylerixPaymentDialogArgs>()
    /**
     * Written by the balance observer and read by the switch listener; until a balance arrives it
     * stays zero, so turning the switch on earlier shows the full total.
     */
    var bonusBalance: BigDecimal = BigDecimal.ZERO


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            CylerixPaymentDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases data-binding observers for the destroyed view; the lateinit binding field stays
        // assigned to the old instance.
        binding.unbind()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Checking the first option hides the bonus section and turns the switch off, which also
        // resets the price text through the switch listener. Unchecking re-reads the card list
        // cached as JSON in Prefs, not the view model's data. A missing pref makes userCards null,
        // so the section stays hidden.
        binding.firstRadioButton.setOnCheckedChangeListener { btn, isChecked ->
            if (isChecked) {
                binding.rootLayout.visibility = View.GONE
                binding.autoRenewSwitch.isChecked = false
            } else {
                val listType = CardListTypeToken().type
                val userCards = GsonAmounts.gson.fromJson<List<CardModel>>(
                    Prefs.getString("pref_user_cards", null), listType
                )
                //check if we have bonus card in user cards
                val bonusCard = userCards?.find { it.cardType == CardTypes.BONUS_CARD.type }
                if (bonusCard != null) {
                    binding.rootLayout.visibility = View.VISIBLE
                } else {
                    binding.rootLayout.visibility = View.GONE
                }
            }
        }

        // Parsed once for the subtraction, while the initial and reset texts show the raw navArgs
        // string unchanged.
        val totalAmount = GsonAmounts.parseAmount(navArgs.totalPrice)
        binding.descriptionTextView.text =
            requireContext().resources?.getString(R.string.price_value_dram, navArgs.totalPrice)
        binding.imageView.setOnClickListener {
            dialog?.dismiss()
        }
        val inflater = LayoutInflater.from(requireContext())
        binding.autoRenewSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Floored at zero: total 1500 with bonus 400 shows 1100, while bonus 2000 gives
                // -500 and shows 0.
                var amountToBePayedWithCard = totalAmount.subtract(bonusBalance)
                if (amountToBePayedWithCard < BigDecimal.ZERO) amountToBePayedWithCard =
                    BigDecimal.ZERO
                binding.descriptionTextView.text = context?.resources?.getString(
                    R.string.price_value_dram, NumberUtils.formatSum(amountToBePayedWithCard)
                )
            } else {
                binding.descriptionTextView.text =
                    requireContext().resources?.getString(R.string.price_value_dram, navArgs.totalPrice)
            }
        }



        // Each card's button goes in at index 0 with its divider at index 1, so later cards appear
        // above earlier ones. For cards A then B the order is B, divider, A, divider, then the
        // layout's own children.
        viewModel.userCardsLiveData.observe(viewLifecycleOwner, Observer {

            val bonusCard = it?.find { it.cardType == CardTypes.BONUS_CARD.type }
            if (bonusCard == null) {
                binding.rootLayout.visibility = View.GONE
            } else {
                viewModel.getBonusCardBalance()
            }
            var isNewCard = false
            it?.forEach { card ->
                if (card.cardType == CardTypes.Card.type) {
                    val radioButton = inflater.inflate(
                        R.layout.item_payment_radiobutton, binding.paymentRadioGroup, false
                    ) as? MaterialRadioButton

                    // Builds a digit string only for picking the brand icon. Stars become zeros,
                    // then "1"s are appended zeroToAdd + 1 times because the range is inclusive.
                    // For example, 12 characters gain 5 and reach 17. Strings longer than 16
                    // characters are not padded.
                    val maskedCardNumber = card.cardNumber ?: ""
                    val correctToMaskNumber = maskedCardNumber.replace("*", "0")
                    var descStr = correctToMaskNumber
                    val zeroToAdd = 16 - correctToMaskNumber.length
                    if (zeroToAdd >= 0) {
                        for (i in 0..zeroToAdd) {
                            descStr += "1"
                        }
                    }
                    // The label shows only the last four characters of the stored number, followed
                    // by fixed mask groups.
                    radioButton?.text = "${card.cardNumber?.takeLast(4)}  ****  ****  ****"
                    // Keeps the CardModel on the view so a checked button can be mapped back to
                    // its card.
                    radioButton?.tag = card
                    // Converts 64dp height and 20dp side margins to pixels for the current screen
                    // density.
                    val params = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            64f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    )
                    params.marginStart =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
                            .toInt()
                    params.marginEnd =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
                            .toInt()
                    radioButton?.layoutParams = params
                    radioButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, CardTypeEnum.fromCardNumber(descStr).iconRes, 0
                    )
                    binding.paymentRadioGroup.addView(radioButton, DEFAULT_INDEX)

                    val divider = View(requireContext())
                    divider.layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, requireContext().resources.displayMetrics
                        ).toInt()
                    )
                    divider.setBackgroundColor(Color.parseColor("#D8D8D8"))
                    binding.paymentRadioGroup.addView(divider, DEFAULT_INDEX + 1)
                    // Set to true once any card of type Card is listed, and this flag picks the
                    // pay button's label.
                    isNewCard = true
                }
            }
            binding.payButton.setText(if (isNewCard) R.string.pay_with_new_card else R.string.pay_with_card)
        })
        // Ignores a null response or null points. A balance under 200 shows titleTextView and
        // disables the switch, and nothing here re-enables it for a later, larger balance.
        viewModel.bonusCardBalanceLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                it.point?.let {
                    bonusBalance = it
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.amountTextView.text =
                        context?.resources?.getString(R.string.bonus_balance_value, NumberUtils.formatSum(it))


                    // Bonus points can't be used when the balance is less than 200.

                    if (bonusBalance < BigDecimal(200)) {
                        binding.titleTextView.visibility = View.VISIBLE
                        binding.autoRenewSwitch.isEnabled = false
                    }
                }

            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the observers are already registered when the card data
        // arrives.
        viewModel.getUserCards()
    }

    companion object {
        /**
         * Inserting at index 0 places each new card first in the radio group.
         */
        const val DEFAULT_INDEX = 0
    }
}
