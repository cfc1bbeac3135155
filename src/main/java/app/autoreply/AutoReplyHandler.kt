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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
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
    val replies = mutableListOf<Any>()
    /**
     * Default capacity is zero, so send suspends until a collector of channelFlow takes the
     * bundle; consumeAsFlow allows only one collector.
     */
    private val channel = Channel<MessageBundle>()
    val channelFlow = channel.consumeAsFlow()

    ////////////////////////////////////////Auto Reply
    val sharedChannel = MutableSharedFlow<String>(1)
    /**
     * Replay of one lets a subscriber that starts late still receive the most recent text.
     */
    val receiveFlow = sharedChannel.asSharedFlow()

    init {
        // Texts are handled one at a time, so while a send is waiting for a reader, later texts
        // wait here too.
        viewModelScope.launch {
            receiveFlow.collect {
                val message = buildAutoReply(it)
                // A null result means no reply is due, and nothing is sent.
                message?.let {
                    channel.send(it)
                }
            }
        }
    }

    // Reads the current reply settings and builds the reply for the given message text.
    private suspend fun buildAutoReply(message: String): MessageBundle? {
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
            .result
    }
}
