/*
 * Callback-style counterpart of AccountApi. Each method is a Kotlin suspend function in its Java
 * form and completes with Unit, handing its outcome to the ResultCallback instead of returning it.
 * Callers therefore read results only inside the callback, and they must invoke these methods from
 * a coroutine because each one needs a Continuation.
 */
package app.account.remote;

import com.weltatra.net.model.BaseEntityResponseModel;
import com.weltatra.net.model.BaseEntriesResponseModel;
import com.weltatra.net.model.features.authentication.ApplicationStateRequestModel;
import com.weltatra.net.model.features.authentication.ChangePasswordRequestModel;
import com.weltatra.net.model.features.authentication.ForgotPasswordRequestModel;
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel;
import com.weltatra.net.model.features.shared.CardModel;
import com.weltatra.net.model.features.shared.CashBackInTransactionResponseModel;
import com.weltatra.net.model.features.shared.VersionModel;

import app.net.callback.ResultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountService {
    Object setApplicationState(ApplicationStateRequestModel requestModel, ResultCallback<BaseEntityResponseModel<Object>> callback, Continuation<? super Unit> continuation);

    Object changePassword(String authorization, ChangePasswordRequestModel requestModel, ResultCallback<BaseEntityResponseModel<Object>> callback, Continuation<? super Unit> continuation);

    /**
     * Takes no body, while AccountApi.getUserCards requires a String body, so that body has to be
     * produced behind this method rather than by callers.
     */
    Object getUserCards(ResultCallback<BaseEntriesResponseModel<CardModel>> callback, Continuation<? super Unit> continuation);

    Object forgotPassword(String authorization, ForgotPasswordRequestModel requestModel, ResultCallback<BaseEntityResponseModel<Object>> callback, Continuation<? super Unit> continuation);

    /**
     * Its AccountApi counterpart is getClubCardBalance, matched by the BonusCardBalanceModel
     * payload. The differing names matter when tracing call paths.
     */
    Object getBonusCardBalance(ResultCallback<BaseEntityResponseModel<BonusCardBalanceModel>> callback, Continuation<? super Unit> continuation);

    Object getVersion(ResultCallback<BaseEntityResponseModel<VersionModel>> callback, Continuation<? super Unit> continuation);

    /**
     * AccountApi takes this call's body as a string map, so the single transaction number has to
     * be wrapped into a map entry before the request is sent.
     */
    Object getCashBackInTransaction(String bankTransactionNumber, ResultCallback<BaseEntityResponseModel<CashBackInTransactionResponseModel>> callback, Continuation<? super Unit> continuation);
}
