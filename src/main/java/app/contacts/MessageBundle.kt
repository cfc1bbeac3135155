package app.contacts

import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.Contact
import ir.lanrodor.core.model.ElroVex
import ir.lanrodor.core.model.ElroVexEnum
import ir.lanrodor.core.model.Message
import message.MessageSource

/**
 * One incoming message with the reply settings in force when it came: the days and hours
 * switches, whether today and now are inside the active days and hours, the groups switch, the
 * networks, who may get replies and the user's contact list.
 */
class MessageBundle(
    val message: Message,
    val setting: MessageSource,
    val hour: MessageSource,
    val day: MessageSource,
    val time: MessageSource,
    val group: MessageSource,
    val networks: AllNetworks,
    val receivers: ElroVex,
    val contacts: List<Contact>,
) {
    /** The bundle when a reply is due, else null, and the out-of-days or out-of-hours message to send instead. */
    class Evaluation(val result: MessageBundle?, val offReply: String = "")

    companion object {
        /**
         * The bundle the app starts with: the default message, the settings' defaults (days,
         * hours and groups switches off), every network, every sender and no contacts.
         */
        val messageBundle = MessageBundle(
            message = Message.DEFAULT.get(),
            setting = MessageSource(false),
            hour = MessageSource(false),
            day = MessageSource(false),
            time = MessageSource(false),
            group = MessageSource(false),
            networks = AllNetworks(),
            receivers = ElroVex.onAllSenders(),
            contacts = emptyList(),
        )

        /** The names autoreply.ConfigSyncJob builds its bundle with. */
        operator fun invoke(
            message: Message,
            enableDays: MessageSource,
            nordeNo: MessageSource,
            activeDays: MessageSource,
            activeHours: MessageSource,
            enableGroups: MessageSource,
            allNetworks: AllNetworks,
            receiver: ElroVex,
            list: List<Contact>,
        ) = MessageBundle(
            message = message,
            setting = enableDays,
            hour = nordeNo,
            day = activeDays,
            time = activeHours,
            group = enableGroups,
            networks = allNetworks,
            receivers = receiver,
            contacts = list,
        )
    }

    /** The bundle when a reply is due, otherwise null. */
    fun load(): MessageBundle? = evaluate().result

    /**
     * The bundle itself when a reply is due, otherwise null: the day and hour checks count only
     * while their switch is on, group messages need the groups switch, the message's network must
     * be active and the sender must be one the receiver setting allows (for "all but the phone's
     * contacts", contacts holds the phone's contacts). A message that fails only the
     * day or hour check gets that check's message instead, when there is one.
     */
    fun evaluate(): Evaluation {
        val dayAllowed = !setting.valid || day.valid
        val hourAllowed = !hour.valid || time.valid
        val groupAllowed = !message.isFromGroup || group.valid
        val networkAllowed = networks.networks
            .filter { it.networkName == message.network }
            .all { it.isActive }
        val isContact = contacts.any { it.name == message.sender || it.phone == message.sender }
        val senderAllowed = when (receivers.elroVex) {
            ElroVexEnum.MY_CONTACT_LIST -> isContact
            ElroVexEnum.EXCEPT_MY_CONTACT_LIST, ElroVexEnum.EXCEPT_PHONE_CONTACT_LIST -> !isContact
            else -> true
        }
        val due = dayAllowed && hourAllowed && groupAllowed && networkAllowed && senderAllowed
        val offReply = when {
            !dayAllowed -> day.message
            !hourAllowed -> time.message
            else -> ""
        }.takeIf { groupAllowed && networkAllowed && senderAllowed }.orEmpty()
        return Evaluation(if (due) this else null, offReply)
    }
}
