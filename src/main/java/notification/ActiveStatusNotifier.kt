/*
 * Starts the foreground status notification when auto reply is switched on. If the service's
 * isRunning is already true, it only calls updateNotificationTitle. Otherwise a non-empty status
 * text leads to one setup pass. The listener component is toggled and rebound, isRunning is set,
 * and a high-importance channel and an ongoing notification that opens MainActivity are built. The
 * service then enters the foreground under id 137, and the repeating reminder alarm is replaced
 * before the title refresh. The empty text of DISABLE stops the foreground service instead.
 * ActiveNotificationUpdater later reposts under the same id 137.
 */
package notification

import alarm.AlarmScheduler
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.os.Build
import android.service.notification.NotificationListenerService
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.app.ServiceCompat as y0_2
import autoreply.AutoReplyHandler
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.service_notification.reciever.ReminderReceiver
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.ActiveAutoReply
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.PropertiesValue
import java.util.Calendar
import textrender.BitmapTextRenderer

class ActiveStatusNotifier(
    private val service: NotificationService
) : AutoReplyHandler {
    override fun handleAutoReply(networks: AllNetworks, reply: ActiveAutoReply) {
        // The title is taken from the titleNotifActive resource, whereas ActiveNotificationUpdater
        // gets its title from its caller.
        val notificationTitle = service.getString(R.string.titleNotifActive)
        // There is no else branch, so every PropertiesValue case needs a text; DISABLE's empty
        // text selects the stop branch below.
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
            PropertiesValue.DISABLE -> ""
            PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY -> service
                .resources.getString(R.string.QA_and_menu_answer_enabled)
        }


        when (service.isRunning) {
            // When the service is already running, the setup below is skipped; that setup runs
            // only while isRunning is false.
            true -> service.updateNotificationTitle()
            false -> {
                if (activeText.isNotEmpty()) {
                    val componentName = ComponentName(service.applicationContext, NotificationService::class.java)
                    val pm = service.packageManager
                    // Disabling and re-enabling the listener component, then calling requestRebind
                    // on API 24+, prompts the system to bind NotificationService again.
                    pm.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1
                    )
                    pm.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1
                    )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        NotificationListenerService.requestRebind(
                            ComponentName(
                                service.applicationContext,
                                NotificationService::class.java
                            )
                        )
                    }

                    // isRunning is set before the rest of the setup, so a later call takes the
                    // isRunning branch.
                    service.isRunning = true

                    // The typeface is loaded once and cached on the service;
                    // ActiveNotificationUpdater reuses the same field.
                    if (service.typeface == null) {
                        service.typeface = Typeface.createFromAsset(
                            service.assets,
                            "fonts/iran_sans_regular.ttf"
                        )
                    }
                    val notificationIntent = Intent(service, MainActivity::class.java)
                    // NEW_TASK lets a service start an activity; with CLEAR_TASK, a tap opens
                    // MainActivity in a fresh task.
                    notificationIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK

                    // This uses the same request code 0 and intent as ActiveNotificationUpdater,
                    // so both notifications open MainActivity the same way.
                    val pendingIntent = PendingIntent.getActivity(
                        service, 0,
                        notificationIntent,
                        service.pendingIntentFlags
                    )

                    // Recreating an existing channel leaves any importance the user set unchanged;
                    // IMPORTANCE_HIGH applies only on first creation.
                    val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The status (137) and reply summary (365) notifications share this channel.
                        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                            .createNotificationChannel(
                                NotificationChannel(
                                    service.getString(R.string.app_name),
                                    service.getString(R.string.app_name),
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                            )
                        // The channel id, app_name, is also the id that
                        // ActiveNotificationUpdater's builder uses.
                        NotificationCompat.Builder(service, service.getString(R.string.app_name))
                            .apply {
                                setPriority(NotificationCompat.PRIORITY_HIGH)
                                setCategory(NotificationCompat.CATEGORY_CALL)
                                setContentIntent(pendingIntent)
                                setSmallIcon(R.drawable.ic_logo_small)
                                setContentTitle(service.getString(R.string.app_name))
                                setContentText(service.getString(R.string.please_waiting))
                                setTicker(service.getString(R.string.start))
                                // The notification is ongoing and has auto-cancel off, so tapping
                                // it does not dismiss it.
                                setOngoing(true)
                                setAutoCancel(false)
                            }
                    } else {
                        NotificationCompat.Builder(service)
                            .apply {
                                setContentTitle(service.getString(R.string.app_name))
                                setContentText(service.getString(R.string.please_waiting))
                                setSmallIcon(R.drawable.ic_logo_small)
                                setPriority(NotificationCompat.PRIORITY_HIGH)
                                setContentIntent(pendingIntent)
                                setTicker(service.getString(R.string.start))
                                setOngoing(true)
                                setAutoCancel(false)
                                // setPriority is called twice in this branch; the later
                                // PRIORITY_MAX is the value the builder keeps.
                                setPriority(NotificationCompat.PRIORITY_MAX)
                            }
                    }
                    // Only the collapsed view is set; the title is drawn at 16f and the status at
                    // 10f as bitmaps in the cached typeface.
                    builder.setCustomContentView(RemoteViews(service.packageName, R.layout.notification_listener_service).apply {
                        setImageViewBitmap(
                            R.id.nameApp, BitmapTextRenderer.render(
                                service,
                                notificationTitle,
                                service.typeface,
                                16f,
                                ContextCompat.getColor(service, R.color.colorTxtNotification)
                            )
                        )

                        if (activeText.isNotEmpty())
                            setImageViewBitmap(
                                R.id.help, BitmapTextRenderer.render(
                                    service,
                                    activeText,
                                    service.typeface,
                                    10f,
                                    ContextCompat.getColor(service, R.color.colorTxtNotification)
                                )
                            )
                    })

                    // From API 34 the ServiceCompat call names a foreground service type, here
                    // FOREGROUND_SERVICE_TYPE_SPECIAL_USE; below that the plain call is used. Both
                    // use id 137.
                    if (Build.VERSION.SDK_INT >= 34) {
                        y0_2
                            .startForeground(service, 137, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
                    } else {
                        service.startForeground(137, builder.build())
                    }

                    val alarmScheduler = AlarmScheduler
                    // Any reminder already set is cancelled first, and then a new repeating one is
                    // scheduled under the AlarmScheduler lock.
                    alarmScheduler.cancelReminder(service)
                    synchronized(alarmScheduler) {
                        // The first trigger is now, so ReminderReceiver fires at once and then
                        // about every 15 minutes. setRepeating is inexact from API 19, and
                        // RTC_WAKEUP wakes the device.
                        val timeInMillis = Calendar.getInstance().timeInMillis
                        // An exception from scheduling leaves the service running without a
                        // reminder alarm.
                        try {
                            val reminderIntent = Intent(service, ReminderReceiver::class.java)
                            reminderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val alarmManager = service.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            alarmManager.setRepeating(
                                AlarmManager.RTC_WAKEUP,
                                timeInMillis,
                                AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                                PendingIntent.getBroadcast(service, 1, reminderIntent, AlarmScheduler.pendingIntentFlags)
                            )
                        } catch (ex: Exception) {
                            // Scheduling failures are ignored
                        }
                    }
                    // The title is refreshed once setup ends, as in the running branch.
                    service.updateNotificationTitle()
                } else {
                    // With DISABLE while not running, the foreground service is still stopped.
                    service.stopForegroundService()
                }
            }
        }
    }
}
