/*
 * Sends bonus-card requests to a BonusApiSuspend repository and publishes each response through
 * its own LiveData for the UI to observe. Each public method launches a coroutine in
 * viewModelScope on the main dispatcher and passes the repository a ResultCallback. On result,
 * that callback writes the response's data field, or the whole response for ticket uploads, into
 * the matching LiveData. The calls share no state, so they can run in any order.
 */
package com.weltatra.view.features.bonus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.callback.ResultCallback
import app.network.bonus.BonusApiSuspend
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.bonus.AvailableClubServicesResponseModel
import com.weltatra.net.model.features.bonus.BindClubCardRequestModel
import com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BonusCardViewModel(
    private val repository: BonusApiSuspend
) : BaseObservableViewModel() {


    /**
     * Holds the new-card payload typed as Any, so observers must cast it; it becomes null when the
     * callback receives a null model.
     */
    val newBonusCardResult = MutableLiveData<Any>()
    val bindBonusCardResult = MutableLiveData<Any>()
    val useClubServiceResult = MutableLiveData<Any>()
    /**
     * Filled from getAvailableClubServices with the entries list, or null when the response model
     * is null.
     */
    val availableClubServicesResult = MutableLiveData<ArrayList<AvailableClubServicesResponseModel>>()
    /**
     * Unlike the other results, this keeps the whole response wrapper rather than only its data
     * field.
     */
    val uploadTicketResult = MutableLiveData<BaseEntityResponseModel<Any>>()


    fun getNewBonusCard(newClubCardRequestModel: GetNewClubCardRequestModel) {
        // Setting value in onResult relies on the callback running on the main thread, as
        // LiveData.setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            repository.getNewClubCard(newClubCardRequestModel, object : ResultCallback<BaseEntityResponseModel<Any>?> {
                override fun onResult(model: BaseEntityResponseModel<Any>?) {
                    newBonusCardResult.value = model?.data

                }
                // Left empty, so the end of a request changes no LiveData; only onResult
                // publishes.
                override fun onFinished() {

                }
            })
        }
    }

    fun bindBonusCard(bindClubCardRequestModel: BindClubCardRequestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.bindClubCard(bindClubCardRequestModel, object : ResultCallback<BaseEntityResponseModel<Any>?> {
                override fun onResult(model: BaseEntityResponseModel<Any>?) {
                    bindBonusCardResult.value = model?.data

                }
                override fun onFinished() {

                }
            })
        }
    }

    fun getAvailableClubServices() {
        viewModelScope.launch(Dispatchers.Main) {
            repository.getAvailableClubServices(object : ResultCallback<BaseEntriesResponseModel<AvailableClubServicesResponseModel>?> {
                override fun onResult(model: BaseEntriesResponseModel<AvailableClubServicesResponseModel>?) {
                    availableClubServicesResult.value = model?.data

                }
                override fun onFinished() {

                }
            })
        }
    }

    fun useClubService(serviceId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.useClubService(serviceId, object : ResultCallback<BaseEntityResponseModel<Any>?> {
                override fun onResult(model: BaseEntityResponseModel<Any>?) {
                    useClubServiceResult.value = model?.data

                }
                override fun onFinished() {

                }
            })
        }
    }

    /**
     * The caller builds both multipart pieces, and they are passed to the repository unchanged.
     */
    fun uploadTicketImage(filePart: MultipartBody.Part, shopType: RequestBody) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.uploadClubTicket(filePart, shopType, object : ResultCallback<BaseEntityResponseModel<Any>?> {
                override fun onResult(model: BaseEntityResponseModel<Any>?) {
                    // Stores the full model, so a null response reaches observers as null.
                    uploadTicketResult.value = model

                }
                override fun onFinished() {

                }
            })
        }
    }


}
