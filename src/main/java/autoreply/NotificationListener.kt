package autoreply

import notification.NotificationData
import notification.ReplySentListener

/**
 * Told when the reply job for a notification has finished, with the reply set on the data when
 * one was found.
 */
fun interface NotificationListener : ReplySentListener {
    fun onReceive(notificationData: NotificationData)

    override fun onSent(notificationData: NotificationData) = onReceive(notificationData)
}
