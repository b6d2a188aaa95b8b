/*
 * A feedback bottom sheet that shares no state with the account screen. It gets its own
 * AccountViewModel from Koin, and the layout reaches that view model through binding.dialog. The
 * sheet closes itself when sendFeedbackResult changes.
 */
package com.weltatra.view.features.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ReportProblemDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.util.setupBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet for sending feedback: a category (the checked radio button) and a required
 * message. Its binding validates and sends on submit; the sheet closes once the view model reports
 * the answer.
 */
class ReportProblemDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so sendFeedbackResult holds no earlier answer and fires only for
     * this sheet's own submit.
     */
    val viewModel by viewModel<AccountViewModel>()
    lateinit var binding: ReportProblemDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog already exists at this point, since a DialogFragment creates it before its
        // view.
        dialog?.setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportProblemDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Gives the layout's submit expression a reference to this fragment, and through it to
        // viewModel.
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        // Focusing the message clears the error shown on its layout
        binding.feedbackTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.feedbackTextInputLayout.isErrorEnabled = false
            }

        // Any posted value closes the sheet, null included, because sendFeedback posts
        // result?.data even when that data is null.
        viewModel.sendFeedbackResult.observe(viewLifecycleOwner) {
            dialog?.dismiss()
        }
    }
}
