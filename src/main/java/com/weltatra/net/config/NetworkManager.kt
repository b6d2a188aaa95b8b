/*
 * Bridges a suspending Retrofit call to a ResultCallback. The call and the body read run on the IO
 * dispatcher, then a separate main-thread coroutine on GlobalScope picks the outcome: onResult,
 * session cleanup for HTTP 401, or onFinished with the server's message. Bodies are read as
 * BaseResponseModel, whose hasError flag can turn an HTTP success into a failure.
 */
package com.weltatra.net.config

import android.widget.Toast
import app.common2.Prefs
import app.net.callback.ResultCallback
import com.weltatra.R
import com.weltatra.WeltaTraApplication
import com.weltatra.base.BaseFragment
import com.weltatra.net.model.BaseResponseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs the request on the IO dispatcher, then hands the result to the callback on the main thread.
 * If isShowLoader is true, the request's loading entry is popped once, whatever the answer.
 */
suspend fun <T> coroutineResponseWithContext(
    resultCallBack: ResultCallback<T>,
    isShowLoader: Boolean = true,
    apiFunction: suspend () -> Response<T>
) =
    withContext(Dispatchers.IO) {
        // If apiFunction throws, for example on a network failure, the exception leaves through
        // withContext to the caller, and neither the loader pop nor any callback runs.
        val apiResponse: Response<T> = apiFunction()
        // Retrofit gives a null body for non-2xx responses, so baseData is null on those paths.
        val responseBody: T? = apiResponse.body()
        // withContext returns once this coroutine is launched, without waiting for it to finish;
        // the handler calls onFinished if the cast below or a callback throws.
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> resultCallBack.onFinished() }) {
            val baseData = responseBody as BaseResponseModel?
            if (isShowLoader)
                BaseFragment.popLoadingEntry()
            // A missing or false hasError counts as success, so HTTP 200 with hasError = true goes
            // to the else branch.
            if (apiResponse.isSuccessful && (baseData?.hasError == null || baseData.hasError == false)) {
                resultCallBack.onResult(responseBody)
            } else {
                // On 401 the callback gets neither onResult nor onFinished, and no server message
                // is shown.
                if (apiResponse.code() == 401) {
                    // Session expired: drop the stored credentials and user data
                    val applicationContext = WeltaTraApplication.getInstance().applicationContext
                    Toast.makeText(
                        applicationContext,
                        applicationContext.getString(R.string.session_expired),
                        Toast.LENGTH_SHORT
                    ).show()
                    Prefs.removeValue("authentication")
                    Prefs.removeValue("access_token")
                    Prefs.removeValue("pref_user_cards")
                    Prefs.removeValue("pref_user_data")
                } else {
                    // Every other failure, including a 2xx with hasError = true, ends the callback
                    // and toasts the server's message, which is null when there is no body.
                    resultCallBack.onFinished()
                    val applicationContext = WeltaTraApplication.getInstance().applicationContext
                    Toast.makeText(
                        applicationContext,
                        baseData?.message?.value,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
