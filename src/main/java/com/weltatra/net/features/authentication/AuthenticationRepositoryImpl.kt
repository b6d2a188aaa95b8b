/*
 * Exposes the authentication operations (sign-up, requesting and checking a verification code,
 * sign-in) as suspend functions over an injected AuthApi. Every method has the same shape: the
 * request model goes unchanged to the matching dataSource method inside a
 * coroutineResponseWithContext block, and the caller's callback goes to that helper. The
 * repository keeps no state of its own and needs no particular call order.
 */
package com.weltatra.net.features.authentication

import app.net.callback.ResultCallback
import app.network.auth.AuthApi
import app.network.auth.AuthApiSuspend
import com.weltatra.net.config.coroutineResponseWithContext
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel
import com.weltatra.net.model.features.authentication.GetVerificationCodeRequestModel
import com.weltatra.net.model.features.authentication.SignInRequestModel
import com.weltatra.net.model.features.authentication.SignInResponseModel
import com.weltatra.net.model.features.authentication.SignUpRequestModel

/**
 * Adapts the callback-based AuthApi to AuthApiSuspend. Each method wraps one dataSource call in
 * coroutineResponseWithContext, which receives the caller's callback.
 */
class AuthenticationRepositoryImpl(
    private val dataSource: AuthApi
) : AuthApiSuspend {

    /**
     * The dataSource call is the block's last expression, so its value is the block's result.
     * signUp, checkVerificationCode and signIn all report the same
     * BaseEntityResponseModel<SignInResponseModel> type to their callback.
     */
    override suspend fun signUp(signUpRequestModel: SignUpRequestModel, callback: ResultCallback<BaseEntityResponseModel<SignInResponseModel>>) {
        coroutineResponseWithContext(callback) {
            dataSource.signUp(signUpRequestModel)
        }
    }

    override suspend fun checkVerificationCode(checkVerificationCodeRequestModel: CheckVerificationCodeRequestModel, callback: ResultCallback<BaseEntityResponseModel<SignInResponseModel>>) {
        coroutineResponseWithContext(callback) {
            dataSource.checkVerificationCode(checkVerificationCodeRequestModel)
        }
    }

    override suspend fun signIn(signInRequestModel: SignInRequestModel, callback: ResultCallback<BaseEntityResponseModel<SignInResponseModel>>) {
        coroutineResponseWithContext(callback) {
            dataSource.signIn(signInRequestModel)
        }
    }

    /**
     * Unlike the other three methods, this callback uses Any as its payload type, so callers get
     * no typed body for this request.
     */
    override suspend fun getVerificationCode(verificationCodeRequestModel: GetVerificationCodeRequestModel, callback: ResultCallback<BaseEntityResponseModel<Any>>) {
        coroutineResponseWithContext(callback) {
            dataSource.getVerificationCode(verificationCodeRequestModel)
        }
    }
}
