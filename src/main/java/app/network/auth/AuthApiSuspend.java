/*
 * Declares callback-based counterparts of the AuthApi calls. Each is a Kotlin suspend function
 * seen from Java that completes with Unit and hands its outcome to a ResultCallback instead of
 * returning it. The request and payload types match AuthApi one to one, so sign-up, sign-in and
 * code checking all report a SignInResponseModel.
 */
package app.network.auth;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel;
import com.weltatra.net.model.features.authentication.GetVerificationCodeRequestModel;
import com.weltatra.net.model.features.authentication.SignInRequestModel;
import com.weltatra.net.model.features.authentication.SignInResponseModel;
import com.weltatra.net.model.features.authentication.SignUpRequestModel;

import app.net.callback.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthApiSuspend {
    Object signUp(SignUpRequestModel data, ResultCallback<BaseEntityResponseModel<SignInResponseModel>> result, Continuation<? super Unit> continuation);

    Object checkVerificationCode(CheckVerificationCodeRequestModel data, ResultCallback<BaseEntityResponseModel<SignInResponseModel>> result, Continuation<? super Unit> continuation);

    Object signIn(SignInRequestModel data, ResultCallback<BaseEntityResponseModel<SignInResponseModel>> result, Continuation<? super Unit> continuation);

    /**
     * As in AuthApi, the payload is typed Object, so callers get nothing typed beyond the wrapper
     * itself.
     */
    Object getVerificationCode(GetVerificationCodeRequestModel data, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);
}
