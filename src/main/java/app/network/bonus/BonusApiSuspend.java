/*
 * Declares callback-based suspend wrappers over the BonusApi calls. Each completes with Unit and
 * reports its parsed wrapper through a ResultCallback, with the same payload types as BonusApi.
 */
package app.network.bonus;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.bonus.AvailableClubServicesResponseModel;
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel;
import com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel;

import app.net.callback.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface BonusApiSuspend {

    Object bindClubCard(BindClubCardRequestModel data, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);

    /**
     * Takes no request argument, whereas BonusApi.getAvailableClubServices needs a String body.
     */
    Object getAvailableClubServices(ResultCallback<BaseEntriesResponseModel<AvailableClubServicesResponseModel>> result, Continuation<? super Unit> continuation);

    /**
     * Takes the same multipart pieces that BonusApi.uploadClubTicket expects, so the file part
     * needs its form name set when it is built.
     */
    Object uploadClubTicket(MultipartBody.Part file, RequestBody shopType, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);

    Object getNewClubCard(GetNewClubCardRequestModel data, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);

    /**
     * Takes only a service id, whereas BonusApi.useClubService posts a free-form Map body.
     */
    Object useClubService(String serviceId, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);
}
