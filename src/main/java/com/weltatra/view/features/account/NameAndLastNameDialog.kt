/*
 * Shows a bottom-sheet dialog for editing the account's first and last name, with both fields
 * filled from the navigation arguments. When the view model's update result emits, the current
 * field texts go back as a pair to the previous back stack entry and the dialog closes. The close
 * icon dismisses without sending anything back, and focusing a field clears its error.
 */
package com.weltatra.view.features.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.NameAndLastNameDialogBinding
import app.util.setupBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

class NameAndLastNameDialog : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment arguments, and it throws if the fragment was opened without
     * arguments.
     */
    val navArgs by navArgs<NameAndLastNameArgs>()
    val viewModel by viewModel<AccountViewModel>()
    lateinit var binding: NameAndLastNameDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set up here, after the dialog is built, so the sheet opens fully expanded.
        dialog?.setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NameAndLastNameDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener {
            dialog?.dismiss()
        }

        // The fields start with the names passed in, so the user edits the current values rather
        // than typing them again.
        binding.nameTextInputEditText.setText(navArgs.firstName)
        binding.lastnameTextInputEditText.setText(navArgs.lastName)

        // The result value is not used. The names sent back are whatever the fields hold when the
        // emission arrives, read as plain strings, so an empty field gives an empty string.
        viewModel.updateAccountDetailsResult.observe(viewLifecycleOwner) {
            // Hands the edited names back to the previous back stack entry
            setNavigationResult(
                key = "nav_result_account_info_update",
                result = Pair(
                    binding.nameTextInputEditText.text.toString(),
                    binding.lastnameTextInputEditText.text.toString()
                )
            )
            // Dismisses only after the result is set, so the previous entry can read the names
            // when it comes back to the front.
            dialog?.dismiss()
        }

        // Focusing a field clears the error shown on its layout
        binding.nameTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.nameTextInputLayout.isErrorEnabled = false
            }

        binding.lastnameTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.lastnameTextInputLayout.isErrorEnabled = false
            }
    }
}
