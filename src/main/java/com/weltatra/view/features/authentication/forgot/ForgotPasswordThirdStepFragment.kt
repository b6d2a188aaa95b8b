/*
 * Final input step of the reset flow: it holds the sign-in result handed over by the second step,
 * clears field errors on focus, and waits for resetPasswordLiveData. On an emission it saves that
 * sign-in result to preferences and moves to the success screen. The model is read in onCreate, so
 * it is already set when any view callback uses it.
 */
package com.weltatra.view.features.authentication.forgot

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.weltatra.R
import com.weltatra.base.BaseFragment
import app.common2.Prefs
import app.json.GsonAmounts
import app.auth.forgot.ForgotPasswordThirdStepFragmentArgs
import app.databinding.ForgotPasswordThirdStepFragmentBinding
import app.util.navigateSafe
import com.weltatra.net.model.features.authentication.SignInResponseModel
import com.weltatra.view.features.authentication.AuthenticationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordThirdStepFragment : BaseFragment() {

    lateinit var binding: ForgotPasswordThirdStepFragmentBinding
    lateinit var signInResponseModel: SignInResponseModel

    val viewModel: AuthenticationViewModel by viewModel()
    private val navArgs: ForgotPasswordThirdStepFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, and navArgs parses the arguments bundle lazily on
        // this first access.
        signInResponseModel = navArgs.signInResponseModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ForgotPasswordThirdStepFragmentBinding.inflate(
        inflater, container, false
    ).apply {
        lifecycleOwner = viewLifecycleOwner
        fragment = this@ForgotPasswordThirdStepFragment
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        // Each of the two password fields clears only its own layout's error, and only when it
        // gains focus.
        binding.passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.passwordLayout.isErrorEnabled = false
        }
        binding.confirmPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.confirmPasswordLayout.isErrorEnabled = false
        }

        // The emitted value is not used. What gets saved comes from the navigation argument: its
        // authorization goes under "access_token" and the whole model goes as JSON under
        // "authentication". Both are written before the fragment navigates away.
        viewModel.resetPasswordLiveData.observe(viewLifecycleOwner, Observer {
            Prefs.putValue("access_token", signInResponseModel.authorization)
            Prefs.putValue("authentication", GsonAmounts.gson.toJson(signInResponseModel))

            findNavController().navigateSafe(
                ActionOnlyNavDirections(R.id.action_forgotPasswordThirdStepFragment_to_forgotPasswordSuccessFragment)
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.unbind()
    }

}
