/*
 * Declares Retrofit POST endpoints for a kid account: reading its info and balance, binding a
 * card, and three ways to deposit money, by a bound card, by VPos or by Idram. The Kid paths and
 * the payment paths share this one interface. Each method is a Kotlin suspend function in Java
 * form returning the raw Response for the caller to check.
 */
package app.network.kid;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.features.kid.DepositKidByVPosRequestModel;
import com.weltatra.net.model.features.kid.DepositKidByVPosResponseModel;
import com.weltatra.net.model.features.kid.DepositeKidByIdramResponseModel;
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingRequestModel;
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingResponseModel;
import com.weltatra.net.model.features.kid.KidInfoModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface KidApi {
    @POST("Kid/GetKidInfo")
    Object getKidInfo(@Body Map<String,String> params, Continuation<Response<BaseEntityResponseModel<KidInfoModel>>> continuation);

    @POST("payment/DepositeKidVPosByBinding")
    Object depositeKidVPosByBinding(@Body DepositeKidVPosByBindingRequestModel data, Continuation<Response<BaseEntityResponseModel<DepositeKidVPosByBindingResponseModel>>> continuation);

    @POST("Kid/BindCard")
    Object bindCard(@Body Map<String,String>params, Continuation<Response<BaseEntityResponseModel<Object>>> continuation);

    /**
     * Returns the same KidInfoModel payload as getKidInfo.
     */
    @POST("Kid/GetBalance")
    Object getBalance(@Body Map<String,String>params, Continuation<Response<BaseEntityResponseModel<KidInfoModel>>> continuation);

    @POST("payment/DepositKidByVPos")
    Object depositKidByVPos(@Body DepositKidByVPosRequestModel params, Continuation<Response<BaseEntityResponseModel<DepositKidByVPosResponseModel>>> continuation);

    /**
     * Sends the same DepositeKidVPosByBindingRequestModel as depositeKidVPosByBinding but expects
     * an Idram-specific response model.
     */
    @POST("payment/DepositKidByIdram")
    Object depositKidByIdram(@Body DepositeKidVPosByBindingRequestModel params, Continuation<Response<BaseEntityResponseModel<DepositeKidByIdramResponseModel>>> continuation);
}
