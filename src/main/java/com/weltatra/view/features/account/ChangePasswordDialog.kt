/*
 * Shows a bottom-sheet dialog for changing the password, built from a data-bound layout that
 * receives both the fragment and its view lifecycle. Each field's error is cleared when the user
 * focuses that field. The dialog closes when the close icon is tapped or when the view model's
 * change-password result emits any value.
 */
package com.weltatra.view.features.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ChangePasswordDialogBinding
import app.util.setupBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordDialog : BottomSheetDialogFragment() {

    /**
     * Koin ties this view model to this dialog fragment, so the dialog does not share it with
     * other account screens.
     */
    val viewModel by viewModel<AccountViewModel>()
    lateinit var binding: ChangePasswordDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so the sheet can be set to open fully expanded; earlier the
        // dialog may still be null.
        dialog?.setupBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePasswordDialogBinding.inflate(
            inflater,
            container,
            false
        )
        // The view lifecycle is used so LiveData bound in the layout stops updating once the view
        // is destroyed, even if the fragment itself is still alive.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Makes this fragment available to the layout's binding expressions under the variable
        // name dialog.
        binding.dialog = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }

        // Focusing a field clears the error shown on its layout
        binding.currentPasswordTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.currentPasswordTextInputLayout.isErrorEnabled = false
            }

        binding.newPasswordTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.newPasswordTextInputLayout.isErrorEnabled = false
            }

        binding.repeatPasswordTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.repeatPasswordTextInputLayout.isErrorEnabled = false
            }

        // The emitted value is ignored, so any emission closes the sheet, whatever it holds.
        viewModel.changePasswordResult.observe(viewLifecycleOwner) {
            dialog?.dismiss()
        }
    }
}
