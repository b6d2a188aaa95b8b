/*
 * Second step of the reset flow: it takes the phone number passed from the first step, starts Play
 * services SMS retrieval, and sends the entered code together with that number for checking. When
 * verificationCodeLiveData emits, its value becomes the argument of the navigation to the third
 * step. The number is copied in onCreate, so it is set before submitCode can run. SMS retrieval
 * starts again each time the view is created.
 */
package com.weltatra.view.features.authentication.forgot

import android.content.BroadcastReceiver
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.weltatra.base.BaseFragment
import app.auth.forgot.ForgotPasswordSecondStepFragmentArgs
import app.auth.forgot.ForgotPasswordToThirdStepAction
import app.auth.forgot.SmsRetrieverListener
import app.databinding.ForgotPasswordSecondStepBinding
import app.util.navigateSafe
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel
import com.weltatra.view.features.authentication.AuthenticationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordSecondStepFragment : BaseFragment() {

    @JvmField
    var receiver: BroadcastReceiver? = null
    lateinit var binding: ForgotPasswordSecondStepBinding

    private val viewModel: AuthenticationViewModel by viewModel()
    lateinit var phoneNumber: String

    private val navArgs: ForgotPasswordSecondStepFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        phoneNumber = navArgs.phoneNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ForgotPasswordSecondStepBinding.inflate(
        inflater, container, false
    ).apply {
        lifecycleOwner = viewLifecycleOwner
        // The layout receives this fragment as a binding variable, which lets its expressions
        // reach public members such as submitCode.
        fragment = this@ForgotPasswordSecondStepFragment
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        // The success listener fires once retrieval has started, not when an SMS arrives, and it
        // is given this fragment.
        task.addOnSuccessListener(SmsRetrieverListener<Void>(this@ForgotPasswordSecondStepFragment))

        viewModel.verificationCodeLiveData.observe(viewLifecycleOwner, Observer {
            val nextStep = ForgotPasswordToThirdStepAction(it)

            findNavController().navigateSafe(nextStep)
        })
    }

    fun submitCode() {
        // A null or empty pin sends nothing and shows nothing. Any other text, such as "1234", is
        // sent as it is with the stored number.
        if (!binding.pinEntry.text?.toString().isNullOrEmpty())
            viewModel.checkVerificationCode(
                CheckVerificationCodeRequestModel(
                    phoneNumber,
                    binding.pinEntry.text.toString()
                )
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (receiver != null) {
            requireActivity().unregisterReceiver(receiver!!)
        }

        binding.unbind()
    }

}
