/*
 * Declares callback-based suspend counterparts of the HomeApi endpoints. Each completes with Unit
 * and delivers the parsed wrapper through a ResultCallback, with result types identical to those
 * of HomeApi.
 */
package app.network.home;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.home.GiftCardOrderRequestModel;
import com.weltatra.net.model.features.home.GiftCardOrderResponseModel;
import com.weltatra.net.model.features.home.HomeBannerDetailsModel;
import com.weltatra.net.model.features.home.HomeDetailsModel;
import com.weltatra.net.model.features.home.WorkingTimeModel;

import java.util.List;

import app.net.callback.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HomeApiSuspend {
    /**
     * Takes no request argument, unlike HomeApi.getHomePageDetails, which needs a String body;
     * getInformationBanners and getAppSettings differ the same way.
     */
    Object getHomePageDetails(ResultCallback<BaseEntityResponseModel<HomeDetailsModel>> result, Continuation<? super Unit> continuation);

    Object getInformationBanners(ResultCallback<BaseEntriesResponseModel<HomeBannerDetailsModel>> result, Continuation<? super Unit> continuation);

    /**
     * Takes a bare banner id, whereas HomeApi.getBannerById posts a string map.
     */
    Object getBannerById(String id, ResultCallback<BaseEntityResponseModel<HomeBannerDetailsModel>> result, Continuation<? super Unit> continuation);

    Object orderGiftCard(GiftCardOrderRequestModel data, ResultCallback<BaseEntityResponseModel<GiftCardOrderResponseModel>> result, Continuation<? super Unit> continuation);

    /**
     * Likewise takes a bare order id, whereas HomeApi.getPaymentStatus posts a string map.
     */
    Object getPaymentStatus(String orderId, ResultCallback<BaseEntityResponseModel<Object>> result, Continuation<? super Unit> continuation);

    Object getAppSettings(ResultCallback<BaseEntityResponseModel<List<WorkingTimeModel>>> result, Continuation<? super Unit> continuation);

}
