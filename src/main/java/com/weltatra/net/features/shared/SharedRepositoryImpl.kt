/*
 * Adapts the AccountApi data source to the AccountService interface, covering application state,
 * password change and reset, user cards, bonus card balance, app version and cashback lookups.
 * Each method hands the caller's callback and a lambda making one AccountApi call to
 * coroutineResponseWithContext. The class holds no state besides dataSource, so nothing here
 * requires its methods to be called in any particular order.
 */
package com.weltatra.net.features.shared

import app.net.callback.ResultCallback
import app.account.remote.AccountApi
import app.account.remote.AccountService
import com.weltatra.net.config.coroutineResponseWithContext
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
 * Each AccountApi call is wrapped in coroutineResponseWithContext, and its result reaches the caller
 * through the ResultCallback rather than as a return value.
 */
class SharedRepositoryImpl(
    private val dataSource: AccountApi
) : AccountService {

    override suspend fun setApplicationState(
        model: ApplicationStateRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        // Passes false as the second coroutineResponseWithContext argument, as getBonusCardBalance and getVersion also
        // do. changePassword, getUserCards, forgotPassword and getCashBackInTransaction leave that
        // argument out.
        coroutineResponseWithContext(
            callback,
            false
        ) {
            dataSource.setApplicationState(
                model
            )
        }
    }

    override suspend fun changePassword(
        accessToken: String,
        model: ChangePasswordRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(
            callback
        ) {
            // The token and model are forwarded unchanged, token first; nothing here checks for an
            // empty token.
            dataSource.changePassword(
                accessToken,
                model
            )
        }
    }

    /**
     * Unlike the password methods, the caller supplies no token or parameter; the AccountApi
     * argument is a fixed literal.
     */
    override suspend fun getUserCards(
        callback: ResultCallback<BaseEntriesResponseModel<CardModel>>
    ) {
        coroutineResponseWithContext(
            callback
        ) {
            dataSource.getUserCards(
                ""
            )
        }
    }

    override suspend fun forgotPassword(
        accessToken: String,
        model: ForgotPasswordRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(
            callback
        ) {
            // Uses the same token-then-model argument order as changePassword, again forwarding
            // both as given.
            dataSource.forgotPassword(
                accessToken,
                model
            )
        }
    }

    override suspend fun getBonusCardBalance(callback: ResultCallback<BaseEntityResponseModel<BonusCardBalanceModel>>) {
        coroutineResponseWithContext(
            callback,
            false
        ) {
            // The service method is getBonusCardBalance but the data source call is
            // getClubCardBalance; the shared BonusCardBalanceModel response type links the two.
            dataSource.getClubCardBalance(
                ""
            )
        }
    }

    override suspend fun getVersion(callback: ResultCallback<BaseEntityResponseModel<VersionModel>>) {
        coroutineResponseWithContext(
            callback,
            false
        ) {
            // As in getUserCards, the argument is a fixed literal rather than caller input.
            dataSource.getVersion(
                ""
            )
        }
    }

    override suspend fun getCashBackInTransaction(
        orderId: String,
        callback: ResultCallback<BaseEntityResponseModel<CashBackInTransactionResponseModel>>
    ) {
        coroutineResponseWithContext(
            callback
        ) {
            // The order id travels as the only entry of a map under the key "OrderId", so no other
            // fields go with it; an empty orderId is forwarded unchanged.
            dataSource.getCashBackInTransaction(
                mapOf(
                    "OrderId" to orderId
                )
            )
        }
    }
}
