package notification

/** Told that a reply was found for a notification; the reply is set on the data. */
interface ReplySentListener {
    fun onSent(notificationData: NotificationData)
}
