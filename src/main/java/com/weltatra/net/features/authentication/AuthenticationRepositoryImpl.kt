package com.weltatra.net.features.authentication

import app.net.callback.ResultCallback
import app.network.auth.AuthApi
import app.network.auth.AuthApiSuspend
import app.common.util.coroutine.CoroutineUtils
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel
import com.weltatra.net.model.features.authentication.GetVerificationCodeRequestModel
import com.weltatra.net.model.features.authentication.SignInRequestModel
import com.weltatra.net.model.features.authentication.SignInResponseModel
import com.weltatra.net.model.features.authentication.SignUpRequestModel

/**
 * Adapts the callback-based AuthApi to AuthApiSuspend. Each method wraps one dataSource call in
 * CoroutineUtils.executeRequest, which receives the caller's callback.
 */
class AuthenticationRepositoryImpl(
    private val dataSource: AuthApi
) : AuthApiSuspend {

    override suspend fun signUp(signUpRequestModel: SignUpRequestModel, callback: ResultCallback<BaseEntityResponseModel<SignInResponseModel>>) {
        CoroutineUtils.executeRequest(callback) {
            dataSource.signUp(signUpRequestModel)
        }
    }

    /**
     * Request and response types match signUp and signIn, so a successful code check is typed to
     * return the same SignInResponseModel payload.
     */
    override suspend fun checkVerificationCodeRequestModel(checkVerificationCodeRequestModel: CheckVerificationCodeRequestModel, callback: ResultCallback<BaseEntityResponseModel<SignInResponseModel>>) {
        CoroutineUtils.executeRequest(callback) {
            dataSource.checkVerificationCode(checkVerificationCodeRequestModel)
        }
    }

    override suspend fun signIn(signInRequestModel: SignInRequestModel, callback: ResultCallback<BaseEntityResponseModel<SignInResponseModel>>) {
        CoroutineUtils.executeRequest(callback) {
            dataSource.signIn(signInRequestModel)
        }
    }

    /**
     * The response body is typed as Any, so callers get no typed payload from this request.
     */
    override suspend fun getVerificationCode(verificationCodeRequestModel: GetVerificationCodeRequestModel, callback: ResultCallback<BaseEntityResponseModel<Any>>) {
        CoroutineUtils.executeRequest(callback) {
            dataSource.getVerificationCode(verificationCodeRequestModel)
        }
    }
}
