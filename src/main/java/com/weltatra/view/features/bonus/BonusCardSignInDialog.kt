/*
 * Bottom-sheet dialog for signing in to a bonus card with a card number and password, using the
 * same observer chain as the password dialog. A result on bindBonusCardResult triggers
 * getUserCards, and the next userCardsLiveData emission closes the sheet. The layout reaches this
 * fragment through its fragment variable.
 */
package com.weltatra.view.features.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.setupBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BonusCardSignInBinding as DialogBonusCardSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusCardSignInDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBonusCardSignInBinding
    val viewModel: BonusCardViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shared setup for the bottom sheet's dialog once it exists
        dialog?.let { it.setupBottomSheet() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBonusCardSignInBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to layout expressions.
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImageView.setOnClickListener { dialog?.dismiss() }

        // Each field clears only its own layout's error on focus, so an error on the other field
        // stays visible.
        binding.cardNumberTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.cardNumberTextInputLayout.isErrorEnabled = false
        }
        binding.passwordTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.passwordTextInputLayout.isErrorEnabled = false
        }

        // Any binding result, whatever its value, reloads the user's cards.
        viewModel.bindBonusCardResult.observe(viewLifecycleOwner) {
            viewModel.getUserCards()
        }

        // Closes the sheet on every emission of the card list, with no check of its contents.
        viewModel.userCardsLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
        }
    }

}
