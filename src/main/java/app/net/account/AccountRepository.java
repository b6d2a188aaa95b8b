/*
 * Declares repository calls for account and payment data that pass their responses to a
 * ResultCallback instead of returning them. Each method is a Kotlin suspend function seen from
 * Java that takes a Continuation of Unit and returns Object. The response types match those of
 * AccountApi, but callers pass only the values a request needs. Account details, messages and
 * transaction history take no body, and transaction details and card unbinding take a single
 * string.
 */
package app.net.account;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.account.AccountDetailsModel;
import com.weltatra.net.model.features.account.AccountDetailsUpdateRequestModel;
import com.weltatra.net.model.features.account.FeedBackModel;
import com.weltatra.net.model.features.account.SendFeedBackRequestModel;
import com.weltatra.net.model.features.account.TransactionDetailsModel;
import com.weltatra.net.model.features.account.TransactionHistoryModel;

import app.net.callback.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface AccountRepository {
    Object getAccountDetails(
        ResultCallback<BaseEntityResponseModel<AccountDetailsModel>> resultCallback,
        Continuation<? super Unit> completion);

    Object updateAccountInformation(
        AccountDetailsUpdateRequestModel body,
        ResultCallback<BaseEntityResponseModel<Object>> resultCallback,
        Continuation<? super Unit> completion);

    Object getMessages(
        ResultCallback<BaseEntriesResponseModel<FeedBackModel>> resultCallback,
        Continuation<? super Unit> completion);

    Object sendFeedback(
        SendFeedBackRequestModel body,
        ResultCallback<BaseEntityResponseModel<Object>> resultCallback,
        Continuation<? super Unit> completion);

    Object uploadAccountImage(
        MultipartBody.Part image,
        ResultCallback<BaseEntityResponseModel<Object>> resultCallback,
        Continuation<? super Unit> completion);

    Object getTransactionsHistory(
        ResultCallback<BaseEntriesResponseModel<TransactionHistoryModel>> resultCallback,
        Continuation<? super Unit> completion);

    /**
     * Takes the transaction id as a plain string, where the matching AccountApi call expects a
     * String-to-String map as its body.
     */
    Object getTransactionDetails(
        String transactionId,
        ResultCallback<BaseEntityResponseModel<TransactionDetailsModel>> resultCallback,
        Continuation<? super Unit> completion);

    Object unBindCard(
        String number,
        ResultCallback<BaseEntityResponseModel<Object>> resultCallback,
        Continuation<? super Unit> completion);
}
