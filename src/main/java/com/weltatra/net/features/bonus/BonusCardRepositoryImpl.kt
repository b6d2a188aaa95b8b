/*
 * Exposes the bonus club-card operations as suspend functions over an injected BonusApi, with no
 * state of its own. Each method hands the caller's callback to coroutineResponseWithContext and
 * makes one dataSource call inside its block. Arguments pass through unchanged, with two
 * exceptions: getAvailableClubServices takes no request argument, and useClubService first wraps
 * its id in a map.
 */
package com.weltatra.net.features.bonus

import app.net.callback.ResultCallback
import app.network.bonus.BonusApi
import app.network.bonus.BonusApiSuspend
import com.weltatra.net.config.coroutineResponseWithContext
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.bonus.AvailableClubServicesResponseModel
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel
import com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel
import okhttp3.RequestBody
import okhttp3.MultipartBody

/**
 * Adapts BonusApi to BonusApiSuspend. Every call is routed through coroutineResponseWithContext
 * with the caller's callback.
 */
class BonusCardRepositoryImpl(
    private val dataSource: BonusApi
) : BonusApiSuspend {

    override suspend fun bindClubCard(
        bindClubCardRequestModel: BindClubCardRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(callback) {
            dataSource.bindClubCard(bindClubCardRequestModel)
        }
    }

    /**
     * This callback is typed with BaseEntriesResponseModel, whereas every other method here uses
     * BaseEntityResponseModel.
     */
    override suspend fun getAvailableClubServices(callback: ResultCallback<BaseEntriesResponseModel<AvailableClubServicesResponseModel>>) {
        coroutineResponseWithContext(callback) {
            // The caller supplies no input, so the dataSource argument is a fixed literal and
            // every call sends the same request.
            dataSource.getAvailableClubServices("")
        }
    }

    /**
     * The caller must build both multipart pieces; they are forwarded as they are, without
     * inspection.
     */
    override suspend fun uploadClubTicket(
        filePart: MultipartBody.Part,
        shopType: RequestBody,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        coroutineResponseWithContext(callback) {
            dataSource.uploadClubTicket(filePart, shopType)
        }
    }

    override suspend fun getNewClubCard(getNewClubCardRequestModel: GetNewClubCardRequestModel, callback: ResultCallback<BaseEntityResponseModel<Any>>) {
        coroutineResponseWithContext(callback) {
            dataSource.getNewClubCard(getNewClubCardRequestModel)
        }
    }

    override suspend fun useClubService(serviceId: String, callback: ResultCallback<BaseEntityResponseModel<Any>>) {
        coroutineResponseWithContext(callback) {
            // The map is built inside the coroutineResponseWithContext block, so it is created only when that
            // block runs.
            val postMap = mapOf("ServiceId" to serviceId)
            // The map has exactly one entry, keyed "ServiceId". For serviceId "7", the map passed
            // on is {ServiceId=7}.
            dataSource.useClubService(postMap)
        }
    }
}
