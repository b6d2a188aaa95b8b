/*
 * Implements the suspend kid-account contract by forwarding each KidApi call, wrapped in a lambda,
 * to coroutineResponseWithContext along with the caller's callback; the methods return nothing
 * themselves. Lookups and card binding send the account number as a single-entry map under
 * "AccountNumber", while the three deposit calls forward their request models unchanged. The
 * injected data source is the only state, so the calls need no particular order.
 */
package com.weltatra.net.features.kid

import com.weltatra.net.config.coroutineResponseWithContext
import app.net.callback.ResultCallback
import app.network.kid.KidApi
import app.network.kid.KidApiSuspend
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.kid.DepositKidByVPosRequestModel
import com.weltatra.net.model.features.kid.DepositKidByVPosResponseModel
import com.weltatra.net.model.features.kid.DepositeKidByIdramResponseModel
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingRequestModel
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingResponseModel
import com.weltatra.net.model.features.kid.KidInfoModel

/**
 * Adapts KidApi to the suspend KidApiSuspend contract; every request runs through coroutineResponseWithContext and
 * reports to the supplied callback.
 */
class KidRepositoryImpl(private val dataSource: KidApi) : KidApiSuspend {
    override suspend fun getKidInfo(
        accountNumber: String,
        callback: ResultCallback<BaseEntityResponseModel<KidInfoModel>>
    ) {

        // Info and balance lookups pass false to coroutineResponseWithContext, unlike the deposit and card-binding
        // calls, which keep its default.
        coroutineResponseWithContext(callback, false) {
            // The account number is non-null here, so the map always carries a value under
            // "AccountNumber".
            dataSource.getKidInfo(mapOf("AccountNumber" to accountNumber))
        }

    }

    override suspend fun getBalance(
        accountNumber: String?,
        callback: ResultCallback<BaseEntityResponseModel<KidInfoModel>>
    ) {
        coroutineResponseWithContext(callback, false) {
            // Because accountNumber is nullable, the map may hold null under "AccountNumber";
            // nothing checks it before the call is built.
            dataSource.getBalance(mapOf("AccountNumber" to accountNumber))
        }
    }

    override suspend fun depositKidByVPos(
        model: DepositKidByVPosRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<DepositKidByVPosResponseModel>>
    ) {
        coroutineResponseWithContext(callback) {
            // The request model passes straight through.
            dataSource.depositKidByVPos(model)
        }
    }

    override suspend fun depositKidByIdram(
        model: DepositeKidVPosByBindingRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<DepositeKidByIdramResponseModel>>
    ) {
        coroutineResponseWithContext(callback) {
            // The model is forwarded as is, and the result is typed as
            // DepositeKidByIdramResponseModel.
            dataSource.depositKidByIdram(model)
        }
    }

    override suspend fun depositeKidVPosByBinding(
        model: DepositeKidVPosByBindingRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<DepositeKidVPosByBindingResponseModel>>
    ) {
        coroutineResponseWithContext(callback) {
            // The model is forwarded unchanged.
            dataSource.depositeKidVPosByBinding(model)
        }
    }

    override suspend fun bindCard(
        accountNumber: String,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(callback) {
            // The payload type is Any, so callers get no typed result from binding.
            dataSource.bindCard(
                mapOf("AccountNumber" to accountNumber)
            )
        }
    }
}
