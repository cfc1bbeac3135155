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
    /**
     * Added to the scope's context below, so it applies to every coroutine this manager launches.
     */
    private val exceptionHandler = LoggingExceptionHandler()
    /**
     * Not read or written by any method in this class.
     */
    var index = -1 // متغیر نگهدارنده ایندکس
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

    init {
        // Starts at construction and runs alongside later processMessage and handleEvent calls,
        // with no ordering between them.
        scope.launch { CollectBusinessData(this@AutoReplyManager)() }
    }

    /**
     * The lock covers only launching the job. The body runs after this returns, so replies for two
     * messages may be built at the same time.
     */
    @Synchronized
    fun processMessage(
        message: Message,
        notificationDataReplyPojo: NotificationData,
        listenerToJobReply: NotificationListener
    ) {
        // Lets the coroutine cancel its own job. The element is set only after launch returns, so
        // the body may still see null; the safe call then skips the cancel.
        val jobReference = Ref.ObjectRef<Job>()

        jobReference.element = scope.launch {
            try {
                // Only the current stored reply is used. An empty flow throws from first() and
                // ends in the catch below.
                val reply = getReplyBySenderAndNetworkUseCase.getReplyBySenderAndNetwork(
                    message.sender,
                    message.network,
                    PropertiesValue.MENU_REPLY
                ).first()
                // The menu language is fixed to "fa" here, while the header uses the device
                // language code.
                val dispatcherReply = getMenuReplyUseCase(
                    "fa",
                    reply,
                    message
                ).first()
                dispatcherReply?.let {
                    val replayHeader = makeReplyWithHeader(it, message)
                    notificationDataReplyPojo.setReply(replayHeader)
                }
                // ارسال پاسخ به گوش‌دهنده
                listenerToJobReply.onReceive(notificationDataReplyPojo)

                jobReference.element?.cancel()
            } catch (e: Exception) {
                // Failures are only printed. The listener is not called and the job is not
                // cancelled here.
                println(e.message)
            }


        }
    }

    @Synchronized
    fun handleEvent(event: AutoReplyHandler) {
        // Passed to AutoReplyDispatchJob so that it can cancel its own job.
        val jobReference = Ref.ObjectRef<Job>()

        jobReference.element = scope.launch {

            AutoReplyDispatchJob(event, jobReference, this@AutoReplyManager).invoke(this)
        }
    }

    /**
     * Changes and returns the same Reply object. The header is put in front with no separator:
     * header "A" and reply "B" give "AB".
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

        reply.reply = header.header + reply.reply
        return reply
    }

}
