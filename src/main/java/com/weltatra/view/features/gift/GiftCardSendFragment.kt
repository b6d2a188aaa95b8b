package com.weltatra.view.features.gift

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util.showDialog
import app.util.navigateSafe
import app.mall.databinding.FragmentSendGiftCardBinding
import app.giftcard.GiftCardSendFragmentArgs
import app.mall.ui.nav.gift.GiftCardSendFragmentDirections
import app.json.GsonAmounts
import com.google.gson.reflect.TypeToken
import app.common2.Prefs
import com.weltatra.R
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.account.AccountDetailsModel
import com.weltatra.util.NumberUtils
import com.weltatra.view.features.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class GiftCardSendFragment : BaseFragment() {

    private val args: GiftCardSendFragmentArgs by navArgs()
    private lateinit var binding: FragmentSendGiftCardBinding
    private val viewModel: HomeViewModel by viewModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 10002 is the same request code passed to startActivityForResult when the web view is
        // opened, so a change to one must be matched in the other. A cancelled or failed result is
        // ignored and no status is requested.
        if (requestCode == 10002) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.orderGiftCardStatus(data?.getStringExtra("resultCode"))
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendGiftCardBinding.inflate(
            inflater,
            container,
            false
        )
        // Ties the bound LiveData to the view lifecycle so that updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this@GiftCardSendFragment

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.minAmountTextView.text = context?.resources?.getString(R.string.price_value_dram, "10.000")
        binding.maxAmountTextView.text = context?.resources?.getString(R.string.price_value_dram, "2.000.000")

        if (args.isDelivery) {
            binding.recipientLayout.visibility = View.VISIBLE
            binding.deliveryPriceLayout.visibility = View.VISIBLE
            // Sets the delivery fee as the starting total before any amount is typed; the text
            // watcher replaces it on the first edit.
            binding.totalPriceValueTextView.text = requireContext().resources?.getString(
                R.string.price_value_dram,
                "1,500"
            )
        } else {
            binding.recipientLayout.visibility = View.GONE
            binding.deliveryPriceLayout.visibility = View.GONE
        }

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        // Each index picks which input layout clears its error on focus; it must agree with the
        // branches in FocusErrorClearListener.
        binding.buyerFirstNameTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(1, this)
        binding.buyerLastNameTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(2, this)
        binding.buyerPassportTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(3, this)
        binding.buyerPhoneTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(4, this)
        binding.buyerEmailTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(5, this)
        binding.recipientFirstNameTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(6, this)
        binding.recipientLastNameTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(7, this)
        binding.recipientAddressTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(8, this)
        binding.recipientPhoneTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(9, this)
        binding.amountTextInputEditText.onFocusChangeListener =
            FocusErrorClearListener(0, this)

        binding.amountTextInputEditText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Recomputed on every keystroke. With delivery the flat 1500 is added, so an
                    // entered 10000 shows 11500 as the total; without delivery the total equals
                    // the amount.
                    binding.totalPriceValueTextView.text = requireContext().resources?.getString(
                        R.string.price_value_dram,
                        NumberUtils.formatSum((GsonAmounts.parseEditTextAmount(binding.amountTextInputEditText)) + (if (args.isDelivery) BigDecimal(
                            1500.0
                        ) else BigDecimal.ZERO))
                    )
                }

                override fun afterTextChanged(s: Editable?) {}

            }
        )

        viewModel.giftCardOrderResponse.observe(
            viewLifecycleOwner,
            Observer {
                // Each order response opens the payment web view, whose result comes back through
                // onActivityResult with request code 10002.
                val intent = Intent(requireContext(), GiftWebViewActivity::class.java)
                intent.putExtra("extra_web_url", it?.redirectToUrl)
                startActivityForResult(intent, 10002)
            }
        )
        viewModel.giftCardOrderStatus.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    val dialog = context?.showDialog(R.layout.dialog_send_gift_card_success)
                    // The dialog can be closed only through its close icon or the transaction
                    // history link.
                    dialog?.setCancelable(false)
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.findViewById<ImageView>(R.id.closeImageView)?.setOnClickListener { dialog?.dismiss() }
                    dialog?.findViewById<TextView>(R.id.transactionHistoryTextView)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    val descriptionTextView = dialog?.findViewById<TextView>(R.id.descriptionTextView)
                    if (args.isDelivery) {
                        descriptionTextView?.setText(R.string.gift_card_order_success_delivery)
                    } else {
                        descriptionTextView?.setText(R.string.gift_card_order_success)
                    }
                    // Clears the status after showing the dialog, so that a new view observing the
                    // same view model does not show the success dialog again.
                    viewModel.giftCardOrderStatus.value = null
                }
            }
        )

        binding.termsTextView.setOnClickListener {
            // Any language other than "en", including a missing preference that defaults to "hy",
            // opens the "am" terms page.
            val url = if (Prefs.getString("pref_language", "hy")
                    .equals("en", true)
            ) {
                "https://terms.shop.example/GiftCard/en/"
            } else {
                "https://terms.shop.example/GiftCard/am/"
            }
            findNavController().navigateSafe(
                GiftCardSendFragmentDirections.actionGiftCardSendToTermsAndCondition(url)
            )
        }

        val type = object : TypeToken<AccountDetailsModel>() {}.type
        // When no user data is stored, the buyer name fields are set from null values.
        val userData = GsonAmounts.gson.fromJson<AccountDetailsModel>(
            Prefs.getString(
                "pref_user_data",
                null
            ), type
        )
        binding.buyerFirstNameTextInputEditText.setText(userData?.firstName)
        binding.buyerLastNameTextInputEditText.setText(userData?.lastName)
        // Falls back to an empty string when no phone number is stored.
        binding.buyerPhoneTextInputEditText.setText(Prefs.getString("pref_user_phone", ""))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is unbound here, but the lateinit field still points to it, so nothing may
        // touch binding after this point.
        binding.unbind()
    }

    // Turns off the error of the input layout chosen by index once its field gains focus.
    class FocusErrorClearListener(val index: Int, val owner: Any) : View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when (index) {
                0 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.amountTextInputLayout.isErrorEnabled = false
                    }
                }
                1 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.buyerFirstNameTextInputLayout.isErrorEnabled = false
                    }
                }
                2 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.buyerLastNameTextInputLayout.isErrorEnabled = false
                    }
                }
                3 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.buyerPassportTextInputLayout.isErrorEnabled = false
                    }
                }
                4 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.buyerPhoneTextInputLayout.isErrorEnabled = false
                    }
                }
                5 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.buyerEmailTextInputLayout.isErrorEnabled = false
                    }
                }
                6 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.recipientFirstNameTextInputLayout.isErrorEnabled = false
                    }
                }
                7 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.recipientLastNameTextInputLayout.isErrorEnabled = false
                    }
                }
                8 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.recipientAddressTextInputLayout.isErrorEnabled = false
                    }
                }
                9 -> {
                    if (hasFocus) {
                        (owner as GiftCardSendFragment).binding.recipientPhoneTextInputLayout.isErrorEnabled = false
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
