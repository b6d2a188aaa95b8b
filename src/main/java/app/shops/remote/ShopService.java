/*
 * Callback facade over ShopApi. Each method is a suspend function that completes with Unit and
 * passes its outcome to the ResultCallback. Ids arrive as plain Strings and must be placed into
 * the map bodies the Api expects. getShopCategories has no argument for the String body its
 * endpoint takes.
 */
package app.shops.remote;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.shops.ShopCategoryModel;
import com.weltatra.net.model.features.shops.ShopDetailsModel;
import com.weltatra.net.model.features.shops.ShopFilterModel;
import com.weltatra.net.model.features.shops.ShopListByCategoryModel;

import app.net.callback.ResultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShopService {
    Object getShopListByCategoryId(String categoryId, ResultCallback<BaseEntriesResponseModel<ShopListByCategoryModel>> callback, Continuation<? super Unit> continuation);

    Object getShopCategories(ResultCallback<BaseEntriesResponseModel<ShopCategoryModel>> callback, Continuation<? super Unit> continuation);

    Object getShopByCategoryId(String categoryId, ResultCallback<BaseEntityResponseModel<ShopDetailsModel>> callback, Continuation<? super Unit> continuation);

    Object getShopById(String shopId, ResultCallback<BaseEntityResponseModel<ShopDetailsModel>> callback, Continuation<? super Unit> continuation);

    /**
     * The id is a String, while ShopApi.getShopFilters takes a map with Object values, so a String
     * value fits that map without conversion.
     */
    Object getShopFilters(String id, ResultCallback<BaseEntriesResponseModel<ShopFilterModel>> callback, Continuation<? super Unit> continuation);
}
