/*
 * Declares the account endpoints as a Retrofit interface in the compiled form of Kotlin suspend
 * functions. Each method takes a Continuation last and returns Object, which is either the result
 * or the coroutine suspension marker. Every call is a POST whose relative path is resolved against
 * the Retrofit base URL. Results come wrapped in Response, so HTTP error statuses arrive as values
 * the caller must inspect rather than as exceptions.
 */
package app.account.remote;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.authentication.ApplicationStateRequestModel;
import com.weltatra.net.model.features.authentication.ChangePasswordRequestModel;
import com.weltatra.net.model.features.authentication.ForgotPasswordRequestModel;
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel;
import com.weltatra.net.model.features.shared.CardModel;
import com.weltatra.net.model.features.shared.CashBackInTransactionResponseModel;
import com.weltatra.net.model.features.shared.VersionModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AccountApi {
    /**
     * The Authorization value is sent exactly as passed, so the caller supplies any scheme prefix.
     * Only this method and forgotPassword take a header as a parameter here.
     */
    @POST("User/ChangePassword")
    Object changePassword(
            @Header("Authorization") String authorization,
            @Body ChangePasswordRequestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<Object>>> continuation
    );

    /**
     * The body is a raw String whose wire form depends on the converter registered with Retrofit.
     * The response uses the entries envelope rather than the single-entity one, and a mismatch
     * with the server's shape would fail during conversion.
     */
    @POST("payment/GetUserCards")
    Object getUserCards(
            @Body String body,
            Continuation<Response<BaseEntriesResponseModel<CardModel>>> continuation
    );

    @POST("User/SetApplicationState")
    Object setApplicationState(
            @Body ApplicationStateRequestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<Object>>> continuation
    );

    @POST("User/GetClubCardBalance")
    Object getClubCardBalance(
            @Body String body,
            Continuation<Response<BaseEntityResponseModel<BonusCardBalanceModel>>> continuation
    );

    /**
     * Unlike the other account calls, the body is a string map serialized by the registered
     * converter, so the key names the caller chooses must match what the server expects.
     */
    @POST("payment/GetCashBackInTransaction")
    Object getCashBackInTransaction(
            @Body Map<String, String> body,
            Continuation<Response<BaseEntityResponseModel<CashBackInTransactionResponseModel>>> continuation
    );

    @POST("User/GetVersion")
    Object getVersion(
            @Body String body,
            Continuation<Response<BaseEntityResponseModel<VersionModel>>> continuation
    );

    /**
     * Carries an Authorization header like changePassword, so callers need a value for it even on
     * this reset request. Retrofit skips a header whose value is null instead of sending it.
     */
    @POST("User/ForgotPassword")
    Object forgotPassword(
            @Header("Authorization") String authorization,
            @Body ForgotPasswordRequestModel requestModel,
            Continuation<Response<BaseEntityResponseModel<Object>>> continuation
    );
}
