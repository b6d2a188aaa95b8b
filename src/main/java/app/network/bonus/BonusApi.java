/*
 * Declares the Retrofit POST endpoints for the loyalty club: listing services, binding or
 * requesting a club card, using a service and uploading a ticket. Each method is a Kotlin suspend
 * function in Java form that returns the raw Response, so the caller inspects both the HTTP status
 * and the wrapper model.
 */
package app.network.bonus;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.bonus.AvailableClubServicesResponseModel;
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel;
import com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface BonusApi {

    /**
     * Returns BaseEntriesResponseModel, the list-shaped wrapper, unlike the single-entity wrapper
     * used by the other calls here.
     */
    @POST("User/GetAvailableClubServicesNew")
    Object getAvailableClubServices(@Body String headersBody
            , Continuation<Response<BaseEntriesResponseModel<AvailableClubServicesResponseModel>>> continuation);

    @POST("User/BindClubCard")
    Object bindClubCard(@Body BindClubCardRequestModel data, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);

    @POST("User/GetNewClubCard")
    Object getNewClubCard(@Body GetNewClubCardRequestModel data, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);

    @POST("User/UseClubService")
    Object useClubService(@Body Map<String, Object> params, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);


    @Multipart
    @POST("User/UploadClubTicket")
    Object uploadClubTicket(@Part MultipartBody.Part file, @Part("ShopType") RequestBody shopType, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);

}
