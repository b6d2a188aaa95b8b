/*
 * Shows a card-number entry bottom sheet and closes it once the user's card list has been
 * reloaded. When the view model's bindCard value changes, the sheet asks for the user's cards.
 * When userCardsLiveData then changes, the sheet dismisses itself, so the two observers act as a
 * chain in that order.
 */
package com.weltatra.view.features.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.KidCardNumbersBinding
import app.util.setupBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltatra.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class KidInputCardNumbersDialog : BottomSheetDialogFragment() {

    val viewModel: KidsViewModel by viewModel()

    lateinit var binding: KidCardNumbersBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = KidCardNumbersBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Hands this fragment to the layout's data-binding expressions under the variable name
            // dialog.
            dialog = this@KidInputCardNumbersDialog
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        binding.cardNumberTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                // Gaining focus hides any error left on the card number layout, so the user
                // doesn't see a stale message while retyping.
                binding.cardNumberTextInputLayout.isErrorEnabled = false
            }
        }

        viewModel.bindCard.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                viewModel.getUserCards()
            }
        })

        // Any emission closes the sheet, including the one that follows the refresh requested
        // above.
        viewModel.userCardsLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                dialog?.dismiss()
            }
        })
    }
}
