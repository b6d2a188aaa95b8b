package com.weltatra.util.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import app.common2.Prefs
import app.account.remote.AccountService
import app.net.callback.ResultCallback
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.weltatra.R
import com.weltatra.WeltaTraApplication
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.authentication.ApplicationStateRequestModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.core.app.NotificationCompat
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val stateRepository by inject<AccountService>()

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    public override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        // The notification payload is built from the raw message data on first access.
        remoteMessage.notification?.let {
            val intent = Intent(it.clickAction)
            intent.putExtra("isNotification", true)
            // Clears activities above the target so tapping does not stack a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code is always 0 and the intent is one-shot, so a newer notification can
            // make an older one's tap do nothing. It is immutable, as Android 12 and later require
            // of the app's target SDK.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.drawable.ic_notification_image)
                setContentTitle(it.title)
                setContentText(it.body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            // A fresh ID per message keeps each notification separate instead of replacing the
            // last.
            notificationManager.notify(kotlin.random.Random.nextInt() /* ID of notification */, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
        // Here call the update token api.
        Prefs.putValue("pref_firebase_reg_token", token)
        // Runs off the service lifecycle; the send is not cancelled when the service stops.
        GlobalScope.launch(WeltaTraApplication.createCoroutineContext()) {
            stateRepository.setApplicationState(ApplicationStateRequestModel(token).apply {
                        val preferences = Prefs.preferences
                                ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
                        // Language falls back to "hy" when none has been chosen.
                        language = preferences.getString("pref_language", "hy")
                    },
                    object: ResultCallback<BaseEntityResponseModel<Any>> {
                        override fun onResult(result: BaseEntityResponseModel<Any>?) {
                            // The response is not used; a null result just returns.
                            val result = result ?: return
                        }

                        override fun onFinished() {
                            // do nothing
                        }
                    })
        }
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
