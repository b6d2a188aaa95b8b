/*
 * Bottom-sheet dialog for a bonus-card password form, whose layout reads the fragment through data
 * binding and whose view model is obtained through Koin. The observers chain the close: a result
 * on bindBonusCardResult triggers getUserCards, and the next emission of userCardsLiveData
 * dismisses the sheet.
 */
package com.weltatra.view.features.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.bonus.capture.BonusCardPasswordDialogArgs
import app.util.setupBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BonusCardPasswordDialogBinding as DialogBonusCardPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusCardPasswordDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBonusCardPasswordBinding
    val navArgs: BonusCardPasswordDialogArgs by navArgs()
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
        binding = DialogBonusCardPasswordBinding.inflate(inflater, container, false)
        // Lets LiveData used in layout expressions refresh only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout as its dialog variable.
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImageView.setOnClickListener { dialog?.dismiss() }

        // Clears a shown error as soon as the field gains focus, so an old error disappears when
        // the user starts editing.
        binding.passwordTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.passwordTextInputLayout.isErrorEnabled = false
        }

        // Each binding result reloads the user's cards; the value itself is ignored.
        viewModel.bindBonusCardResult.observe(viewLifecycleOwner) {
            viewModel.getUserCards()
        }

        viewModel.userCardsLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
        }
    }

}
