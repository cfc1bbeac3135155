/*
 * Central auto-reply engine: it holds the use cases and settings sources that the reply jobs read,
 * and owns one IO coroutine scope on which the reply paths run. Each reply entry point launches a
 * coroutine that builds a Reply, adds the enabled header through makeReplyWithHeader and hands the
 * result back through a listener or callback. The runBlocking settings properties block the caller
 * until their first value arrives, while activeDaysFlow and activeHoursFlow check the stored days
 * and hours against the present time.
 */
package autoreply

import android.content.Context
import android.util.Log
import util.ContextUtils as CommonUtils
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.questionanswer3.QuestionAnswerContainer
import app.sales.networks.AllNetworksUseCaseContainer
import autoreply.usecase.ActiveAutoReplyUseCaseContainer
import app.sales.schedule.OpeningHoursValidator
import app.schedule.ActiveHoursValidator
import briridex.GetBririDexUseCase
import hoursenable.NordeNoSettings
import app.activedays.ActiveDaysStoreProvider
import active.hours.ActiveHoursDataStoreProvider
import lanvonor.GetLanvoNorUseCase
import app.reply2.GetReplyBySenderAndNetworkUseCase
import app.reply2.SaveReplyUseCase
import app.menu4.MenuReplyUseCase
import evsarel.EvsaRelContainer
import usecase.activereceiver.ActiveReceiverUseCase as ElroVexUseCase
import contacts.ContactsUseCase
import header.GetEnableHeaderUseCase
import header.HeaderUseCase
import serverdata.GetServerUseCase
import serverdata.CacheDataSource
import app.repo.GetClientReplyMessageUseCase
import store.ReplyCountContainer
import app.repo.GetCachedShopIdUseCase
import notification.NotificationData
import notificationdata.NotificationEvent
import app.startup2.MessageHelper
import app.questionanswer3.execute
import ir.lanrodor.businessrobotandroid.data.local.db.reply.mapToReplyDto
import ir.lanrodor.core.enums.SocialNetwork
import ir.lanrodor.core.model.remote.sales_menu.client_question_answer.ClientAnswer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import util.result.SuccessResult
import ir.lanrodor.core.model.ActiveDays
import ir.lanrodor.core.model.ActiveHours
import ir.lanrodor.core.model.OffReply
import ir.lanrodor.core.model.ElroVexEnum
import app.lanvonor.ContactViewModel
import active.hours.ActiveHoursContainer
import app.activedays.ActiveDaysContainer
import java.util.Calendar
import message.MessageSource
import org.koin.core.context.GlobalContext

