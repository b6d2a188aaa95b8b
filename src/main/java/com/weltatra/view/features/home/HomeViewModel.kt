/*
 * Each loader launches a coroutine, hands HomeApiSuspend a ResultCallback, and copies the answer's
 * data into one LiveData that the home screens observe. The gift card purchase uses two of them:
 * orderGiftCard, then orderGiftCardStatus with the order id that the payment page hands back. No
 * state is kept apart from the LiveData values.
 */
package com.weltatra.view.features.home

import androidx.lifecycle.MutableLiveData
import app.net.callback.ResultCallback
import app.network.home.HomeApiSuspend
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.home.GiftCardOrderRequestModel
import com.weltatra.net.model.features.home.GiftCardOrderResponseModel
import com.weltatra.net.model.features.home.HomeBannerDetailsModel
import com.weltatra.net.model.features.home.HomeDetailsModel
import com.weltatra.net.model.features.home.WorkingTimeModel
import kotlinx.coroutines.launch

/**
 * View model of the home tab (home page, banner, info sheet, services) and of the gift card order.
 * Each loader writes what the backend answers into its LiveData; a failed call leaves the last
 * value in place.
 */
class HomeViewModel(val repository: HomeApiSuspend) : BaseObservableViewModel() {

    val homeDetails: MutableLiveData<HomeDetailsModel?> = MutableLiveData()

    // Read as a field by BannerFragmentBindingImpl
    @JvmField
    val bannerDetails: MutableLiveData<HomeBannerDetailsModel?> = MutableLiveData()

    /**
     * The element type is nullable, but getAppSettings writes only a non-null
     * List<WorkingTimeModel>, which fits because Kotlin's List is covariant.
     */
    val workingTimes: MutableLiveData<List<WorkingTimeModel?>?> = MutableLiveData()

    val serviceBanners: MutableLiveData<List<HomeBannerDetailsModel>> = MutableLiveData()

    val giftCardOrderResponse: MutableLiveData<GiftCardOrderResponseModel?> = MutableLiveData()

    // Set to null by the gift card screen once it has shown the success dialog
    val giftCardOrderStatus: MutableLiveData<Any?> = MutableLiveData()

    fun load() {
        // launch is called on the view model itself, so BaseObservableViewModel must be a
        // CoroutineScope. The coroutine runs in that scope, not in viewModelScope.
        launch {
            repository.getHomePageDetails(object : ResultCallback<BaseEntityResponseModel<HomeDetailsModel>> {
                override fun onResult(data: BaseEntityResponseModel<HomeDetailsModel>?) {
                    data?.data?.let { homeDetails.value = it }
                }
            })
        }
    }

    fun getBannerDetails(id: String?) {
        launch {
            repository.getBannerById(id, object : ResultCallback<BaseEntityResponseModel<HomeBannerDetailsModel>> {
                override fun onResult(data: BaseEntityResponseModel<HomeBannerDetailsModel>?) {
                    data?.data?.let { bannerDetails.value = it }
                }
            })
        }
    }

    fun getAppSettings() {
        launch {
            repository.getAppSettings(object : ResultCallback<BaseEntityResponseModel<List<WorkingTimeModel>>> {
                override fun onResult(data: BaseEntityResponseModel<List<WorkingTimeModel>>?) {
                    data?.data?.let { workingTimes.value = it }
                }
            })
        }
    }

    fun getServices() {
        launch {
            // The services grid is filled from the information banners call, whose list answer
            // uses the same banner model as getBannerDetails.
            repository.getInformationBanners(object : ResultCallback<BaseEntriesResponseModel<HomeBannerDetailsModel>> {
                override fun onResult(data: BaseEntriesResponseModel<HomeBannerDetailsModel>?) {
                    data?.data?.let { serviceBanners.value = it }
                }
            })
        }
    }

    fun orderGiftCard(giftCardOrderRequestModel: GiftCardOrderRequestModel) {
        launch {
            repository.orderGiftCard(
                giftCardOrderRequestModel,
                object : ResultCallback<BaseEntityResponseModel<GiftCardOrderResponseModel>> {
                    override fun onResult(data: BaseEntityResponseModel<GiftCardOrderResponseModel>?) {
                        // Observers get the order response only when data is present; a repeated
                        // order replaces the earlier response.
                        data?.data?.let { giftCardOrderResponse.value = it }
                    }
                })
        }
    }

    // The payment page hands back the order id; the backend answers with the paid order
    fun orderGiftCardStatus(orderId: String?) {
        launch {
            repository.getPaymentStatus(orderId, object : ResultCallback<BaseEntityResponseModel<Any>> {
                override fun onResult(data: BaseEntityResponseModel<Any>?) {
                    // Only non-null data is written here, so any null an observer sees comes from
                    // the screen's reset, not from this call.
                    data?.data?.let { giftCardOrderStatus.value = it }
                }
            })
        }
    }
}
