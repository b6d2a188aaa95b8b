/*
 * Fetches account data from an AccountService resolved through Koin and publishes each result in
 * its own LiveData for screens to observe. Each request is launched in viewModelScope together
 * with this model's own coroutineContext. The service answers through a ResultCallback whose
 * onResult writes the data, and card and version results are also saved to Prefs. onCleared
 * cancels the Job of that context. The class also keeps a data-binding property-change registry so
 * bound layouts can subscribe.
 */
package com.weltatra.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weltatra.WeltaTraApplication
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.authentication.ApplicationStateRequestModel
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CashBackInTransactionResponseModel
import com.weltatra.net.model.features.shared.VersionModel
import app.common2.Prefs
import app.json.GsonAmounts
import app.net.callback.ResultCallback
import app.account.remote.AccountService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

@Suppress("unused")
open class BaseObservableViewModel : ViewModel(), CoroutineScope, Observable, KoinComponent {

    /**
     * Holds data-binding listeners and is created only when the first one is added or removed.
     */
    private val callbacks by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Cancelled in onCleared, which throws an error if the context built here holds no Job.
     */
    override val coroutineContext: CoroutineContext = WeltaTraApplication.createCoroutineContext()

    val versionLiveData = MutableLiveData<VersionModel>()

    /**
     * Resolved from Koin on the first request rather than when the view model is constructed.
     */
    private val repository: AccountService by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AccountService>()
    }

    val userCardsLiveData = MutableLiveData<List<CardModel>>()
    val bonusCardBalanceLiveData = MutableLiveData<BonusCardBalanceModel>()
    val cashBackLiveData = MutableLiveData<CashBackInTransactionResponseModel>()

    // Cancels every coroutine started in this scope when the view model goes away
    override fun onCleared() {
        val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
        job.cancel(null)
    }

    fun getBonusCardBalance() {
        // A Job in coroutineContext, if present, becomes the parent of the launched coroutine in
        // place of viewModelScope's job, and that is what lets onCleared cancel it.
        viewModelScope.launch(coroutineContext) {
            repository.getBonusCardBalance(object : ResultCallback<BaseEntityResponseModel<BonusCardBalanceModel>?> {
                override fun onResult(result: BaseEntityResponseModel<BonusCardBalanceModel>?) {
                    // A null response or null data leaves the LiveData at its last value, so
                    // observers are not notified.
                    result?.data?.let {
                        bonusCardBalanceLiveData.value = it as BonusCardBalanceModel?
                    }
                }
            })
        }
    }

    fun getCashBackInTransaction(orderId: String) {
        viewModelScope.launch(coroutineContext) {
            repository.getCashBackInTransaction(
                orderId,
                object : ResultCallback<BaseEntityResponseModel<CashBackInTransactionResponseModel>?> {
                    override fun onResult(result: BaseEntityResponseModel<CashBackInTransactionResponseModel>?) {
                        result?.let {
                            // Only non-null data is posted, so a failed or empty lookup for this
                            // orderId keeps the previous cash-back value.
                            result.data?.let {
                                cashBackLiveData.value = it as CashBackInTransactionResponseModel?
                            }
                        }
                    }
                })
        }
    }

    fun getUserCards() {
        viewModelScope.launch(coroutineContext) {
            repository.getUserCards(object : ResultCallback<BaseEntriesResponseModel<CardModel>?> {
                override fun onResult(result: BaseEntriesResponseModel<CardModel>?) {
                    val cards = result?.data
                    // The list is saved as JSON before it is posted. A null list is also written,
                    // as Gson's text null, and observers then receive null.
                    Prefs.putValue("pref_user_cards", GsonAmounts.gson.toJson(cards))
                    userCardsLiveData.value = result?.data
                }
            })
        }
    }

    fun getVersion() {
        viewModelScope.launch(coroutineContext) {
            repository.getVersion(object : ResultCallback<BaseEntityResponseModel<VersionModel>?> {
                override fun onResult(result: BaseEntityResponseModel<VersionModel>?) {
                    result?.data?.let {
                        val version = it as VersionModel
                        // The server version is stored as the image cache version before observers
                        // are notified of it.
                        Prefs.putValue("pref_image_cache_version", version.version)
                        versionLiveData.value = it
                    }
                }
            })
        }
    }

    fun setApplicationState(applicationStateRequestModel: ApplicationStateRequestModel) {
        viewModelScope.launch(coroutineContext) {
            // The callback overrides nothing, so whatever the service returns for this request is
            // ignored.
            repository.setApplicationState(
                applicationStateRequestModel,
                object : ResultCallback<BaseEntityResponseModel<Any>?> {})
        }
    }
}
