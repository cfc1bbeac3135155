/*
 * Receives push messages. New tokens are passed to the push repository, and a data message with a
 * "body" key is stored in the local inbox and shown as a notification with custom small and
 * expanded layouts. onMessageReceived reads body, title and an optional url, builds a
 * PushMessageDto, inserts it, then posts a notification whose tap opens InboxActivity. On Android
 * O and later it creates a high-importance channel before posting. Data messages without a body
 * are ignored, and notification payloads are only logged.
 */
package ir.lanrodor.businessrobotandroid.push_notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.inject.ComponentResolver
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.InboxActivity
import org.json.JSONException
import org.json.JSONObject
import app.push.ActionHandler as PushMessageRepository
import java.util.Date
import kotlin.LazyThreadSafetyMode

class MyFirebaseMessagingService : FirebaseMessagingService() {


    /**
     * Because this id is fixed, every notify call replaces the previous notification, so only the
     * latest push stays in the tray.
     */
    val notificationId = 3003

    /**
     * SYNCHRONIZED makes the first resolution safe if the service callbacks run on more than one
     * thread.
     */
    val pushRepository: PushMessageRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ComponentResolver(this, 1)
    )


    override fun onNewToken(token: String) {

        pushRepository.insertToken(token)

    }

    /**
     * FLAG_IMMUTABLE exists from API 23 on. FLAG_UPDATE_CURRENT keeps a single PendingIntent for
     * request code 0 and refreshes its extras on each push.
     */
    val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (remoteMessage.data.isNotEmpty()) {

            // RemoteMessage.data is a string map, so every value read from this object is a
            // string.
            val jsonObject = JSONObject(remoteMessage.data)

            if (jsonObject.has("body")) {

                // textBody stays null if reading it fails. textTitle stays empty when there is no
                // title key and falls back to the app name only when reading an existing title
                // throws.
                var textBody: String? = null
                var textTitle: String = ""

                try {
                    textBody = jsonObject.getString("body")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (jsonObject.has("title")) {
                    try {
                        textTitle = jsonObject.getString("title")
                    } catch (e: JSONException) {
                        textTitle = getString(R.string.app_name)
                    }

                }
                // The message is stored as type 0 unless a url key is present.
                val message = PushMessageDto()
                message.apply {
                    pushType = 0
                    title = textTitle
                    text = textBody
                    datetime = Date()
                    isRead = false
                }
                // A "url" key carries a picture: the message is stored as an image push (type 1),
                // which the inbox shows and opens full screen.
                if (jsonObject.has("url")) {
                    message.pushType = 1
                    message.url = jsonObject.getString("url")
                }


                // A failed insert is printed and skipped, so the notification is still shown.
                try {

                    pushRepository.insert(message)

                } catch (e: Exception) {
                    e.printStackTrace()
                }


                val mNotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The small layout shows only the title, while the expanded one shows both title
                // and body.
                val notificationLayout = RemoteViews(packageName, R.layout.notification_small)
                val notificationLayoutExpanded = RemoteViews(packageName, R.layout.notification_large)

                notificationLayout.setTextViewText(R.id.push_title, textTitle)
                notificationLayoutExpanded.setTextViewText(R.id.push_title, textTitle)
                notificationLayoutExpanded.setTextViewText(R.id.push_text, textBody)

                val intent = Intent(this, InboxActivity::class.java)
                // Marks the launch with from=notification for the activity that receives it.
                intent.putExtra("from", "notification")

                val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags)
                val notificationBuilder = NotificationCompat.Builder(this, "500")

                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                notificationBuilder.setContentTitle(textTitle)
                notificationBuilder.setContentText(textBody)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                notificationBuilder.setCustomContentView(notificationLayout)
                notificationBuilder.setCustomBigContentView(notificationLayoutExpanded)
                val notification = notificationBuilder.build()

                // Channels exist from API 26 on. Creating one with an existing id does not
                // duplicate it but updates its name and description.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        getString(R.string.default_notification_channel_id),
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.description = textBody
                    channel.setShowBadge(true)
                    channel.enableLights(true)
                    channel.enableVibration(true)
                    channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    mNotificationManager.createNotificationChannel(channel)
                }
                mNotificationManager.notify(notificationId, notification)
            }
        }

        // This runs for every message, including those handled above, and only logs a notification
        // payload.
        run {

            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                Log.d(TAG, "Message Notification Body: ${it.body}")
            }

        }


    }


    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }


}
