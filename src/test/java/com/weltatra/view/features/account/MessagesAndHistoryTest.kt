/*
 * Tests the account tab's notifications and transaction history against the StandInBackend rule's
 * backend. It also tests how MyFirebaseMessagingService handles pushes and new tokens. The history
 * cases put a transaction on the backend first, then expand its row, which adds a detail row
 * beneath it. The push case follows the notification's tap intent through the package manager to
 * the screen it opens.
 */
package com.weltatra.view.features.account

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.common2.Prefs
import com.weltatra.AppStart
import com.weltatra.R
import com.weltatra.net.model.features.account.AccountSettingsEnum
import com.weltatra.util.fcm.MyFirebaseMessagingService
import com.weltatra.StandInSession
import com.weltatra.StandInSession.Companion.waitUntil
import com.weltatra.view.features.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesAndHistoryTest : AccountTabTest() {

    @Test
    fun notificationsListTheDevicesMessagesOrSayThereAreNone() {
        // The notifications list holds the messages stored for this device id, so feedback sent
        // with the same id shows up there.
        Prefs.putValue("pref_unique_id", "device-1")
        val account = openAccountTab()
        account.tapSetting(AccountSettingsEnum.NOTIFICATIONS)
        val empty = shown<NotificationsFragment>()
        waitUntil { empty.binding.emptyStateTextView.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.binding.recyclerView.visibility)

        user.post("User/SendFeedback", """{"Title":"Parking","Message":"The barrier is stuck","DeviceId":"device-1"}""")
        // The screen is left and reopened, so it loads again after the message is sent.
        activity.onBackPressed()
        shown<AccountFragment>().tapSetting(AccountSettingsEnum.NOTIFICATIONS)
        val screen = shown<NotificationsFragment>()
        waitUntil { screen.binding.recyclerView.adapter?.itemCount == 1 && screen.binding.recyclerView.visibility == View.VISIBLE }
        val row = screen.binding.recyclerView.rowAt(0)
        assertEquals("Parking", textOf(row, R.id.titleTextView))
        assertEquals("The barrier is stuck", textOf(row, R.id.messageTextView))
        assertEquals(View.GONE, screen.binding.emptyStateTextView.visibility)
    }

    @Test
    fun historyShowsTransactionsAndTheirDetailsOnExpanding() {
        user.post("User/BindClubCard", """{"Qr":"7000000001","Password":"1234"}""")
        // Using the club service cs1 on the bound card makes one transaction, titled Free coffee,
        // at 300 dram.
        user.post("User/UseClubService", """{"ServiceId":"cs1"}""")
        openAccountTab().tapSetting(AccountSettingsEnum.TRANSACTION_HISTORY)
        val screen = shown<TransactionHistoryFragment>()
        val list = screen.binding.recyclerView
        waitUntil { list.adapter?.itemCount == 1 }
        val header = list.rowAt(0)
        assertEquals("Free coffee", textOf(header, R.id.titleTextView))
        assertEquals(activity.getString(R.string.price_value_dram, "300"), textOf(header, R.id.amountTextView))

        header.performClick()
        // Expanding the header inserts its details as row 1, taking the count from 1 to 2.
        waitUntil { list.adapter?.itemCount == 2 }
        val details = list.rowAt(1)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.kidLayout).visibility)
        // For this transaction, the kid card number field shows the service title, and the card
        // number ends with the club card's.
        assertEquals("Free coffee", textOf(details, R.id.kidCardNumberTextView))
        assertTrue(textOf(details, R.id.cardNumberTextView)!!.endsWith("7000000001"))
    }

    @Test
    fun cinemaPurchaseShowsItsFoodAndAQrCodeToShare() {
        // English is set so the item name comes back as Popcorn.
        Prefs.putValue("pref_language", "en")
        val order = """{"ConcessionItems":[{"ItemId":"p1","Quantity":2}]}"""
        user.post("Cylerix/AddConcessionItems", order)
        // The same body first adds the items and then completes the order, giving one history
        // entry with two of item p1.
        user.post("payment/CompleteCylerixOrderByIdram", order)
        openAccountTab().tapSetting(AccountSettingsEnum.TRANSACTION_HISTORY)
        val list = shown<TransactionHistoryFragment>().binding.recyclerView
        waitUntil { list.adapter?.itemCount == 1 }
        list.rowAt(0).performClick()
        waitUntil { list.adapter?.itemCount == 2 }

        val details = list.rowAt(1)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.cylerixLayout).visibility)
        val food = details.findViewById<ViewGroup>(R.id.expandableLayout)
        // The food list holds two children: the first titled Popcorn, the second carrying
        // concession_item_quantity for Popcorn and 2.
        assertEquals(listOf("Popcorn", activity.getString(R.string.concession_item_quantity, "Popcorn", 2)),
            (0 until food.childCount).map { textOf(food.getChildAt(it), R.id.titleTextView) })

        details.findViewById<View>(R.id.shareQrTextView).performClick()
        var chooser: Intent? = null
        // The share starts as a chooser. Its wrapped ACTION_SEND carries the QR image as a content
        // Uri of the app's provider.
        waitUntil { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.weltatra.provider/"))
    }

    @Test
    fun pushMessageIsShownAndItsTapOpensTheNotifications() {
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("from", "mall")
            .putExtra("gcm.notification.title", "Weekend sale")
            .putExtra("gcm.notification.body", "Up to 50% off")
            .putExtra("gcm.notification.click_action", "com.weltatra.OPEN_HOME")
        // The intent carries the notification fields as gcm.notification extras, and startCommand
        // hands it to the service.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Weekend sale", shadowOf(shown).contentTitle)
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The tap intent is flagged isNotification, and the screen it opens ends on the
        // notifications.
        assertTrue(tap.getBooleanExtra("isNotification", false))

        // The tap opens what its action resolves to
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        // The click_action resolves to an activity, which must be HomeActivity. Starting it with
        // the tap's extras must show the notifications screen.
        activity = AppStart.start(Intent(tap).setClassName(target.packageName, target.name)) as HomeActivity
        shown<NotificationsFragment>()
    }

    @Test
    fun newPushTokenIsStoredAndSentWithTheLanguage() {
        Prefs.putValue("pref_language", "en")
        // onNewToken stores the token in Prefs and sends it to the backend with the language. "en"
        // arrives as Language 2 and turns IsNotify on.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-42")
        assertEquals("token-42", Prefs.getString("pref_firebase_reg_token", null))
        waitUntil { user.data("User/GetAccountDetails").get("IsNotify").asBoolean }
        assertEquals(2, user.data("User/GetAccountDetails").get("Language").asInt)
    }
}
