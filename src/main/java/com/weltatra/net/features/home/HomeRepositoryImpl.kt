/*
 * Implements the suspend home contract by handing each HomeApi call, wrapped in a lambda, to
 * coroutineResponseWithContext together with the caller's callback. The methods return nothing, so
 * results reach callers only through that callback. Identifiers go out as single-entry maps, and
 * calls without input send a fixed empty string.
 */
package com.weltatra.net.features.home

import com.weltatra.net.config.coroutineResponseWithContext
import app.net.callback.ResultCallback
import app.network.home.HomeApi
import app.network.home.HomeApiSuspend
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.home.GiftCardOrderRequestModel
import com.weltatra.net.model.features.home.GiftCardOrderResponseModel
import com.weltatra.net.model.features.home.HomeBannerDetailsModel
import com.weltatra.net.model.features.home.HomeDetailsModel
import com.weltatra.net.model.features.home.WorkingTimeModel

/**
 * Adapts the call-based HomeApi to the suspend HomeApiSuspend contract; each method runs one
 * request through coroutineResponseWithContext, which reports to the given callback.
 */
class HomeRepositoryImpl(
    private val dataSource: HomeApi
) : HomeApiSuspend {
    override suspend fun getPaymentStatus(
        id: String,
        callback: ResultCallback<BaseEntityResponseModel<Any>>
    ) {
        // The order id travels in a one-entry map under the key "OrderId"; the payload type is
        // Any, so callers get no typed result.
        coroutineResponseWithContext(callback) {
            dataSource.getPaymentStatus(
                mapOf(
                    "OrderId" to id
                )
            )
        }
    }

    override suspend fun orderGiftCard(
        model: GiftCardOrderRequestModel,
        callback: ResultCallback<BaseEntityResponseModel<GiftCardOrderResponseModel>>
    ) {
        coroutineResponseWithContext(callback) {
            // The request model is forwarded unchanged to the data source.
            dataSource.orderGiftCard(model)
        }
    }

    override suspend fun getInformationBanners(callback: ResultCallback<BaseEntriesResponseModel<HomeBannerDetailsModel>>) {
        coroutineResponseWithContext(callback) {
            // No caller input reaches this request, and it is the only method here whose callback
            // expects BaseEntriesResponseModel rather than BaseEntityResponseModel.
            dataSource.getInformationBanners("")
        }
    }

    override suspend fun getAppSettings(callback: ResultCallback<BaseEntityResponseModel<List<WorkingTimeModel>>>) {
        coroutineResponseWithContext(callback) {
            // Settings come back as a list of WorkingTimeModel inside the entity wrapper.
            dataSource.getAppSettings("")
        }
    }

    override suspend fun getBannerById(
        id: String,
        callback: ResultCallback<BaseEntityResponseModel<HomeBannerDetailsModel>>
    ) {
        coroutineResponseWithContext(callback) {
            // Same single-entry map pattern as getPaymentStatus, but keyed "Id".
            dataSource.getBannerById(
                mapOf(
                    "Id" to id
                )
            )
        }
    }

    override suspend fun getHomePageDetails(callback: ResultCallback<BaseEntityResponseModel<HomeDetailsModel>>) {
        // Unlike the other home calls, this one passes false to coroutineResponseWithContext, so the home page load
        // runs with that option turned off.
        coroutineResponseWithContext(callback, false) {
            // Like the banner and settings calls, a fixed empty string is the only argument.
            dataSource.getHomePageDetails("")
        }
    }
}
