/*
 * Decides whether and how to answer one message under the active reply mode. dispatch takes the
 * out-of-time text from a MessageBundle.Evaluation, keeps it in offReply, and calls invoke. invoke
 * finds the message's network among networks and skips inactive networks, messages with empty
 * content, and those whose sender is "You". Then, holding the service lock, it sends the
 * out-of-time reply if there is one, or else the reply for the mode.
 */
package notification

import android.service.notification.StatusBarNotification
import app.contacts.MessageBundle
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.ActiveAutoReply
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import kotlin.jvm.internal.Ref
import notification.NotificationData as NotificationReply

class NetworkReplyDispatcher(
    private val networks: AllNetworks,
    private val messageRef: Ref.ObjectRef<Message>,
    private val service: NotificationService,
    private val activeReply: ActiveAutoReply,
    private val statusBarNotification: StatusBarNotification
) {
    /**
     * Written by dispatch and read by invoke; an empty value means the mode's own reply is sent.
     */
    private var offReply = ""

    /**
     * Sends the reply when one is due; otherwise the out-of-days or out-of-hours message, when
     * there is one and a reply mode is on.
     */
    fun dispatch(evaluation: MessageBundle.Evaluation) {
        // Examples: FIXED_REPLY with a result and an empty offReply sends the fixed reply. A null
        // result with offReply "closed" sends that text. DISABLE clears offReply, so a result
        // still leads into invoke, where DISABLE matches else and nothing goes out. A null result
        // with empty text sends nothing.
        offReply = if (activeReply.activeType == PropertiesValue.DISABLE) "" else evaluation.offReply
        invoke(evaluation.result != null || offReply.isNotEmpty())
    }

    fun invoke(isActive: Boolean) {
        if (isActive) {
            networks.networks.map {
                // Message fields are read through messageRef, so they reflect its element at the
                // time of the check.
                if (it.networkName == messageRef.element.network && it.isActive) {
                    when (messageRef.element.content.isEmpty() || messageRef.element.sender == "You") {
                        true -> Unit
                        false -> {
                            val networkName = it.networkName
                            val message = messageRef.element
                            // Holding the service lock makes sends from concurrent dispatchers go
                            // out one at a time.
                            synchronized(service) {
                                // A non-empty off reply takes precedence over the mode, though
                                // activeType is still passed along with it.
                                if (offReply.isNotEmpty()) service.sendOffReply(networkName, statusBarNotification, message, offReply, activeReply.activeType)
                                else when (activeReply.activeType) {
                                    PropertiesValue.FIXED_REPLY ->
                                        service.sendFixedReply(networkName, statusBarNotification, message)
                                    PropertiesValue.Q_AND_A_REPLY ->
                                        service.sendQuestionAnswerReply(networkName, statusBarNotification, message)
                                    PropertiesValue.SERVER_REPLY ->
                                        service.sendServerReply(networkName, statusBarNotification, message)
                                    // Menu replies go through the reply manager, with an empty
                                    // Reply wrapped together with the notification and a
                                    // MenuReplyCallback for this network and message.
                                    PropertiesValue.MENU_REPLY ->
                                        service.replyManager.sendMenuReply(
                                            message,
                                            NotificationReply(statusBarNotification, Reply()),
                                            MenuReplyCallback(service, networkName, message, 1)
                                        )
                                    PropertiesValue.SALES_MENU ->
                                        service.sendSalesMenuReply(networkName, statusBarNotification, message)
                                    PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY ->
                                        service.sendQuestionAnswerAndMenuReply(networkName, statusBarNotification, message)
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