class AutoReplyManager(
    val questionAnswerContainer: QuestionAnswerContainer,
    val netWorkItemsUseCaseContainer: AllNetworksUseCaseContainer,
    val activeAutoReplyUseCase: ActiveAutoReplyUseCaseContainer,
    val isQuareNexUseCase: OpeningHoursValidator,
    val isReplyTimeUseCase: ActiveHoursValidator,
    val isQuareNexEnabledUseCase: GetBririDexUseCase,
    val isReplyTimeEnabledUseCase: NordeNoSettings,
    val getActiveDaysUseCase: ActiveDaysStoreProvider,
    val getActiveHoursUseCase: ActiveHoursDataStoreProvider,
    val getLanvoNorUseCase: GetLanvoNorUseCase,
    val getReplyBySenderAndNetworkUseCase: GetReplyBySenderAndNetworkUseCase,
    val getMenuReplyUseCase: MenuReplyUseCase,
    val evsaRelContainer: EvsaRelContainer,
    val saveReplyUseCase: SaveReplyUseCase,
    val getElroVexUseCase: ElroVexUseCase,
    val getContactsUseCase: ContactsUseCase,
    val getEnableHeaderUseCase: GetEnableHeaderUseCase,
    val headerUseCase: HeaderUseCase,
    val getServerUseCase: GetServerUseCase,
    val runServerUseCase: CacheDataSource,
    val getClientReplyMessageUC: GetClientReplyMessageUseCase,
    val replyCountContainer: ReplyCountContainer,
    val getCachedShopIdUC: GetCachedShopIdUseCase,
    val context: Context
) {
    private val exceptionHandler = LoggingExceptionHandler()
    var index = -1 // متغیر نگهدارنده ایندکس
    /**
     * CoroutineScope adds a plain Job here, not a SupervisorJob, so an exception left uncaught in
     * any coroutine launched on it goes to exceptionHandler and cancels the scope, after which
     * later launches on it do not run.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
    private val replyCountMutex = Mutex()

    init {
        // Launched on construction, so business data collection starts as soon as the manager
        // exists.
        scope.launch { CollectBusinessData(this@AutoReplyManager)() }
    }

    /**
     * The lock covers only creating and launching the coroutine; the reply work inside runs later
     * on the IO scope, outside the lock.
     */
    @Synchronized
    fun processMessage(
        message: Message,
        notificationDataReplyPojo: NotificationData,
        listenerToJobReply: NotificationListener
    ) {
        val jobReference = Ref.ObjectRef<Job>()

        // The stored MENU_REPLY reply for this sender and network is fed to the menu use case, and
        // its first emission, when not null, gets the header and goes into the notification data.
        jobReference.element = scope.launch {
            try {
                val reply = getReplyBySenderAndNetworkUseCase.getReplyBySenderAndNetwork(
                    message.sender,
                    message.network,
                    PropertiesValue.MENU_REPLY
                ).first()
                // The language is fixed to "fa" here, while the header step uses the device's
                // language code.
                val dispatcherReply = getMenuReplyUseCase(
                    "fa",
                    reply,
                    message
                ).first()
                // With a null menu reply the listener still gets the notification data, just
                // without a reply set by this method.
                dispatcherReply?.let {
                    val replayHeader = makeReplyWithHeader(it, message)
                    notificationDataReplyPojo.setReply(replayHeader)
                }
                // ارسال پاسخ به گوش‌دهنده
                listenerToJobReply.onReceive(notificationDataReplyPojo)

                // The coroutine cancels itself as its last step; an exception before this point is
                // only printed, and the listener is then not called.
                jobReference.element?.cancel()
            } catch (e: Exception) {
                println(e.message)
            }


        }
    }

    @Synchronized
    fun handleEvent(event: AutoReplyHandler) {
        val jobReference = Ref.ObjectRef<Job>()

        jobReference.element = scope.launch {

            // AutoReplyDispatchJob gets the launched coroutine's own scope along with the
            // reference to its Job.
            AutoReplyDispatchJob(event, jobReference, this@AutoReplyManager).invoke(this)
        }
    }

    /**
     * Changes the given Reply in place and returns that same object, so any caller holding it also
     * sees the header.
     */
    suspend fun makeReplyWithHeader(reply: Reply, message: Message): Reply {

        val enableHeaderData = getEnableHeaderUseCase.getEnableHeader()
        Log.i("!!!!", "makeReplyWithHeader: ${CommonUtils.getLanguageCode(context)}")
        if (!enableHeaderData.enableHeader) {
            return reply // اگر هدر فعال نباشد، پاسخ تغییر نمی‌کند
        }

        val header = headerUseCase.getHeader(
            CommonUtils.getLanguageCode(context),
            message.network
        ).first()

        // Example: header "Hi. " and reply "Open till 9" give "Hi. Open till 9"; a null header
        // adds nothing.
        reply.reply = header.header.orEmpty() + reply.reply
        return reply
    }

    /** Fixed reply: the chosen fixed reply text. */
    fun processMessage(event: NotificationEvent, message: Message, onReply: (NotificationEvent) -> Unit) =
        sendBuiltReply(event, message, onReply) {
            // The first stored fixed reply is read at call time, so the latest saved text is used.
            MessageHelper.buildReply(PropertiesValue.FIXED_REPLY, evsaRelContainer.getEvsaRelApi().getEvsaRel().first().reply, message)
        }

    /** Q&A reply: the answer whose question matches the message; none when nothing matches. */
    fun processMessageWithAck(event: NotificationEvent, message: Message, onReply: (NotificationEvent) -> Unit) =
        sendBuiltReply(event, message, onReply) {
            // An answer with id -1 counts as no match and becomes null, so sendBuiltReply hands
            // nothing back.
            questionAnswerContainer.getQuestionAnswerReplyUseCase().execute(message).first().takeIf { it.id != -1L }
        }

    /** Server reply: the text the user's server answers with. */
    fun processMessageWithRetry(event: NotificationEvent, message: Message, onReply: (NotificationEvent) -> Unit) =
        sendBuiltReply(event, message, onReply) {
            runServerUseCase(getServerUseCase().first(), message)?.let {
                MessageHelper.buildReply(PropertiesValue.SERVER_REPLY, it, message)
            }
        }

    /** Sales-menu reply: the shop's client answer from the server for this shop id. */
    fun processMessageWithDelay(event: NotificationEvent, message: Message, onReply: (NotificationEvent) -> Unit) =
        sendBuiltReply(event, message, onReply) {
            // Networks are matched by enum name; a network with no SocialNetwork entry of the same
            // name is sent as OTHER.
            val network = SocialNetwork.entries.firstOrNull { it.name == message.network.name } ?: SocialNetwork.OTHER
            // index is passed as it stands: it starts at -1 and nothing in this class changes it.
            // Only a SuccessResult holding a ClientAnswer with a message becomes a reply; any
            // other result yields null.
            val result = getClientReplyMessageUC(message.sender, message.content, network, index)
            ((result as? SuccessResult)?.value as? ClientAnswer)?.data?.message?.let {
                MessageHelper.buildReply(PropertiesValue.SALES_MENU, it, message)
            }
        }

    /** Q&A and menu reply: the menu reply answers while no Q&A answer is found. */
    fun processMessageWithCheck(event: NotificationEvent, message: Message, onReply: (NotificationEvent) -> Unit) {
        val jobReference = Ref.ObjectRef<Job>()
        jobReference.element = scope.launch {
            // The event's notification and reply seed the notification data. The lambda acts as
            // the listener: it copies each reply it receives onto the event and calls onReply,
            // once per onReceive call.
            AnswerQuestionJob(this@AutoReplyManager, message, jobReference, NotificationData(event.notification, event.reply)) {
                event.reply = it.getReply()
                onReply(event)
            }.run()
        }
    }

    fun sendMenuReply(message: Message, notificationData: NotificationData, listener: NotificationListener) =
        processMessage(message, notificationData, listener)

    /**
     * Builds the reply on the scope, puts the header in front and hands the event back; nothing is
     * handed back when no reply was built or building it failed.
     */
    private fun sendBuiltReply(
        event: NotificationEvent,
        message: Message,
        onReply: (NotificationEvent) -> Unit,
        build: suspend () -> Reply?,
    ) {
        // build runs inside the launched coroutine, so the suspending flow reads in the builders
        // above happen on the IO scope, not on the caller's thread.
        scope.launch {
            try {
                val reply = build() ?: return@launch
                event.reply = makeReplyWithHeader(reply, message)
                onReply(event)
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    /** Stores a sent reply in the reply table. */
    fun insertReply(reply: Reply) {
        scope.launch {
            // The Reply is mapped to its table form and inserted directly through the DAO held by
            // SaveReplyUseCase's repository.
            saveReplyUseCase.replyRepository.localDataSource.replyDao.insertReply(reply.mapToReplyDto())
        }
    }

    /**
     * Adds one to the stored reply count and sends the new count to the server. A failed send is
     * only printed: an exception would cancel the scope and every later reply with it.
     */
    fun incrementReplyCount() {
        scope.launch {
            // The mutex makes read, add and write one step per call. With a stored count of 4, two
            // calls close together store 5 and then 6, rather than both reading 4 and storing 5.
            replyCountMutex.withLock {
                val local = replyCountContainer.repository.getDataSource()
                val count = local.count().first().replyCount + 1
                local.setCount(count)
                // The local count is saved before the send, so a failed send leaves the device's
                // count ahead of the server's.
                runCatching { replyCountContainer.api.updateReplyCount(count) }.onFailure { println(it.message) }
            }
        }
    }

    // The settings ConfigSyncJob reads for one message, each its current value.
    val groupEnableFlow get() = runBlocking { getLanvoNorUseCase.getLanvoNor().first() }
    /**
     * Like groupEnableFlow, each of these blocks the calling thread until the first value arrives
     * and reads it again on every access; nothing is cached here.
     */
    val enableDaysFlow get() = runBlocking { isQuareNexEnabledUseCase.getBririDex().first() }
    val businessHoursFlow get() = runBlocking { isReplyTimeEnabledUseCase.getNordeNo().first() }
    /**
     * These two return the flows themselves, unread; activeDaysFlow and activeHoursFlow take the
     * first value when the flows are passed in.
     */
    val mainOneFlow: Flow<ActiveDays> get() = getActiveDaysUseCase.provideDataStore()
    val mainTwoFlow: Flow<ActiveHours> get() = getActiveHoursUseCase.getActiveHours()

    /**
     * Today's status against the active days, with the out-of-days message while that message is
     * turned on; checked with a calendar set to now, as the validator's own one dates from its
     * creation.
     */
    suspend fun activeDaysFlow(activeDays: Flow<ActiveDays>): MessageSource {
        // The container comes from Koin's global context, which must be started before this runs;
        // GlobalContext.get throws otherwise.
        val days = GlobalContext.get().get<ActiveDaysContainer>()
        val offReply = OffReply(days.getOutOfDaysEnabledUseCase().first().enabled,
            days.getOutOfDaysMessageUseCase.getActiveDays(CommonUtils.getLanguageCode(context), true).first().message)
        // A new validator is built on every call, reusing the injected validator's repository.
        return OpeningHoursValidator(offReply, isQuareNexUseCase.validationRepository, Calendar.getInstance())
            .resolveStatus(activeDays.first())
    }

    /** The current time against the active hours, with the out-of-hours message the same way. */
    suspend fun activeHoursFlow(activeHours: Flow<ActiveHours>): MessageSource {
        val hours = GlobalContext.get().get<ActiveHoursContainer>()
        val offReply = OffReply(hours.getOutOfTimeEnabledUseCase().getOutOfTimeEnabled().first().enabled,
            hours.getOutOfTimeLoader()(CommonUtils.getLanguageCode(context), true).first().message)
        // Same pattern as activeDaysFlow: a fresh validator per call that shares the injected
        // one's repository.
        return ActiveHoursValidator(offReply, isReplyTimeUseCase.validationRepository, Calendar.getInstance())
            .validate(activeHours.first())
    }
    // With "all but the phone's contacts" the contacts compared are the phone's own.
    val mainTenFlow get() = runBlocking {
        if (getElroVexUseCase.getReceiver().first().elroVex == ElroVexEnum.EXCEPT_PHONE_CONTACT_LIST) ContactViewModel.getDeviceContacts(context)
        else getContactsUseCase.getContacts().first()
    }
    /**
     * Blocks like the others; the receiver setting is read again here, separately from the read
     * mainTenFlow does.
     */
    val mainEleFlow get() = runBlocking { getElroVexUseCase.getReceiver().first() }
}
