/*
 * Auto-replies to messaging notifications. onNotificationPosted keeps only notifications from
 * recognised packages that carry a reply-style remote input, builds a Message with a guessed
 * MessageType, and hands it to the injected AutoReplyManager as an ActiveReplyHandler event. Each
 * send method pushes a message through one of the manager's processing variants and gives
 * processReply as the callback, while sendOffReply calls processReply directly with a built reply.
 * processReply drops near-duplicates, updates a summary notification, fills the sender's remote
 * inputs, fires its pending intent, and records the reply. lastMessage, previousMessage and
 * replyList are service state shared across these calls.
 */
package ir.lanrodor.businessrobotandroid.service_notification.service_notification

import alarm.AlarmScheduler
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import autoreply.AutoReplyManager
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.MessageType
import ir.lanrodor.core.model.Reply
import ir.lanrodor.core.model.SocialNetworks
import java.util.Calendar
import kotlinx.coroutines.cancel
import app.startup2.MessageHelper
import ir.lanrodor.core.model.PropertiesValue
import notification.ActiveNotificationUpdater
import notification.ActiveReplyHandler
import notification.ActiveStatusNotifier
import notificationdata.NotificationEvent
import notificationdata.NotificationPayload
import notifications.NotificationReplyHelper
import org.koin.android.ext.android.inject
import sms.SmsPackages
import util.ContextUtils

/**
 * Runs as a notification listener the system binds once access is granted. The permission activity
 * and both receivers also start it by intent with the foreground action.
 */
class NotificationService : NotificationListenerService() {

    /**
     * Resolved from Koin on first use with synchronized lazy initialisation, so concurrent first
     * accesses get one instance. Every send, event and bookkeeping call goes through it.
     */
    private val viewModel by inject<AutoReplyManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    var typeface: Typeface? = null
    /**
     * Reply texts behind the summary notification. processReply empties it when that notification
     * is no longer active and appends each reply, including nulls, though only non-null entries
     * become lines.
     */
    val replyList = ArrayList<String?>()
    /**
     * Reset to false in onCreate and in stopForegroundService.
     */
    var isRunning = false
    /**
     * The previous reply-capable message, given to shouldNotify as the comparison point. It starts
     * as an empty placeholder message.
     */
    private var lastMessage: Message =
        Message("", MessageType.TEXT, false, "", Calendar.getInstance(), SocialNetworks.WHATSAPP)
    /**
     * The last message that passed processReply's duplicate check. It starts as an empty
     * placeholder stamped with the service's creation time.
     */
    private var previousMessage: Message =
        Message("", MessageType.TEXT, false, "", Calendar.getInstance(), SocialNetworks.WHATSAPP)


    /**
     * FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
     */
    val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Wraps the notification in an event with a default Reply and passes it to the manager's plain
     * processMessage. processReply then runs with whatever event the manager gives to the lambda,
     * bound to this service.
     */
    fun scheduleMessage(
        typeSocial: SocialNetworks,
        statusBarNotification: StatusBarNotification,
        message: Message
    ) {
        viewModel.processMessage(
            NotificationEvent(statusBarNotification, Reply()),
            message
        ) { event -> processReply(this, typeSocial, message, event) }
    }

    /**
     * Same shape as scheduleMessage. This method and the three after it decide nothing themselves;
     * any difference between them lies in the AutoReplyManager method each one calls.
     */
    fun scheduleMessageWithAck(
        typeSocial: SocialNetworks,
        statusBarNotification: StatusBarNotification,
        message: Message,
    ) {
        viewModel.processMessageWithAck(
            NotificationEvent(statusBarNotification, Reply()),
            message
        ) { event -> processReply(this, typeSocial, message, event) }
    }

    fun scheduleMessageWithRetry(
        typeSocial: SocialNetworks,
        statusBarNotification: StatusBarNotification,
        message: Message
    ) {
        viewModel.processMessageWithRetry(
            NotificationEvent(statusBarNotification, Reply()),
            message
        ) { event -> processReply(this, typeSocial, message, event) }
    }

