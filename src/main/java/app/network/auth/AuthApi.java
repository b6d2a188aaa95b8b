/*
 * Declares the Retrofit endpoints for registration, login and the verification-code step, each a
 * POST whose JSON reply comes wrapped in BaseEntityResponseModel. Every method has the Java shape
 * of a Kotlin suspend function: the trailing Continuation receives the result, and the Object
 * return may be the coroutine suspension marker.
 */
package app.network.auth;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.features.authentication.CheckVerificationCodeRequestModel;
import com.weltatra.net.model.features.authentication.GetVerificationCodeRequestModel;
import com.weltatra.net.model.features.authentication.SignInRequestModel;
import com.weltatra.net.model.features.authentication.SignInResponseModel;
import com.weltatra.net.model.features.authentication.SignUpRequestModel;

import kotlin.coroutines.Continuation;

public interface AuthApi {
    /**
     * Wrapped in Response, so a non-2xx status arrives as an unsuccessful Response instead of an
     * exception, while transport failures still throw.
     */
    @POST("User/Register")
    Object signUp(@Body SignUpRequestModel data, Continuation<Response<BaseEntityResponseModel<SignInResponseModel>>> continuation);

    @POST("User/GetVerificationCode")
    Object getVerificationCode(@Body GetVerificationCodeRequestModel data, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);

    @POST("User/CheckVerificationCode")
    Object checkVerificationCode(@Body CheckVerificationCodeRequestModel data, Continuation<Response<BaseEntityResponseModel<SignInResponseModel>>> continuation);

    @POST("User/Login")
    Object signIn(@Body SignInRequestModel data, Continuation<Response<BaseEntityResponseModel<SignInResponseModel>>> continuation);
}
