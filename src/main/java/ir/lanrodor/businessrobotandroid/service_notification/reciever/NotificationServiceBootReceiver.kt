/*
 * Starts NotificationService with the foreground action on any broadcast it receives, but only
 * when notification listener access is enabled. The intent's action is never checked, so every
 * broadcast routed here has the same effect.
 */
package ir.lanrodor.businessrobotandroid.service_notification.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notifications.NotificationReplyHelper
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService

class NotificationServiceBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Uses the application context, not the receiver's context, for both the access check and
        // the service start.
        val applicationContext = context.applicationContext
        if (NotificationReplyHelper.isNotificationListenerEnabled(applicationContext)) {
            var appContext = applicationContext.applicationContext
            if (NotificationReplyHelper.isNotificationListenerEnabled(appContext)) {
                var serviceIntent = Intent(appContext, NotificationService::class.java)
                serviceIntent.action = "START_FOREGROUND_ACTION"
                appContext.startService(serviceIntent)
            }
        }
    }
}
