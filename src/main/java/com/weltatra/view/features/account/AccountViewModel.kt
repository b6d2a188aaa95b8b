/*
 * Each public method launches a coroutine and hands AccountRepository (or, for the password
 * change, AccountService) a ResultCallback that writes the answer into one LiveData. Screens call
 * a method and observe that LiveData; no other state is kept between calls. The callbacks assign
 * value, which LiveData accepts only on the main thread, so onResult has to be called there.
 * logout is the one method that makes no request.
 */
package com.weltatra.view.features.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.remote.AccountService
import app.common2.Prefs
import app.net.account.AccountRepository
import app.net.callback.ResultCallback
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.features.account.AccountDetailsModel
import com.weltatra.net.model.features.account.AccountDetailsUpdateRequestModel
import com.weltatra.net.model.features.account.FeedBackModel
import com.weltatra.net.model.features.account.SendFeedBackRequestModel
import com.weltatra.net.model.features.account.TransactionDetailsModel
import com.weltatra.net.model.features.account.TransactionHistoryModel
import com.weltatra.net.model.features.authentication.ChangePasswordRequestModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * The account tab's screens: details, photo, saved cards, name, password, messages, transactions
 * and feedback. Each call runs on viewModelScope with this model's coroutineContext, and its answer
 * is posted to the LiveData the screens observe.
 */
class AccountViewModel(private val repository: AccountRepository) : BaseObservableViewModel() {

    // Change password goes through the shared service, which carries the Authorization header
    private val accountService: AccountService by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved from the global Koin container on first use rather than injected through the
        // constructor. LazyThreadSafetyMode.NONE takes no lock, so the first access has to come
        // from a single thread.
        getKoin().get<AccountService>()
    }

    val accountDetails = MutableLiveData<AccountDetailsModel?>()
    /**
     * Holds the id passed to the last unBindCard call whose callback fired.
     */
    val unBindedCardId = MutableLiveData<String?>()
    val updateAccountDetailsResult = MutableLiveData<Any?>()
    val changePasswordResult = MutableLiveData<Any?>()
    val sendFeedbackResult = MutableLiveData<Any?>()
    val feedBacks = MutableLiveData<ArrayList<FeedBackModel>?>()
    val transactionsHistory = MutableLiveData<ArrayList<TransactionHistoryModel>?>()
    val transactionDetails = MutableLiveData<Pair<Int, TransactionDetailsModel>?>()

    fun getAccountDetails() {
        // Like most loaders here, this posts result?.data, so a null answer reaches observers as
        // null.
        viewModelScope.launch(coroutineContext) {
            repository.getAccountDetails(object : ResultCallback<BaseEntityResponseModel<AccountDetailsModel>> {
                override fun onResult(result: BaseEntityResponseModel<AccountDetailsModel>?) {
                    accountDetails.value = result?.data
                }
            })
        }
    }

    fun uploadImage(image: MultipartBody.Part) {
        viewModelScope.launch(coroutineContext) {
            // The callback object overrides nothing, so ResultCallback has to give onResult a
            // default body. No LiveData changes, so screens get no answer from this call.
            repository.uploadAccountImage(image, object : ResultCallback<BaseEntityResponseModel<Any>> {})
        }
    }

    /**
     * Signing out is local: the stored session and the cached user data are dropped, and observers
     * get no account.
     */
    fun logout() {
        // Only these four keys are removed; every other entry in Prefs stays.
        Prefs.removeValue("access_token")
        Prefs.removeValue("authentication")
        Prefs.removeValue("pref_user_cards")
        Prefs.removeValue("pref_user_data")
        // Runs on the caller's thread without a coroutine, and LiveData's value setter requires
        // that thread to be the main thread.
        accountDetails.value = null
    }

    fun unBindCard(cardId: String?) {
        viewModelScope.launch(coroutineContext) {
            repository.unBindCard(cardId, object : ResultCallback<BaseEntityResponseModel<Any>> {
                override fun onResult(result: BaseEntityResponseModel<Any>?) {
                    // Posts the cardId that was asked for, not anything taken from result, and
                    // does so even when result is null.
                    unBindedCardId.value = cardId
                }
            })
        }
    }

    fun updateAccountDetails(model: AccountDetailsUpdateRequestModel) {
        viewModelScope.launch(coroutineContext) {
            repository.updateAccountInformation(model, object : ResultCallback<BaseEntityResponseModel<Any>> {
                override fun onResult(result: BaseEntityResponseModel<Any>?) {
                    updateAccountDetailsResult.value = result?.data
                }
            })
        }
    }

    fun changePassword(model: ChangePasswordRequestModel) {
        viewModelScope.launch(coroutineContext) {
            accountService.changePassword(
                Prefs.getString("access_token", null),
                model,
                object : ResultCallback<BaseEntityResponseModel<Any>> {
                    override fun onResult(result: BaseEntityResponseModel<Any>?) {
                        changePasswordResult.value = result?.data
                    }
                })
        }
    }

    fun sendFeedback(model: SendFeedBackRequestModel) {
        viewModelScope.launch(coroutineContext) {
            repository.sendFeedback(model, object : ResultCallback<BaseEntityResponseModel<Any>> {
                override fun onResult(result: BaseEntityResponseModel<Any>?) {
                    sendFeedbackResult.value = result?.data
                }
            })
        }
    }

    fun getFeedBacks() {
        viewModelScope.launch(coroutineContext) {
            // The feedback list is filled from the repository's messages call.
            repository.getMessages(object : ResultCallback<BaseEntriesResponseModel<FeedBackModel>> {
                override fun onResult(result: BaseEntriesResponseModel<FeedBackModel>?) {
                    feedBacks.value = result?.data
                }
            })
        }
    }

    fun getTransactionsHistory() {
        viewModelScope.launch(coroutineContext) {
            repository.getTransactionsHistory(object : ResultCallback<BaseEntriesResponseModel<TransactionHistoryModel>> {
                override fun onResult(result: BaseEntriesResponseModel<TransactionHistoryModel>?) {
                    transactionsHistory.value = result?.data
                }
            })
        }
    }

    /**
     * The details come back paired with the list position they were asked for, so the screen can
     * expand that group.
     */
    fun getTransactionDetails(orderId: String?, position: Int) {
        viewModelScope.launch(coroutineContext) {
            repository.getTransactionDetails(orderId, object : ResultCallback<BaseEntityResponseModel<TransactionDetailsModel>> {
                override fun onResult(result: BaseEntityResponseModel<TransactionDetailsModel>?) {
                    // Unlike the other loaders, a null answer posts nothing, so observers keep the
                    // previous pair. Example: details requested for position 3 arrive as Pair(3,
                    // details).
                    result?.data?.let { transactionDetails.value = Pair(position, it) }
                }
            })
        }
    }
}
