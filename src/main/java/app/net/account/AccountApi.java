/*
 * Declares the account and payment HTTP endpoints for Retrofit as Kotlin suspend functions seen
 * from Java. Each method takes a Continuation as its last parameter and returns Object, which is
 * either the result or the coroutine suspension marker. Every call is a POST. The result is
 * wrapped in a Retrofit Response that holds either a BaseEntityResponseModel with one model or a
 * BaseEntriesResponseModel of entries.
 */
package app.net.account;

import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.account.AccountDetailsModel;
import com.weltatra.net.model.features.account.AccountDetailsUpdateRequestModel;
import com.weltatra.net.model.features.account.FeedBackModel;
import com.weltatra.net.model.features.account.SendFeedBackRequestModel;
import com.weltatra.net.model.features.account.TransactionDetailsModel;
import com.weltatra.net.model.features.account.TransactionHistoryModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.Part;

public interface AccountApi {
    /**
     * The body here is a raw String, as in getTransactionsHistory, unlike the Map bodies of
     * getMessages, getTransactionDetails and unBindCard.
     */
    @POST("User/GetAccountDetails")
    public abstract Object getAccountDetails(
        @Body
            String body,
        Continuation<Response<BaseEntityResponseModel<AccountDetailsModel>>> completion);

    @POST("User/UpdateAccountInformation")
    public abstract Object updateAccountInformation(
        @Body
            AccountDetailsUpdateRequestModel body,
        Continuation<Response<BaseEntityResponseModel<Object>>> completion);

    @POST("User/GetMessages")
    public abstract Object getMessages(
        @Body
            Map<String, String> body,
        Continuation<Response<BaseEntriesResponseModel<FeedBackModel>>> completion);

    @POST("User/SendFeedback")
    public abstract Object sendFeedback(
        @Body
            SendFeedBackRequestModel body,
        Continuation<Response<BaseEntityResponseModel<Object>>> completion);

    /**
     * This is a multipart request that carries only the image part, so the upload sends no other
     * fields.
     */
    @Multipart
    @POST("Images/UploadAccoutImage")
    public abstract Object uploadAccountImage(
        @Part
            MultipartBody.Part image,
        Continuation<Response<BaseEntityResponseModel<Object>>> completion);

    /**
     * Paths under payment differ in case from the User and Images paths and are sent exactly as
     * written.
     */
    @POST("payment/GetTransactionsHistory")
    public abstract Object getTransactionsHistory(
        @Body
            String body,
        Continuation<Response<BaseEntriesResponseModel<TransactionHistoryModel>>> completion);

    @POST("payment/GetTransactionDetails")
    public abstract Object getTransactionDetails(
        @Body
            Map<String, String> body,
        Continuation<Response<BaseEntityResponseModel<TransactionDetailsModel>>> completion);

    @POST("payment/UnBindCard")
    public abstract Object unBindCard(
        @Body
            Map<String, String> body,
        Continuation<Response<BaseEntityResponseModel<Object>>> completion);
}
