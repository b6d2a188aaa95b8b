/*
 * Declares callback-based suspend counterparts of the KidApi calls. Each completes with Unit and
 * reports the parsed wrapper through a ResultCallback, using the same request and response models
 * as KidApi.
 */
package app.network.kid;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.features.kid.DepositKidByVPosRequestModel;
import com.weltatra.net.model.features.kid.DepositKidByVPosResponseModel;
import com.weltatra.net.model.features.kid.DepositeKidByIdramResponseModel;
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingRequestModel;
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingResponseModel;
import com.weltatra.net.model.features.kid.KidInfoModel;

import app.net.callback.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface KidApiSuspend {
    /**
     * Takes a single String, whereas KidApi.getKidInfo posts a string-to-string Map; bindCard and
     * getBalance differ the same way.
     */
    Object getKidInfo(String headersBody, ResultCallback<BaseEntityResponseModel<KidInfoModel>> result, Continuation<? super Unit> continuation);

    /**
     * Its result type, DepositeKidVPosByBindingResponseModel, is distinct from the VPos and Idram
     * deposit results.
     */
    Object depositeKidVPosByBinding(DepositeKidVPosByBindingRequestModel data, ResultCallback<BaseEntityResponseModel<DepositeKidVPosByBindingResponseModel>> result, Continuation<? super Unit> continuation);

    Object bindCard(String headersBody, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);

    Object getBalance(String headersBody, ResultCallback<BaseEntityResponseModel<KidInfoModel>> result, Continuation<? super Unit> continuation);

    Object depositKidByVPos(DepositKidByVPosRequestModel data, ResultCallback<BaseEntityResponseModel<DepositKidByVPosResponseModel>> result, Continuation<? super Unit> continuation);

    /**
     * Reuses the bound-card deposit request model, matching KidApi.depositKidByIdram.
     */
    Object depositKidByIdram(DepositeKidVPosByBindingRequestModel data, ResultCallback<BaseEntityResponseModel<DepositeKidByIdramResponseModel>> result, Continuation<? super Unit> continuation);
}
