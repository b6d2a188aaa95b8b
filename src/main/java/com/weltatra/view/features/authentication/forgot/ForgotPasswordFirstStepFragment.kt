/*
 * Starts the password-reset flow by collecting a phone number. The layout is bound to this
 * fragment and to the view lifecycle. When the shared view model's forgotPasswordLiveData emits,
 * the fragment builds the prefixed number and navigates to the second step with it. The observer
 * is registered in onViewCreated against the view lifecycle, and the binding stored at inflation
 * is unbound when the view is destroyed.
 */
package com.weltatra.view.features.authentication.forgot

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.weltatra.base.BaseFragment
import app.auth.forgot.ActionForgotPasswordFirstStepToSecondStep
import app.databinding.ForgotPasswordFirstStepBinding
import app.util.navigateSafe
import com.weltatra.view.features.authentication.AuthenticationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFirstStepFragment : BaseFragment() {

    lateinit var binding: ForgotPasswordFirstStepBinding

    val viewModel: AuthenticationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ForgotPasswordFirstStepBinding.inflate(
        inflater, container, false
    ).apply {
        lifecycleOwner = viewLifecycleOwner
        fragment = this@ForgotPasswordFirstStepFragment
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        // Entering the field hides its error, while losing focus leaves the error state unchanged.
        binding.phoneTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.phoneTextInputLayout.isErrorEnabled = false
        }

        // The emitted value is ignored. The number is read from the field only when the emission
        // arrives, so an entry of "5551234" is sent as "3745551234".
        viewModel.forgotPasswordLiveData.observe(viewLifecycleOwner, Observer {
            // The entered number is sent with the country calling code in front
            val action =
                ActionForgotPasswordFirstStepToSecondStep(
                    "374" + binding.phoneTextInputEditText.text.toString()
                )
            findNavController().navigateSafe(action)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

}