    fun scheduleMessageWithDelay(
        typeSocial: SocialNetworks,
        statusBarNotification: StatusBarNotification,
        message: Message
    ) {
        viewModel.processMessageWithDelay(
            NotificationEvent(statusBarNotification, Reply()),
            message
        ) { event -> processReply(this, typeSocial, message, event) }
    }

    fun scheduleMessageWithCheck(
        typeSocial: SocialNetworks,
        statusBarNotification: StatusBarNotification,
        message: Message
    ) {
        viewModel.processMessageWithCheck(
            NotificationEvent(statusBarNotification, Reply()),
            message
        ) { event -> processReply(this, typeSocial, message, event) }
    }

    /** The reply manager, for the reply handlers this service starts. */
    val replyManager: AutoReplyManager get() = viewModel

    // The send path of each reply mode; the menu reply goes through replyManager.sendMenuReply.
    fun sendFixedReply(typeSocial: SocialNetworks, statusBarNotification: StatusBarNotification, message: Message) =
        scheduleMessage(typeSocial, statusBarNotification, message)

    /**
     * Mapping of modes to paths: question-answer goes to the Ack variant, server to Retry, sales
     * menu to Delay, and combined question-answer with menu to Check.
     */
    fun sendQuestionAnswerReply(typeSocial: SocialNetworks, statusBarNotification: StatusBarNotification, message: Message) =
        scheduleMessageWithAck(typeSocial, statusBarNotification, message)

    fun sendServerReply(typeSocial: SocialNetworks, statusBarNotification: StatusBarNotification, message: Message) =
        scheduleMessageWithRetry(typeSocial, statusBarNotification, message)

    fun sendSalesMenuReply(typeSocial: SocialNetworks, statusBarNotification: StatusBarNotification, message: Message) =
        scheduleMessageWithDelay(typeSocial, statusBarNotification, message)

    fun sendQuestionAnswerAndMenuReply(typeSocial: SocialNetworks, statusBarNotification: StatusBarNotification, message: Message) =
        scheduleMessageWithCheck(typeSocial, statusBarNotification, message)

    /** The out-of-days or out-of-hours message, sent as the reply. */
    fun sendOffReply(typeSocial: SocialNetworks, statusBarNotification: StatusBarNotification, message: Message, text: String, type: PropertiesValue) =
        processReply(this, typeSocial, message, NotificationEvent(statusBarNotification, MessageHelper.buildReply(type, text, message)))

    /**
     * Reissues the active-status notification with the title string resolved under the current
     * configuration. onConfigurationChanged calls this so a language change refreshes the text.
     */
    fun updateNotificationTitle() {
        val title = getString(R.string.titleNotifActive)
        viewModel.handleEvent(ActiveNotificationUpdater(this, title))
    }

    /**
     * Cancels the reminder alarm and leaves the foreground state, which also removes its
     * notification. It then stops the service and separately cancels notification id 137.
     */
    fun stopForegroundService() {
        AlarmScheduler.instance.cancelReminder(context = this)
        isRunning = false
        stopForeground(true)
        stopSelf()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(137)
    }

