/*
 * Declares Retrofit POST endpoints for the home screen: page details, information banners, a
 * single banner and app settings. It also holds the gift-card order and payment-status pair under
 * the Payment path. Each method is a Kotlin suspend function in Java form returning the raw
 * Response, so HTTP errors reach the caller as unsuccessful responses.
 */
package app.network.home;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.home.GiftCardOrderRequestModel;
import com.weltatra.net.model.features.home.GiftCardOrderResponseModel;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;
import com.weltatra.net.model.features.home.HomeDetailsModel;
import com.weltatra.net.model.features.home.WorkingTimeModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface HomeApi {
    @POST("HomePage/GetHomePageDetailes")
    Object getHomePageDetails(@Body String headersBody, Continuation<Response<BaseEntityResponseModel<HomeDetailsModel>>> continuation);

    /**
     * Uses the list wrapper BaseEntriesResponseModel, while getBannerById returns one banner of
     * the same model type.
     */
    @POST("HomePage/GetInformationBanners")
    Object getInformationBanners(@Body String headersBody, Continuation<Response<BaseEntriesResponseModel<HomeBannerDetailsModel>>> continuation);

    @POST("HomePage/GetBannerById")
    Object getBannerById(@Body Map<String,String> map, Continuation<Response<BaseEntityResponseModel<HomeBannerDetailsModel>>> continuation);

    @POST("Payment/OrderByIPay")
    Object orderGiftCard(@Body GiftCardOrderRequestModel data, Continuation<Response<BaseEntityResponseModel<GiftCardOrderResponseModel>>> continuation);

    /**
     * Posts a string-to-string map and leaves the payload untyped as Object.
     */
    @POST("Payment/GetIPayPaymentStatus")
    Object getPaymentStatus(@Body Map<String,String>params, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);

    /**
     * The settings arrive as a List of WorkingTimeModel inside the single-entity wrapper, not
     * inside BaseEntriesResponseModel.
     */
    @POST("User/GetAppSettingsNew")
    Object getAppSettings(@Body String params, Continuation<Response<BaseEntityResponseModel<List<WorkingTimeModel>>>> continuation);
}
