/*
 * Shows the registration form and, once the ViewModel reports a sign-up response without an error,
 * shows its message and moves to the verification screen with a phone number. The binding created
 * in onCreateView is what onViewCreated, the observer and the nested focus listener read, so it
 * must exist before they run.
 */
package com.weltatra.view.features.authentication

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.util.navigateSafe
import app.view.authentication.SignUpToVerificationAction
import com.weltatra.base.BaseFragment
import app.databinding.SignUpFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {
    val viewModel by viewModel<AuthenticationViewModel>()
    public lateinit var binding: SignUpFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SignUpFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@SignUpFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        // Indexes 0, 1 and 2 map to the confirm, password and email layouts inside
        // ErrorClearingFocusListener.
        binding.confirmEditText.onFocusChangeListener = ErrorClearingFocusListener(0, this)
        binding.passwordEditText.onFocusChangeListener = ErrorClearingFocusListener(1, this)
        binding.emailEditText.onFocusChangeListener = ErrorClearingFocusListener(2, this)

        viewModel.signUpResponse.observe(viewLifecycleOwner) {
            // hasError is compared with false, so a null hasError is treated like true and nothing
            // happens.
            if (it.hasError == false) {
                Toast.makeText(context, it.message?.value, Toast.LENGTH_SHORT).show()

                // The number is read from confirmEditText with 374 prepended, so input 91234567
                // becomes 37491234567. navigateSafe then opens verification with that number as
                // its argument.
                val phoneNumber = "374" + binding.confirmEditText.text.toString()
                findNavController().navigateSafe(SignUpToVerificationAction(phoneNumber))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    class ErrorClearingFocusListener(
        private val index: Int,
        private val fragment: SignUpFragment
    ) : View.OnFocusChangeListener {
        /**
         * Clears the matching layout's error only on gaining focus. Indexes outside 0..2 do
         * nothing.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            @Suppress("LiftReturnOrAssignment")
            when (index) {
                0 -> {
                    if (hasFocus) {
                        fragment.binding.confirmLayout.isErrorEnabled = false
                    }
                }
                1 -> {
                    if (hasFocus) {
                        fragment.binding.passwordLayout.isErrorEnabled = false
                    }
                }
                2 -> {
                    if (hasFocus) {
                        fragment.binding.emailLayout.isErrorEnabled = false
                    }
                }
            }
        }
    }
}
