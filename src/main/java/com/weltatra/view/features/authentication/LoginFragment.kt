/*
 * Presents the sign-in form through data binding and finishes sign-in when the ViewModel reports a
 * response. onCreateView must run first: it creates the binding that onViewCreated and the nested
 * focus listener read, and hands this fragment to the layout as a variable.
 */
package com.weltatra.view.features.authentication

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltatra.base.BaseFragment
import app.common2.Prefs
import app.json.GsonAmounts.gson
import app.databinding.LoginFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login screen's ViewModel comes from Koin (each screen of the flow has its own); on a
 * successful sign-in it stores the token and user JSON in Prefs and hands control back to
 * AuthenticationActivity.
 */
class LoginFragment : BaseFragment() {
    val viewModel by viewModel<AuthenticationViewModel>()
    @Suppress("RedundantVisibilityModifier")
    public lateinit var binding: LoginFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets LiveData-bound expressions in the layout follow the view's
        // lifecycle.
        binding = LoginFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@LoginFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        // Index 0 maps to the phone layout and 1 to the password layout inside
        // ErrorClearingFocusListener, so these numbers and its branches must stay in step.
        binding.phoneTextInputEditText.onFocusChangeListener = ErrorClearingFocusListener(0, this)
        binding.passwordTextInputEditText.onFocusChangeListener = ErrorClearingFocusListener(1, this)

        // For each response, the authorization field is stored under access_token and then the
        // whole response as Gson JSON under authentication. Only after both are stored is the host
        // activity told, and the host must be an AuthenticationActivity for the cast to hold.
        viewModel.signInResponse.observe(viewLifecycleOwner) {
            val authorization = it?.authorization
            val accessToken = authorization
            Prefs.putValue("access_token", accessToken)

            val userInfoJson = gson.toJson(it)
            Prefs.putValue("authentication", userInfoJson)

            (requireActivity() as AuthenticationActivity).onAuthenticated()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    class ErrorClearingFocusListener(
        private val index: Int,
        private val fragment: LoginFragment
    ) : View.OnFocusChangeListener {
        /**
         * Acts only when a field gains focus, turning off that layout's error. Losing focus keeps
         * the error, and an index other than 0 or 1 is ignored.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            @Suppress("LiftReturnOrAssignment")
            when (index) {
                0 -> {
                    if (hasFocus) {
                        fragment.binding.phoneTextInputLayout.isErrorEnabled = false
                    }
                }
                1 -> {
                    if (hasFocus) {
                        fragment.binding.passwordTextInputLayout.isErrorEnabled = false
                    }
                }
            }
        }
    }
}
