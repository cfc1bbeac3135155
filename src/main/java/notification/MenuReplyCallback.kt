package notification

import autoreply.NotificationListener
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.SocialNetworks
import notificationdata.NotificationEvent

/**
 * Sends the menu reply, once the manager has built it, through the service like every other reply.
 */
class MenuReplyCallback(
    private val service: NotificationService,
    private val network: SocialNetworks,
    private val message: Message,
    private val index: Int,
) : NotificationListener {
    override fun onReceive(notificationData: NotificationData) {
        NotificationService.processReply(
            service,
            network,
            message,
            NotificationEvent(notificationData.statusBarNotification, notificationData.getReply())
        )
    }
}
