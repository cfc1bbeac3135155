package autoreply

import notification.NotificationData

/**
 * Told when the reply job for a notification has finished, with the reply set on the data when
 * one was found.
 */
fun interface NotificationListener {
    fun onReceive(notificationData: NotificationData)
}
