/*
 * Answers one posted message by launching a ConfigSyncJob on the reply manager's coroutine scope.
 * The job receives the message, the networks, a NetworkReplyDispatcher built for this message and
 * mode, and the reply manager. It also receives a reference that holds its own Job once launch
 * returns.
 */
package notification

import android.service.notification.StatusBarNotification
import autoreply.AutoReplyHandler
import autoreply.ConfigSyncJob
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.ActiveAutoReply
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.Message
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActiveReplyHandler(
    private val service: NotificationService,
    private val messageRef: Ref.ObjectRef<Message>,
    private val statusBarNotification: StatusBarNotification
) : AutoReplyHandler {
    /**
     * Wraps a plain Message in a fresh ObjectRef, through which the dispatcher reads it.
     */
    constructor(service: NotificationService, message: Message, statusBarNotification: StatusBarNotification) :
        this(service, Ref.ObjectRef<Message>().apply { element = message }, statusBarNotification)

    override fun handleAutoReply(networks: AllNetworks, reply: ActiveAutoReply) {
        val replyManager = service.replyManager
        val message = messageRef.element
        val dispatcher = NetworkReplyDispatcher(
            networks,
            messageRef,
            service,
            reply,
            statusBarNotification
        )

        // The launch and the store into jobRef both run under the replyManager lock, in step with
        // any other code that locks that object.
        synchronized(replyManager) {
            // The launched job gets a reference to itself
            val jobRef = Ref.ObjectRef<Job>()
            jobRef.element = replyManager.scope.launch(
                block = { ConfigSyncJob(message, networks, dispatcher, jobRef, replyManager)(this) }
            )
        }
    }
}