    companion object {
        const val DEFAULT_ID = 0


        /**
         * Declared static so manager callbacks can run it with the service passed in; all state it
         * touches lives on that service. After the duplicate check, the summary notification is
         * built inside a catch-all. Sending and recording therefore still run if the summary
         * notification fails.
         */
        fun processReply(service: NotificationService, typeSocial: SocialNetworks, message: Message, notificationEvent: NotificationEvent) {
            val currentTime = message.datetime.timeInMillis
            // Example: if the previous message from the same sender was stamped at 400 ms and this
            // one at 1100 ms, the gap is 700 ms and the message is a duplicate; at 1500 ms the gap
            // is 1100 ms and it goes ahead. A negative gap also counts as a duplicate.
            val previousTime = service.previousMessage.datetime.timeInMillis
            // The same sender within one second counts as a duplicate
            if (message.sender == service.previousMessage.sender && currentTime - previousTime < 1000) {
                Log.i("TAG0000", "action: Duplicate")
            } else {
                // Only non-duplicates update previousMessage. A burst of duplicates is therefore
                // measured against the first message that got through, not the latest one.
                service.previousMessage = message
                try {
                    val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val reply = notificationEvent.reply.reply
                    val activeNotifications = notificationManager.activeNotifications
                    // The reply summary starts over once its notification has been dismissed
                    val isNeedClearList = activeNotifications.none { it.id == 365 }
                    if (isNeedClearList)
                        service.replyList.clear()
                    // A null reply is still appended, so it counts toward the total but adds no
                    // line.
                    service.replyList.add(reply)
                    val builder: NotificationCompat.Builder
                    // From API 26 the builder needs a channel id, and the app name string serves
                    // as that id. The system drops the notification unless a channel with that id
                    // exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = NotificationCompat.Builder(service, service.getString(R.string.app_name))
                        builder.setContentTitle(service.getString(R.string.app_name))
                        builder.setContentText(reply)
                        builder.setCategory("call")
                        builder.setSmallIcon(R.drawable.ic_logo_small)
                        builder.setTicker(service.getString(R.string.start))
                    } else {
                        builder = NotificationCompat.Builder(service)
                        builder.setContentTitle(service.getString(R.string.app_name))
                        builder.setContentText(reply)
                        builder.setSmallIcon(R.drawable.ic_logo_small)
                        builder.setTicker(service.getString(R.string.start))
                    }
                    // Tapping dismisses the notification. Once it is gone, the next processReply
                    // starts the list over.
                    builder.setAutoCancel(true)
                    // The priority sets how prominent the notification is on versions before O.
                    builder.setPriority(NotificationCompat.PRIORITY_MAX)
                    // Example: replyList holding "Hi" and null gives one line, "Hi", and the
                    // summary "Total: 2".
                    val style = NotificationCompat.InboxStyle()
                    for (s in service.replyList) {
                        if (s != null) {
                            style.addLine(s)
                        }
                    }
                    style.setSummaryText("Total: " + service.replyList.size)
                    builder.setStyle(style)
                    val notification = builder.build()
                    // The fixed id 365 makes each call replace the same notification, and it is
                    // the id the active-notification check above looks for.
                    notificationManager.notify(365, notification)
                } catch (ex: Throwable) {
                }

                val sbn: StatusBarNotification? = notificationEvent.notification
                val reply: String? = notificationEvent.reply.reply
                // Locking on the service serialises sends, so two callbacks on different threads
                // do not fill and fire remote inputs at the same time.
                synchronized(service) {
                    // A missing notification or a null or empty reply sends nothing, but the reply
                    // is still inserted and counted below.
                    if (sbn != null && reply != null && reply.isNotEmpty()) {
                        val notificationPayload: NotificationPayload =
                            NotificationReplyHelper.instance.buildNotificationPayload(sbn, typeSocial)
                        val pendingIntent: PendingIntent? = notificationPayload.pendingIntent
                        val remoteInputs = notificationPayload.remoteInputs
                        if (remoteInputs.isEmpty()) {
                            Log.i("TAG0000", "remoteInputs isEmpty()")
                        } else {
                            val remoteInputsArray: Array<RemoteInput?> =
                                arrayOfNulls(remoteInputs.size)
                            val intent = Intent()
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val localBundle = Bundle()

                            // Every remote input gets the same reply text under its own result
                            // key, so an action with several inputs receives the text in each one.
                            var i = 0
                            val iterator = remoteInputs.iterator()
                            while (iterator.hasNext()) {
                                val remoteInput: RemoteInput = iterator.next()
                                remoteInputsArray[i] = remoteInput
                                localBundle.putCharSequence(remoteInput.resultKey, reply)
                                ++i
                            }
                            // Stores the bundle in the intent in the form a receiver reads back as
                            // remote input results.
                            RemoteInput.addResultsToIntent(remoteInputsArray, intent, localBundle)
                            if (pendingIntent != null) {
                                try {
                                    // Fires the sender's reply action with the filled intent, then
                                    // removes the original notification. If the PendingIntent was
                                    // cancelled, the removal is skipped.
                                    pendingIntent.send(service, 0, intent)
                                    service.cancelNotification(sbn.key)
                                } catch (e: PendingIntent.CanceledException) {

                                }
                            }
                        }
                    }
                }
                // Runs for every non-duplicate, whether or not a send happened or succeeded.
                service.viewModel.insertReply(notificationEvent.reply)
                service.viewModel.incrementReplyCount()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        typeface = null
        // Cancels the coroutine scope exposed by the manager, which cancels coroutines launched in
        // it.
        viewModel.scope.cancel()
        stopSelf()
        stopForeground(true)
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification) {
        super.onNotificationPosted(statusBarNotification)
        // A notification without actions cannot carry a reply input, so it is ignored at once.
        if (statusBarNotification.notification.actions == null) {
            return
        }
        val packageName = statusBarNotification.packageName
        // Packages not listed are checked against the SMS package list and otherwise fall to
        // OTHER, which is dropped just below.
        val typeSocial: SocialNetworks = when (packageName) {
            "com.whatsapp.w4b" -> SocialNetworks.WHATSAPP_BUSINESS
            "com.whatsapp" -> SocialNetworks.WHATSAPP
            "ir.eitaa.messenger" -> SocialNetworks.EITAA
            "ir.nasim" -> SocialNetworks.BALE
            "mobi.mmdt.ottplus" -> SocialNetworks.SOROUSH_PLUS
            "org.telegram.messenger" -> SocialNetworks.TELEGRAM
            "com.instagram.android" -> SocialNetworks.INSTAGRAM
            "ir.rubx.bapp" -> SocialNetworks.RUB_X
            "ir.divar" -> SocialNetworks.DIVAR
            else -> if (SmsPackages.packages.contains(statusBarNotification.packageName)) SocialNetworks.SMS_APPLICATION else SocialNetworks.OTHER
        }
        if (typeSocial == SocialNetworks.OTHER) {
            return
        }
        // For this one network type, a notification with exactly one action is skipped.
        if (typeSocial == SocialNetworks.INSTAGRAM
            && statusBarNotification.notification.actions != null && statusBarNotification.notification.actions.size == 1
        ) {
            return
        }
        val localVarArray = (if (statusBarNotification.notification.actions == null) 0 else statusBarNotification.notification.actions.size)
        // Scans actions in order and stops at the first remote input whose key or label contains
        // either marker word, ignoring case. The method returns there, so later actions and inputs
        // are never looked at.
        for (localIndex in 0 until localVarArray) {
            val r = NotificationCompat.Action.Builder.fromAndroidAction(statusBarNotification.notification.actions[localIndex]).build()
            if (r.remoteInputs != null) {
                for (i in r.remoteInputs!!.indices) {
                    val remoteInput = r.remoteInputs!![i]
                    if (remoteInput.resultKey.lowercase().contains("reply") || remoteInput.resultKey.lowercase()
                            .contains("پاسخ") || "${remoteInput.label}".lowercase().contains("reply") || "${remoteInput.label}".lowercase()
                            .contains("پاسخ")
                    ) {
                        val r2 = NotificationReplyHelper.instance
                        val text = statusBarNotification.notification.extras.getString("android.text")
                        var typeMessage = MessageType.TEXT
                        // For the two types in this branch, the text only needs to contain a
                        // marker string; the cases run top to bottom and the first match wins.
                        // Text that matches nothing, or is null, stays TEXT.
                        if (typeSocial == SocialNetworks.WHATSAPP || typeSocial == SocialNetworks.WHATSAPP_BUSINESS) {
                            when {
                                text != null && text.contains("\uD83D\uDCF7 Photo") -> {
                                    typeMessage = MessageType.IMAGE
                                }
                                text != null && text.contains("\uD83C\uDFA5 Video") -> {
                                    typeMessage = MessageType.VIDEO
                                }
                                text != null && text.contains("\uD83D\uDCCC") -> {
                                    typeMessage = MessageType.LOCATION
                                }
                                text != null && text.contains("\uD83C\uDFB5 Audio") -> {
                                    typeMessage = MessageType.AUDIO
                                }
                                text != null && text.contains("\uD83C\uDFA4 Voice message") -> {
                                    typeMessage = MessageType.VOICE
                                }
                                text != null && text.contains("\uD83D\uDCC4") -> {
                                    typeMessage = MessageType.DOCUMENT
                                }
                                text != null && (text.contains("Incoming voice call") || text.contains(
                                    "\uD83D\uDCF9 Incoming video call"
                                )) -> {
                                    typeMessage = MessageType.CONTACT
                                }
                            }
                        } else {
                            when {
                                // Here the text must be exactly the word, which the length check
                                // enforces. For example, "Photo" has length 5 and becomes IMAGE,
                                // while "Photo from trip" stays TEXT.
                                text != null && text.contains("Photo") && text.length == 5 -> {
                                    typeMessage = MessageType.IMAGE
                                }
                                text != null && text.contains("Video") && text.length == 5 -> {
                                    typeMessage = MessageType.VIDEO
                                }
                                text != null && text.contains("Location") && text.length == 8 -> {
                                    typeMessage = MessageType.LOCATION
                                }
                                text != null && text.contains("Music") && text.length == 5 -> {
                                    typeMessage = MessageType.AUDIO
                                }
                                text != null && text.contains("Voice message") && text.length == 13 -> {
                                    typeMessage = MessageType.VOICE
                                }
                                text != null && text.contains("File") && text.length == 4 -> {
                                    typeMessage = MessageType.DOCUMENT
                                }
                                text != null && text.contains("Incoming voice call") -> {
                                    typeMessage = MessageType.CONTACT
                                }
                            }
                        }
                        // The message time is when the notification is handled, not when it was
                        // posted, and this is the time processReply's one-second check compares.
                        val datetime = Calendar.getInstance()
                        val title = (statusBarNotification.notification.extras.getString("android.title") ?: "")
                        // The text is read again and passed through normalizeNumber; missing text
                        // becomes an empty string.
                        val content = if (statusBarNotification.notification.extras.getString("android.text") != null) {
                            ContextUtils.normalizeNumber(statusBarNotification.notification.extras.getString("android.text")!!)
                        } else {
                            ""
                        }
                        // For this network type, a title containing "title" ends handling before
                        // any message is built or compared.
                        if (typeSocial == SocialNetworks.BALE && title.contains("title")) {
                            return
                        }
                        val isForGroup = if (typeSocial == SocialNetworks.KAIZALA) {
                            false
                        } else {
                            // Bundle.getBoolean returns false when the key is absent, so a
                            // notification without the flag counts as a direct chat.
                            statusBarNotification.notification.extras.getBoolean("android.isGroupConversation")
                        }
                        var message = Message(content, typeMessage, isForGroup, title, datetime, typeSocial);
                        message = MessageHelper.normalizeMessage(message)
                        if (r2.shouldNotify(message, lastMessage)) {
                            viewModel.handleEvent(ActiveReplyHandler(this, message, statusBarNotification)
                            )
                        }
                        // Updated even when shouldNotify declines, so each comparison is against
                        // the immediately preceding reply-capable message.
                        lastMessage = message
                        return
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Any start whose action is not the foreground action stops the service instead.
        if (intent.action == "START_FOREGROUND_ACTION") {
            viewModel.handleEvent(ActiveStatusNotifier(this))
        } else {
            stopForegroundService()
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // something starts it again.
        return START_NOT_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateNotificationTitle()
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = false
    }
}
