/*
 * Implements AccountRepository by passing each AccountApi request to coroutineResponseWithContext,
 * so each method suspends only for the network call and its result reaches the given callback on
 * the main thread. Caller values are sent either as one-entry maps keyed CardId, OrderId or
 * DeviceId, or as request models and multipart parts passed through unchanged.
 * getTransactionDetails and getAccountDetails pass false for isShowLoader and leave the loading
 * entry in place, while the other six methods pop it when their response arrives.
 */
package com.weltatra.net.features.account

import app.common2.Prefs
import app.net.account.AccountApi
import app.net.account.AccountRepository
import app.net.callback.ResultCallback
import com.weltatra.net.config.coroutineResponseWithContext
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.account.AccountDetailsModel
import com.weltatra.net.model.features.account.AccountDetailsUpdateRequestModel
import com.weltatra.net.model.features.account.FeedBackModel
import com.weltatra.net.model.features.account.SendFeedBackRequestModel
import com.weltatra.net.model.features.account.TransactionDetailsModel
import com.weltatra.net.model.features.account.TransactionHistoryModel
import okhttp3.MultipartBody
import java.util.UUID

/**
 * Keeps no state besides dataSource; each call builds its request only from its arguments.
 */
class AccountRepositoryImpl(
    private val dataSource: AccountApi
) : AccountRepository {

    override suspend fun sendFeedback(
        sendFeedBackRequestModel: SendFeedBackRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        // Uses the default isShowLoader = true, so one loading entry is popped when the response
        // arrives.
        coroutineResponseWithContext(callback) {
            dataSource.sendFeedback(sendFeedBackRequestModel)
        }
    }

    override suspend fun unBindCard(
        cardId: String,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(callback) {
            // The id is wrapped in a one-entry map, so cardId "42" is sent as {CardId=42}.
            dataSource.unBindCard(mapOf("CardId" to cardId))
        }
    }

    override suspend fun uploadAccountImage(
        filePart: MultipartBody.Part,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(callback) {
            dataSource.uploadAccountImage(filePart)
        }
    }

    override suspend fun getTransactionDetails(
        orderId: String,
        callback: ResultCallback<BaseEntityResponseModel<TransactionDetailsModel>>
    ) {
        // Passing false means no loading entry is popped for this request.
        coroutineResponseWithContext(callback, false) {
            dataSource.getTransactionDetails(mapOf("OrderId" to orderId))
        }
    }

    override suspend fun getTransactionsHistory(callback: ResultCallback<BaseEntriesResponseModel<TransactionHistoryModel>>) {
        coroutineResponseWithContext(callback) {
            // This method takes no input from the caller and passes an empty string as the API's
            // only argument.
            dataSource.getTransactionsHistory("")
        }
    }

    override suspend fun getMessages(callback: ResultCallback<BaseEntriesResponseModel<FeedBackModel>>) {
        coroutineResponseWithContext(callback) {
            // A device id is generated once and then reused
            var deviceId = Prefs.getString("pref_unique_id", null)
            if (deviceId.isNullOrEmpty()) {
                deviceId = UUID.randomUUID().toString()
                // The id is saved before the request is sent, so later calls reuse it even if this
                // request fails.
                Prefs.putValue("pref_unique_id", deviceId)
            }
            // The id is sent in a one-entry map under DeviceId.
            dataSource.getMessages(mapOf("DeviceId" to deviceId))
        }
    }

    override suspend fun getAccountDetails(callback: ResultCallback<BaseEntityResponseModel<AccountDetailsModel>>) {
        coroutineResponseWithContext(callback, false) {
            // As in getTransactionsHistory, an empty string is the only argument, and as in
            // getTransactionDetails, no loading entry is popped.
            dataSource.getAccountDetails("")
        }
    }

    override suspend fun updateAccountInformation(
        accountDetailsUpdateRequestModel: AccountDetailsUpdateRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(callback) {
            // The request model is passed unchanged, and the default isShowLoader pops a loading
            // entry.
            dataSource.updateAccountInformation(accountDetailsUpdateRequestModel)
        }
    }
}
