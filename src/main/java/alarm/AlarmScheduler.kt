/*
 * Cancels the reminder alarm by rebuilding the broadcast PendingIntent for ReminderReceiver with
 * request code 1 and passing it to AlarmManager.cancel. The pendingIntentFlags getter supplies
 * that intent's flags, and cancelReminder is synchronized on the object.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ir.lanrodor.businessrobotandroid.service_notification.reciever.ReminderReceiver

object AlarmScheduler {

    val instance: AlarmScheduler
        get() = this

    val pendingIntentFlags: Int
        get() {
            // FLAG_IMMUTABLE is added only from API 23 (M) on.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

    @Synchronized
    fun cancelReminder(context: Context) {
        try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val intentReceive = Intent(context, ReminderReceiver::class.java)
            // AlarmManager.cancel removes alarms whose intent matches this one, so the receiver
            // class and request code 1 pick the alarm.
            val pendingIntent = PendingIntent.getBroadcast(context, 1, intentReceive, pendingIntentFlags)
            am.cancel(pendingIntent)
        } catch (e: Exception) {

        }
    }
}
