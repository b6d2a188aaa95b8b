/*
 * Checks connectivity before each OkHttp request and, when a network is connected, attaches the
 * stored access token as the Authorization header before passing the request on. With no connected
 * network the request is never sent and NoConnectivityException is thrown instead.
 */
package app.net.callback

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.common2.Prefs
import com.weltatra.WeltaTraApplication
import com.weltatra.net.config.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val cm = WeltaTraApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network counts as offline, because the safe call yields null and null is
        // not equal to true.
        if (activeNetwork?.isConnected == true) {
            val original = chain.request()
            val request = original.newBuilder()
            val builder = original.headers.newBuilder()
            val preferences = Prefs.preferences
                ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            val token: String? = preferences.getString("access_token", null)
            if (!token.isNullOrEmpty()) {
                // Removing first keeps a single Authorization header even if the caller already
                // set one, and the token is sent as stored, with nothing added in front of it.
                builder.removeAll("Authorization")
                builder.add("Authorization", token)
            }
            // With a missing or empty token, the request goes on with its original headers
            // unchanged.
            val requestBuilder: Request = request.headers(builder.build()).build()
            return chain.proceed(requestBuilder)
        } else {
            throw NoConnectivityException()
        }
    }
}
