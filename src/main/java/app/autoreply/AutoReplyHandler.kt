package app.autoreply

import active.hours.ActiveHoursDataStoreProvider
import usecase.activereceiver.ActiveReceiverUseCase as ElroVexUseCase
import androidx.lifecycle.viewModelScope
import app.activedays.ActiveDaysStoreProvider
import app.contacts.MessageBundle
import app.menu4.MenuReplyUseCase
import app.questionanswer3.QuestionAnswerContainer
import app.schedule.ActiveHoursValidator
import app.sales.schedule.OpeningHoursValidator
import app.startup2.MessageHelper
import autoreply.AutoReplyManager
import autoreply.usecase.ActiveAutoReplyUseCaseContainer
import base.BaseViewModel
import contacts.ContactsUseCase
import briridex.GetBririDexUseCase
import evsarel.EvsaRelContainer
import lanvonor.GetLanvoNorUseCase
import heartbeat.Utils
import hoursenable.NordeNoSettings
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import message.MessageSource

class AutoReplyHandler(
    utils: Utils,
    val activeAutoReplyUseCase: ActiveAutoReplyUseCaseContainer,
    val helperAnswerServiceAndBroadcast: AutoReplyManager,
    val evsaRelContainer: EvsaRelContainer,
    val questionAnswerContainer: QuestionAnswerContainer,
    val getMenuReplyUseCase: MenuReplyUseCase,
    val getActiveDaysUseCase: ActiveDaysStoreProvider,
    val getActiveHoursUseCase: ActiveHoursDataStoreProvider,
    val getLanvoNorUseCase: GetLanvoNorUseCase,
    val isQuareNexUseCase: OpeningHoursValidator,
    val isReplyTimeUseCase: ActiveHoursValidator,
    val isQuareNexEnabledUseCase: GetBririDexUseCase,
    val isReplyTimeEnabledUseCase: NordeNoSettings,
    val getElroVexUseCase: ElroVexUseCase,
    val getContactsUseCase: ContactsUseCase,
) : BaseViewModel(utils) {
    val replies = mutableListOf<Reply>()
    /**
     * The whole conversation, emitted again after each change; replay of one lets a view that
     * starts late show it.
     */
    val channel = MutableSharedFlow<List<Reply>>(1)
    val channelFlow = channel.asSharedFlow()

    ////////////////////////////////////////Auto Reply
    val sharedChannel = Channel<Int>()
    /**
     * String ids of toasts; each goes to one collector, and send waits until one takes it.
     */
    val receiveFlow = sharedChannel.receiveAsFlow()

    /** Typed messages, waiting for their turn. */
    private val typed = Channel<Reply>(Channel.UNLIMITED)

    init {
        // Texts are handled one at a time, so while a send is waiting for a reader, later texts
        // wait here too.
        viewModelScope.launch {
            // An empty conversation first, so the screen shows its opening line before any text.
            FlowEmitCoroutine(this@AutoReplyHandler).run()
            typed.receiveAsFlow().collect {
                // A failure is only printed, so the texts after it still get their turn.
                try {
                    AutoReplyHandlerCoroutine(this@AutoReplyHandler, it).run()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    println(e.message)
                }
            }
        }
    }

    /** Lists the typed message and then the reply the robot would send to it. */
    fun handleAutoReply(reply: Reply) {
        typed.trySend(reply)
    }

    // Reads the current reply settings and builds the reply for the given message text.
    // True when the robot would answer it: a reply mode is on and the settings let it through.
    suspend fun buildAutoReply(message: String): Boolean {
        if (activeAutoReplyUseCase.getActiveAutoReplyUseCase().first().activeType == PropertiesValue.DISABLE) {
            return false
        }
        val tmpMsg = Message.DEFAULT.get()
        MessageHelper.normalizeMessage(tmpMsg)
        // Content is set after normalizing, so the incoming text is what the bundle carries.
        tmpMsg.content = message
        // Each setting is read once with first(), so a change made while this runs applies only to
        // the next text; first() waits for the first emission and throws if the flow ends empty.
        val enableGroups = getLanvoNorUseCase.getLanvoNor().first().enableGroups
        val enableDays = isQuareNexEnabledUseCase.getBririDex().first().enableDays
        val nordeNo = isReplyTimeEnabledUseCase.getNordeNo().first().hoursEnabled
        val activeDays = getActiveDaysUseCase.provideDataStore().first()
        val isActiveDay = isQuareNexUseCase.resolveStatus(activeDays)
        val activeHours = getActiveHoursUseCase.getActiveHours().first()
        val isActiveHour = isReplyTimeUseCase.validate(activeHours)
        val contacts = getContactsUseCase.getContacts().first()
        val allNetworks = AllNetworks()
        val receiver = getElroVexUseCase.getReceiver().first()

        // The raw switches for days, hours and groups travel beside the computed day and time
        // status; evaluate() combines them, and its result may be null.
        return MessageBundle(
            message = tmpMsg,
            setting = MessageSource(enableDays, ""),
            hour = MessageSource(nordeNo, ""),
            day = MessageSource(isActiveDay.valid, ""),
            time = MessageSource(isActiveHour.valid, ""),
            group = MessageSource(enableGroups, ""),
            networks = allNetworks,
            receivers = receiver,
            contacts = contacts,
        ).evaluate()
            .result != null
    }
}
