/*
 * Shows the screen that the third step navigates to once a password reset has been confirmed,
 * inflating its layout with this fragment and the view lifecycle as binding variables. It
 * registers no observers or listeners of its own, and the binding is unbound when the view is
 * destroyed.
 */
package com.weltatra.view.features.authentication.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltatra.base.BaseFragment
import app.databinding.ForgotPasswordSuccessBinding
import com.weltatra.view.features.authentication.AuthenticationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordSuccessFragment : BaseFragment() {

    lateinit var binding: ForgotPasswordSuccessBinding

    private val viewModel: AuthenticationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ForgotPasswordSuccessBinding.inflate(
        inflater, container, false
    ).apply {
        lifecycleOwner = viewLifecycleOwner
        fragment = this@ForgotPasswordSuccessFragment
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

}
