package com.weltatra.net.features.shared

import app.net.callback.ResultCallback
import app.account.remote.AccountApi
import app.account.remote.AccountService
import app.util.coroutines.common.CoroutineUtils
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.authentication.ApplicationStateRequestModel
import com.weltatra.net.model.features.authentication.ChangePasswordRequestModel
import com.weltatra.net.model.features.authentication.ForgotPasswordRequestModel
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CashBackInTransactionResponseModel
import com.weltatra.net.model.features.shared.VersionModel

/**
 * Each AccountApi call is wrapped in CoroutineUtils.safeCall, and its result reaches the caller
 * through the ResultCallback rather than as a return value.
 */
class SharedRepositoryImpl(
    private val dataSource: AccountApi
) : AccountService {

    override suspend fun setApplicationState(
        model: ApplicationStateRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        // Passes false as the second safeCall argument, as getBonusCardBalance and getVersion also
        // do. changePassword, getUserCards, forgotPassword and getCashBackInTransaction leave that
        // argument out.
        CoroutineUtils.safeCall(
            callback = callback,
            false
        ) {
            dataSource.setApplicationState(
                model = model
            )
        }
    }

    override suspend fun changePassword(
        accessToken: String,
        model: ChangePasswordRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        CoroutineUtils.safeCall(
            callback = callback
        ) {
            dataSource.changePassword(
                accessToken = accessToken,
                model = model
            )
        }
    }

    override suspend fun getUserCards(
        callback: ResultCallback<BaseEntriesResponseModel<CardModel>>
    ) {
        CoroutineUtils.safeCall(
            callback = callback
        ) {
            // Unlike changePassword and forgotPassword, this method takes no token from its
            // caller. The token argument is fixed here.
            dataSource.getUserCards(
                accessToken = ""
            )
        }
    }

    override suspend fun forgotPassword(
        accessToken: String,
        model: ForgotPasswordRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        CoroutineUtils.safeCall(
            callback = callback
        ) {
            dataSource.forgotPassword(
                accessToken = accessToken,
                model = model
            )
        }
    }

    override suspend fun getBonusCardBalance(callback: ResultCallback<BaseEntityResponseModel<BonusCardBalanceModel>>) {
        CoroutineUtils.safeCall(
            callback = callback,
            false
        ) {
            // This is exposed as the bonus card balance but calls getClubCardBalance on the data
            // source.
            dataSource.getClubCardBalance(
                accessToken = ""
            )
        }
    }

    override suspend fun getVersion(callback: ResultCallback<BaseEntityResponseModel<VersionModel>>) {
        CoroutineUtils.safeCall(
            callback = callback,
            false
        ) {
            dataSource.getVersion(
                accessToken = ""
            )
        }
    }

    override suspend fun getCashBackInTransaction(
        orderId: String,
        callback: ResultCallback<BaseEntityResponseModel<CashBackInTransactionResponseModel>>
    ) {
        CoroutineUtils.safeCall(
            callback = callback
        ) {
            // The order id is sent as a query entry under the key "OrderId". The key goes out as
            // written, so renaming it changes the request.
            dataSource.getCashBackInTransaction(
                queryMap = CoroutineUtils.mapOf(
                    "OrderId" to orderId
                )
            )
        }
    }
}
