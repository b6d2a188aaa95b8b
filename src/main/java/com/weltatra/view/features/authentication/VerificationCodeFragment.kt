/*
 * Takes the phone number passed through navigation, sends the entered code to the ViewModel for
 * checking and completes authentication when a verification response arrives. onCreate reads the
 * number before any submit can happen, and onCreateView builds the binding that submitCode and
 * onViewCreated use. onViewCreated also starts the SMS Retriever with a success listener that
 * holds this fragment.
 */
package com.weltatra.view.features.authentication

import android.content.BroadcastReceiver
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.view.authentication.RetrievalSuccessListener
import app.view.authentication.VerificationCodeFragmentArgs
import com.weltatra.base.BaseFragment
import app.common2.Prefs
import app.json.GsonAmounts.gson
import app.databinding.VerificationCodeBinding
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationCodeFragment : BaseFragment() {
    private val viewModel by viewModel<AuthenticationViewModel>()
    private lateinit var phoneNumber: String
    private val navArgs by navArgs<VerificationCodeFragmentArgs>()
    public lateinit var binding: VerificationCodeBinding
    @JvmField
    var smsReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneNumber = navArgs.phoneNumber
    }

    /**
     * Does nothing when the field is empty. Otherwise the number from navigation and the entered
     * text go to the ViewModel together in one request.
     */
    fun submitCode() {
        val code = binding.codeEditText
        if (code.text.toString().isNotEmpty()) {
            viewModel.checkVerificationCode(CheckVerificationCodeRequestModel(phoneNumber, code.text.toString()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VerificationCodeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@VerificationCodeFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon?.setTint(Color.BLACK)

        //--- сообщение-код будет получен автоматически ---//

        SmsRetriever.getClient(requireContext()).startSmsRetriever().addOnSuccessListener(RetrievalSuccessListener<Void>(this))

        // Handled as in sign-in: the authorization is stored as access_token and the full response
        // as JSON under authentication. The host, which must be an AuthenticationActivity, is then
        // notified.
        viewModel.verificationResponse.observe(viewLifecycleOwner) {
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
        // A receiver is unregistered only if one was assigned to smsReceiver. It is unregistered
        // from the activity, so it must have been registered there.
        if (smsReceiver != null) {
            requireActivity().unregisterReceiver(smsReceiver)
        }
        binding.unbind()
    }
}
