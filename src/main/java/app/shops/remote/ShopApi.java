/*
 * Retrofit interface for shop browsing, in compiled suspend form with a trailing Continuation and
 * an Object return. Each call is a POST under the Shop path, with results wrapped in Response.
 * Bodies vary: a raw String for categories, string maps for the id lookups, and an Object-valued
 * map for filters.
 */
package app.shops.remote;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.shops.ShopCategoryModel;
import com.weltatra.net.model.features.shops.ShopDetailsModel;
import com.weltatra.net.model.features.shops.ShopFilterModel;
import com.weltatra.net.model.features.shops.ShopListByCategoryModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ShopApi {

    /**
     * Only this call uses Map<String, Object>, so the converter serializes non-string values
     * according to their own types rather than as strings.
     */
    @POST("Shop/GetShopFilters")
    Object getShopFilters( @Body Map<String, Object> body, Continuation<Response<BaseEntriesResponseModel<ShopFilterModel>>> continuation);

    @POST("Shop/GetShopListByCategoryId")
    Object getShopListByCategoryId(@Body Map<String, String> body, Continuation<Response<BaseEntriesResponseModel<ShopListByCategoryModel>>> continuation);

    /**
     * Uses the same ShopDetailsModel payload as getShopById, so both lookups depend on that one
     * model staying in step with the server.
     */
    @POST("Shop/GetShopByCategoryId")
    Object getShopByCategoryId(@Body Map<String,String> body, Continuation<Response<BaseEntityResponseModel<ShopDetailsModel>>> continuation);

    @POST("Shop/GetShopCategories")
    Object getShopCategories(@Body String body, Continuation<Response<BaseEntriesResponseModel<ShopCategoryModel>>> continuation);

    @POST("Shop/GetShopById")
    Object getShopById(@Body Map<String,String> body, Continuation<Response<BaseEntityResponseModel<ShopDetailsModel>>> continuation);
}
