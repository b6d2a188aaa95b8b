/*
 * Exposes kid-card data and deposit results to the UI as LiveData. Each public method launches a
 * coroutine on Dispatchers.IO, passes its request to the KidApiSuspend repository with an
 * anonymous ResultCallback, and posts the data payload of the BaseEntityResponseModel into its own
 * LiveData field. The two lookup methods first read the saved card list from shared preferences
 * and take the first card whose type matches CardTypes.KidCard. No method needs another to run
 * first.
 */
package com.weltatra.view.features.kids

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.CardListTypeToken
import app.common2.Prefs
import app.json.GsonAmounts
import app.net.callback.ResultCallback
import app.network.kid.KidApiSuspend
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.kid.DepositKidByVPosRequestModel
import com.weltatra.net.model.features.kid.DepositKidByVPosResponseModel
import com.weltatra.net.model.features.kid.DepositeKidByIdramResponseModel
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingRequestModel
import com.weltatra.net.model.features.kid.DepositeKidVPosByBindingResponseModel
import com.weltatra.net.model.features.kid.KidInfoModel
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.net.model.features.shared.CardTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The LiveData fields are this class's only output; they are written from background work, so
 * observers get values once postValue hands them to the main thread.
 */
class KidsViewModel(private val repository: KidApiSuspend) : BaseObservableViewModel() {

    @JvmField
    val kidInfo = MutableLiveData<KidInfoModel?>()
    @JvmField
    val kidBalance = MutableLiveData<KidInfoModel>()
    /**
     * Typed as Any because the bind call's payload is taken as it comes, with no model class.
     */
    val bindCard = MutableLiveData<Any>()
    val vposDeposit = MutableLiveData<DepositKidByVPosResponseModel>()
    val vposBinding = MutableLiveData<DepositeKidVPosByBindingResponseModel>()
    val idramDeposit = MutableLiveData<DepositeKidByIdramResponseModel>()

    /**
     * Sends the kid card's cardNumber to repository.getKidInfo and posts the model to kidBalance;
     * makes no request when no kid card is saved.
     */
    fun getKidBalance() {
        val pref = Prefs.getPreferences()
                ?: throw RuntimeException("Prefs class not correctly instantiated. "
                        + "Please call Builder.setContext().build() in the Application class onCreate.")
        val cardsPref = pref.getString("pref_user_cards", null)
        // Gson returns null for a null JSON string, so a missing pref gives a null list, which the
        // safe call below turns into the early return.
        val cardModelList =
            GsonAmounts.gson.fromJson<List<CardModel>>(cardsPref, CardListTypeToken().type)
        // Nothing to load when no kid card is saved
        val kidCardNumber =
            cardModelList?.firstOrNull { it.cardType == CardTypes.KidCard.type }?.cardNumber
                ?: return

        // The coroutine runs on IO, so results go out through postValue; setValue would throw off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getKidInfo(kidCardNumber, object : ResultCallback<BaseEntityResponseModel<KidInfoModel>> {
                override fun onResult(data: BaseEntityResponseModel<KidInfoModel>?) {
                    // Both the envelope and its data must be non-null; otherwise nothing is posted
                    // and observers keep the last value.
                    if (data != null) {
                        val kidInfoModel = data.data
                        if (kidInfoModel != null) {
                            kidBalance.postValue(kidInfoModel)
                        }
                    }
                }

                override fun onFinished() {
                }
            })
        }
    }

    /**
     * Sends the kid card's cardId, not its number, to repository.getBalance and posts to kidInfo.
     * There is no early return here, so the request is still made with a null id when no kid card
     * is found.
     */
    fun getKidInfo() {
        val pref = Prefs.getPreferences()
                ?: throw RuntimeException("Prefs class not correctly instantiated. "
                        + "Please call Builder.setContext().build() in the Application class onCreate.")
        val cardsPref = pref.getString("pref_user_cards", null)
        val cardModelList =
            GsonAmounts.gson.fromJson<List<CardModel>>(cardsPref, CardListTypeToken().type)
        val kidCardId =
            cardModelList?.firstOrNull { it.cardType == CardTypes.KidCard.type }?.cardId
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBalance(kidCardId, object : ResultCallback<BaseEntityResponseModel<KidInfoModel>> {
                override fun onResult(data: BaseEntityResponseModel<KidInfoModel>?) {
                    if (data != null) {
                        val kidInfoModel = data.data
                        if (kidInfoModel != null) {
                            kidInfo.postValue(kidInfoModel)
                        }
                    }
                }

                // Posts a new empty KidInfoModel whenever the callback reports finishing, so
                // kidInfo gets a value even when onResult posted nothing.
                override fun onFinished() {
                    kidInfo.postValue(KidInfoModel())
                }
            })
        }
    }

    /**
     * Binds the given account number and posts any non-null payload to bindCard; a null payload
     * posts nothing.
     */
    fun kidBindCard(accountNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.bindCard(accountNumber, object : ResultCallback<BaseEntityResponseModel<Any>> {
                override fun onResult(data: BaseEntityResponseModel<Any>?) {
                    if (data != null) {
                        val bindKidCard = data.data
                        if (bindKidCard != null) {
                            bindCard.postValue(bindKidCard)
                        }
                    }
                }

                override fun onFinished() {
                }
            })
        }
    }

    /**
     * Starts an Idram deposit and posts the non-null response to idramDeposit.
     */
    fun depositKidByIdram(model: DepositeKidVPosByBindingRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.depositKidByIdram(model, object : ResultCallback<BaseEntityResponseModel<DepositeKidByIdramResponseModel>> {
                override fun onResult(data: BaseEntityResponseModel<DepositeKidByIdramResponseModel>?) {
                    if (data != null) {
                        val response = data.data
                        if (response != null) {
                            idramDeposit.postValue(response)
                        }
                    }
                }

                override fun onFinished() {
                }

            })
        }
    }

    /**
     * Starts a VPos deposit and posts the non-null response to vposDeposit.
     */
    fun depositKidByVPos(model: DepositKidByVPosRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.depositKidByVPos(model, object : ResultCallback<BaseEntityResponseModel<DepositKidByVPosResponseModel>> {
                override fun onResult(data: BaseEntityResponseModel<DepositKidByVPosResponseModel>?) {
                    if (data != null) {
                        val response = data.data
                        if (response != null) {
                            vposDeposit.postValue(response)
                        }
                    }
                }

                override fun onFinished() {
                }
            })
        }
    }

    /**
     * Starts a VPos deposit through a binding and posts the non-null response to vposBinding; as
     * in the other deposit methods, onFinished posts nothing.
     */
    fun depositeKidVPosByBinding(model: DepositeKidVPosByBindingRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.depositeKidVPosByBinding(model, object : ResultCallback<BaseEntityResponseModel<DepositeKidVPosByBindingResponseModel>> {
                override fun onResult(data: BaseEntityResponseModel<DepositeKidVPosByBindingResponseModel>?) {
                    if (data != null) {
                        val response = data.data
                        if (response != null) {
                            vposBinding.postValue(response)
                        }
                    }
                }

                override fun onFinished() {

                }

            })
        }
    }


}
