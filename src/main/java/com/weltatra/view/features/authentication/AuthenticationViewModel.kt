/*
 * Each request method launches on dispatcher and passes a ResultCallback to AuthApiSuspend, or to
 * AccountService for the new password. That callback writes into the LiveData its screen observes.
 * Nothing is kept between calls apart from those LiveData values, so forgotPassword depends on its
 * caller to pass back the token from the code check.
 */
package com.weltatra.view.features.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.remote.AccountService
import app.net.callback.ResultCallback
import app.network.auth.AuthApiSuspend
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel
import com.weltatra.net.model.features.authentication.ForgotPasswordRequestModel
import com.weltatra.net.model.features.authentication.GetVerificationCodeRequestModel
import com.weltatra.net.model.features.authentication.SignInRequestModel
import com.weltatra.net.model.features.authentication.SignInResponseModel
import com.weltatra.net.model.features.authentication.SignUpRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sign-in flow's requests: login, sign-up, the SMS code and the new password. Each screen of
 * the flow has its own instance (one Koin scope per fragment). The repository answers only on
 * success (the network layer shows the server's message on an error), so each LiveData here gets
 * a value only when its request succeeded.
 */
class AuthenticationViewModel(
    private val repository: AuthApiSuspend
) : BaseObservableViewModel() {

    // The callbacks set LiveData values, so the requests are launched on the main thread
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    // User/ForgotPassword is an account call (it needs the Authorization header)
    private val accountService: AccountService by lazy(LazyThreadSafetyMode.NONE) {
        // Looked up from the global Koin container on first use. LazyThreadSafetyMode.NONE takes
        // no lock, which holds up as long as forgotPassword is called from the main thread.
        getKoin().get<AccountService>()
    }

    // User/Login: the signed-in user's id and access token
    val signInResponse = MutableLiveData<SignInResponseModel?>()

    // User/Register: the whole answer, for its HasError and its message
    val signUpResponse = MutableLiveData<BaseEntityResponseModel<SignInResponseModel>>()

    // User/CheckVerificationCode after sign-up: the new user's id and access token
    val verificationResponse = MutableLiveData<SignInResponseModel?>()

    // User/CheckVerificationCode in the forgot-password flow: the token the new password is set with
    val verificationCodeLiveData = MutableLiveData<SignInResponseModel>()

    // User/GetVerificationCode: the code was sent
    val forgotPasswordLiveData = MutableLiveData<Any?>()

    // User/ForgotPassword: the new password was set
    val resetPasswordLiveData = MutableLiveData<Any?>()

    fun signIn(signInRequestModel: SignInRequestModel) {
        // viewModelScope already runs on Dispatchers.Main.immediate. Passing Dispatchers.Main
        // instead queues the coroutine's start rather than running it inside this call.
        viewModelScope.launch(dispatcher) {
            repository.signIn(signInRequestModel, object : ResultCallback<BaseEntityResponseModel<SignInResponseModel>?> {
                override fun onResult(t: BaseEntityResponseModel<SignInResponseModel>?) {
                    // data may be null, and null is then posted, so observers must handle a null
                    // sign-in answer.
                    signInResponse.value = t?.data
                }
            })
        }
    }

    fun signUp(signUpRequestModel: SignUpRequestModel) {
        viewModelScope.launch(dispatcher) {
            repository.signUp(signUpRequestModel, object : ResultCallback<BaseEntityResponseModel<SignInResponseModel>?> {
                override fun onResult(t: BaseEntityResponseModel<SignInResponseModel>?) {
                    // Unlike signIn, the whole model is posted, and a null answer is skipped
                    // because this LiveData's type is not nullable.
                    t?.let { signUpResponse.value = it }
                }
            })
        }
    }

    // One request for both flows: the sign-up screen reads verificationResponse, the
    // forgot-password screen verificationCodeLiveData
    fun checkVerificationCode(checkVerificationCodeRequestModel: CheckVerificationCodeRequestModel) {
        viewModelScope.launch(dispatcher) {
            repository.checkVerificationCode(checkVerificationCodeRequestModel, object : ResultCallback<BaseEntityResponseModel<SignInResponseModel>?> {
                override fun onResult(t: BaseEntityResponseModel<SignInResponseModel>?) {
                    // Both LiveData get the answer, whichever screen asked. verificationResponse
                    // takes null data too, while verificationCodeLiveData, whose type is not
                    // nullable, is set only when data is present.
                    verificationResponse.value = t?.data
                    t?.data?.let { verificationCodeLiveData.value = it }
                }
            })
        }
    }

    fun getVerificationCode(getVerificationCodeRequestModel: GetVerificationCodeRequestModel) {
        viewModelScope.launch(dispatcher) {
            repository.getVerificationCode(getVerificationCodeRequestModel, object : ResultCallback<BaseEntityResponseModel<Any>?> {
                override fun onResult(t: BaseEntityResponseModel<Any>?) {
                    // Whatever data holds, null included, is posted, so observers treat any value
                    // as the code having been sent.
                    forgotPasswordLiveData.value = t?.data
                }
            })
        }
    }

    // authorization: the token that the code check of the forgot-password flow returned
    fun forgotPassword(authorization: String, forgotPasswordRequestModel: ForgotPasswordRequestModel) {
        viewModelScope.launch(dispatcher) {
            // The token is used as the caller gives it; unlike AccountViewModel.changePassword,
            // nothing is read from Prefs here.
            accountService.forgotPassword(authorization, forgotPasswordRequestModel, object : ResultCallback<BaseEntityResponseModel<Any>?> {
                override fun onResult(t: BaseEntityResponseModel<Any>?) {
                    resetPasswordLiveData.value = t?.data
                }
            })
        }
    }
}
