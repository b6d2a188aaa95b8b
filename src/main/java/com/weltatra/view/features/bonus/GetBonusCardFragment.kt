/*
 * Shows the bonus card form, attaches an error-clearing focus listener to each input, and prefills
 * the buyer's names from stored user data. Creating a card is a two-step chain. An emission of
 * newBonusCardResult triggers getUserCards, and the next emission of userCardsLiveData pops this
 * screen off the back stack. The prefilled flag and calendar are public state for other classes to
 * read.
 */
package com.weltatra.view.features.bonus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.json.GsonAmounts
import app.databinding.GetBonusCardBinding as FragmentGetBonusCardBinding
import com.google.gson.reflect.TypeToken
import app.common2.Prefs
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.features.account.AccountDetailsModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class GetBonusCardFragment : BaseFragment() {
    val viewModel: BonusCardViewModel by viewModel()

    companion object {
        const val zeroValue = 0
    }

    lateinit var binding: FragmentGetBonusCardBinding

    private var isInputValid = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetBonusCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
        // These indices must match the branches in FocusErrorClearListener, where zeroValue
        // selects the first-name layout.
        binding.buyerFirstNameTextInputEditText.onFocusChangeListener = FocusErrorClearListener(zeroValue, this)
        binding.buyerLastNameTextInputEditText.onFocusChangeListener = FocusErrorClearListener(1, this)
        binding.passwordTextInputEditText.onFocusChangeListener = FocusErrorClearListener(2, this)
        binding.repeatPasswordTextInputEditText.onFocusChangeListener = FocusErrorClearListener(3, this)
        binding.emailTextInputEditText.onFocusChangeListener = FocusErrorClearListener(4, this)
        // Every emission, null included, refreshes the user's cards.
        viewModel.newBonusCardResult.observe(viewLifecycleOwner, Observer {
            viewModel.getUserCards()
        })
        // Every cards emission, null included, closes this screen.
        viewModel.userCardsLiveData.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })

        val type = object : TypeToken<AccountDetailsModel>() {}.type
        // If no user data is stored, Gson returns null for the null string, and setText(null)
        // leaves both name fields empty.
        val userData: AccountDetailsModel? = GsonAmounts.gson.fromJson(Prefs.getString("pref_user_data", null), type)
        binding.buyerFirstNameTextInputEditText.setText(userData?.firstName)
        binding.buyerLastNameTextInputEditText.setText(userData?.lastName)
        binding.buyerLastNameTextInputEditText.setText(userData?.lastName)
    }

    // Set once a birthday is picked (BonusCardDateSetListener); the submit checks it.
    @JvmField
    var prefilled = false

    @JvmField
    val calendar: Calendar = Calendar.getInstance()
}
