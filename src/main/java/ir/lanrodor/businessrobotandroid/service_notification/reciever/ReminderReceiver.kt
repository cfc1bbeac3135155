/*
 * When a broadcast arrives and listener access is enabled, starts NotificationService with the
 * foreground action and an isReminder extra set to true. Without access the broadcast does
 * nothing.
 */
package ir.lanrodor.businessrobotandroid.service_notification.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notifications.NotificationReplyHelper
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (NotificationReplyHelper.isNotificationListenerEnabled(context.applicationContext)) {
            var serviceIntent = Intent(context.applicationContext, NotificationService::class.java)
            serviceIntent.putExtra("isReminder", true)
            serviceIntent.action = "START_FOREGROUND_ACTION"
            context.applicationContext.startService(serviceIntent)
        }
    }
}
