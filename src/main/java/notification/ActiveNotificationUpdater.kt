/*
 * Reposts the app's status notification for the current auto-reply mode. The reply's activeType
 * picks a status text, and the empty text of DISABLE stops the foreground service instead of
 * posting. Otherwise the method builds a notification that opens MainActivity. It draws the title
 * passed at construction and the status text as bitmaps in the service's cached typeface. It posts
 * the notification under id 137, the id ActiveStatusNotifier gives startForeground, so it replaces
 * that notification rather than adding one. Unlike ActiveStatusNotifier, it does not look at
 * isRunning.
 */
package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.ActiveAutoReply
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.PropertiesValue
import autoreply.AutoReplyHandler
import textrender.BitmapTextRenderer

class ActiveNotificationUpdater(
    private val service: NotificationService,
    private val notificationTitle: String
) : AutoReplyHandler {
    override fun handleAutoReply(networks: AllNetworks, reply: ActiveAutoReply) {
        // The when has no else, so it must cover every PropertiesValue case; a new case won't
        // compile until it gets a text here.
        val activeText = when (reply.activeType) {
            PropertiesValue.FIXED_REPLY -> service
                .resources.getString(R.string.fixed_response_active)
            PropertiesValue.Q_AND_A_REPLY -> service
                .resources.getString(R.string.question_answer_active)
            PropertiesValue.SERVER_REPLY -> service
                .resources.getString(R.string.response_active_server)
            PropertiesValue.MENU_REPLY -> service
                .resources.getString(R.string.menu_reply_active)
            PropertiesValue.SALES_MENU -> service
                .resources.getString(R.string.sales_menu_active_server)
            PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY -> service
                .resources.getString(R.string.QA_and_menu_answer_enabled)
            PropertiesValue.DISABLE -> ""
        }

        if (activeText.isEmpty()) {
            service.stopForegroundService()
        } else {
            // The typeface is loaded from assets once and kept on the service;
            // ActiveStatusNotifier reads and fills the same field.
            if (service.typeface == null) {
                service.typeface = Typeface.createFromAsset(
                    service.assets,
                    "fonts/iran_sans_regular.ttf"
                )
            }

            val notificationIntent = Intent(service, MainActivity::class.java)
            // NEW_TASK is needed to start an activity from a service. Together with CLEAR_TASK,
            // any existing task is cleared, so a tap opens MainActivity as the root of a fresh
            // task.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Request code 0 with an equal intent gives a PendingIntent that matches any earlier
            // one the service made the same way.
            val pendingIntent = PendingIntent.getActivity(
                service, 0,
                notificationIntent,
                service.pendingIntentFlags
            )

            val notificationManager = service
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // From API 26 a builder must name a channel; app_name is the id of the channel that
            // ActiveStatusNotifier creates.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(service, service.getString(R.string.app_name))
                    .apply {
                        val title = service.getString(R.string.app_name)
                        setContentTitle(title)

                        val contentText = service.getString(R.string.please_waiting)
                        setContentText(contentText)

                        setCategory(NotificationCompat.CATEGORY_CALL)
                        setContentIntent(pendingIntent)
                        setSmallIcon(R.drawable.ic_logo_small)
                        setTicker(service.getString(R.string.start))
                    }
            } else {
                // Below API 26 channels don't exist, so the builder without a channel id is used.
                NotificationCompat.Builder(service)
                    .apply {
                        setContentTitle(service.getString(R.string.app_name))
                        setContentText(service.getString(R.string.please_waiting))
                        setSmallIcon(R.drawable.ic_logo_small)
                        setContentIntent(pendingIntent)
                        setTicker(service.getString(R.string.start))
                    }
            }

            // These settings apply to either builder; from API 26 the channel's importance governs
            // instead of this priority.
            builder.setAutoCancel(true)
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            val views = RemoteViews(service.packageName, R.layout.notification_listener_service)
                .apply {
                    // Text is drawn into bitmaps by BitmapTextRenderer with the cached typeface
                    // and colorTxtNotification, the title at 16f and the status at 10f.
                    setImageViewBitmap(
                        R.id.nameApp,
                        BitmapTextRenderer.render(
                            service,
                            notificationTitle,
                            service.typeface,
                            16f,
                            ContextCompat.getColor(service, R.color.colorTxtNotification)
                        )
                    )

                    if (activeText.isNotEmpty())
                        setImageViewBitmap(
                            R.id.help,
                            BitmapTextRenderer.render(
                                service,
                                activeText,
                                service.typeface,
                                10f,
                                ContextCompat.getColor(service, R.color.colorTxtNotification)
                            )
                        )
                }

            // The same RemoteViews serves both the collapsed and the expanded view.
            builder.setCustomContentView(views)
            builder.setCustomBigContentView(views)
            notificationManager.notify(137, builder.build())
        }
    }

}
