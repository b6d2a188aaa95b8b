/*
 * Forwards shop queries from the ShopService interface to the ShopApi data source and packs each
 * id into a single-entry map keyed by the backend's parameter name. Each method passes the
 * caller's callback, the flag false and a suspending lambda to coroutineResponseWithContext.
 * Results reach the caller only through that callback, never as a return value.
 */
package com.weltatra.net.features.shops

import app.net.callback.ResultCallback
import app.shops.remote.ShopApi
import app.shops.remote.ShopService
import com.weltatra.net.config.coroutineResponseWithContext
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.shops.ShopCategoryModel
import com.weltatra.net.model.features.shops.ShopDetailsModel
import com.weltatra.net.model.features.shops.ShopFilterModel
import com.weltatra.net.model.features.shops.ShopListByCategoryModel

/**
 * Thin adapter from ShopService to ShopApi: each method wraps one call in coroutineResponseWithContext and delivers the
 * result through the given callback.
 */
class ShopsRepositoryImpl(private val dataSource: ShopApi) : ShopService {
    override suspend fun getShopListByCategoryId(
        id: String,
        callback: ResultCallback<BaseEntriesResponseModel<ShopListByCategoryModel>>
    ) {
        coroutineResponseWithContext(callback, false) {
            // The id goes out as a one-entry map keyed "Id", so id "42" becomes {Id=42}.
            dataSource.getShopListByCategoryId(mapOf(Pair("Id", id)))
        }
    }

    override suspend fun getShopCategories(callback: ResultCallback<BaseEntriesResponseModel<ShopCategoryModel>>) {
        coroutineResponseWithContext(callback, false) {
            dataSource.getShopCategories("")
        }
    }

    override suspend fun getShopById(
        id: String,
        callback: ResultCallback<BaseEntityResponseModel<ShopDetailsModel>>
    ) {
        coroutineResponseWithContext(callback, false) {
            dataSource.getShopById(mapOf(Pair("Id", id)))
        }
    }

    /**
     * Same request shape as getShopById, but it looks up by category and returns one
     * ShopDetailsModel, whereas getShopListByCategoryId returns a list of entries.
     */
    override suspend fun getShopByCategoryId(
        id: String,
        callback: ResultCallback<BaseEntityResponseModel<ShopDetailsModel>>
    ) {
        coroutineResponseWithContext(callback, false) {
            dataSource.getShopByCategoryId(mapOf(Pair("Id", id)))
        }
    }

    override suspend fun getShopFilters(
        shopCategoryId: String,
        callback: ResultCallback<BaseEntriesResponseModel<ShopFilterModel>>
    ) {
        coroutineResponseWithContext(callback, false) {
            // This endpoint uses the key "ShopCategoryId" rather than "Id".
            dataSource.getShopFilters(mapOf(Pair("ShopCategoryId", shopCategoryId)))
        }
    }
}
