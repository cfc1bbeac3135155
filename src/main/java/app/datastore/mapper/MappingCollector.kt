/*
 * Wraps a downstream FlowCollector and, for each value emitted upstream, applies one conversion
 * chosen by the integer kind given at construction, then emits the result downstream. Both fields
 * are fixed for the collector's lifetime, so one instance always applies the same conversion. Each
 * emit call turns exactly one incoming value into exactly one outgoing value and suspends until
 * the downstream emit returns. Casts happen before anything is forwarded, so a value whose type
 * does not fit the kind throws and nothing reaches downstream.
 */
package app.datastore.mapper

import ir.lanrodor.businessrobotandroid.data.local.db.contact.mapToContacts
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.mapToFixes
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushTokenDto
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushMessages
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.mapToPushToken
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.mapToMenuDtoWithMenuItem
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.mapToQuestionAnswers
import ir.lanrodor.businessrobotandroid.data.local.db.reply.mapToReplies
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.CountLoadAppDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderEnableDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveAutoReply
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveDays
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveHours
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToElroVex
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToAllNetworks
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToCountLoadApp
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToBririDex
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToNordeNo
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToEvsaRel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToLanvoNor
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToHeader
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToHeaderEnable
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToMenuNavigationMain
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToMenuNavigationPrevious
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfDaysEnabled
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfDaysMessage
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfTimeEnabled
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToOutOfTimeMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that converts each value according to [kind] before passing it downstream:
 * kind 0 unwraps a DataStore state, the other kinds map stored DTOs to their models.
 */
class MappingCollector<in T>(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<T> {

    /**
     * The List casts below cannot check their element type at runtime because of erasure, which is
     * what UNCHECKED_CAST silences.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Kind is matched against the literals 0 to 28; any other value, including a negative one
        // or 29, falls to the final else branch and is treated as a list of replies.
        when(kind){
            // Unlike every other branch, this one performs no cast, so a value of any type, null
            // included, is forwarded unchanged.
            0 -> {
                // Kind 0 was DataStore's own State unwrapping, whose classes are private to the
                // library; the app reads DataStore.data, so a value here passes through as it is.
                downstream.emit(value)
            }
            // Single-DTO kinds cast the value to a non-null type, so a null value throws at the
            // cast instead of reaching the mapper or being emitted.
            1 -> downstream.emit((value as ActiveAutoReplyDto).mapToActiveAutoReply())
            2 -> downstream.emit((value as ActiveDaysDto).mapToActiveDays())
            3 -> downstream.emit((value as OutOfDaysEnabledDto).mapToOutOfDaysEnabled())
            4 -> downstream.emit((value as OutOfDaysMessageDto).mapToOutOfDaysMessage())
            5 -> downstream.emit((value as ActiveHoursDto).mapToActiveHours())
            6 -> downstream.emit((value as OutOfTimeEnabledDto).mapToOutOfTimeEnabled())
            7 -> downstream.emit((value as OutOfTimeMessageDto).mapToOutOfTimeMessage())
            8 -> downstream.emit((value as ElroVexDto).mapToElroVex())
            9 -> downstream.emit((value as AllNetworksDto).mapToAllNetworks())
            // Kotlin's List is covariant, so List<Nothing> is a subtype of every List<X>; the cast
            // checks only that the value is a List and lets it be passed to whatever List receiver
            // mapToContacts declares. Element types are first checked when the mapper reads the
            // elements.
            10 -> downstream.emit((value as List<Nothing>).mapToContacts())
            11 -> downstream.emit((value as CountLoadAppDto).mapToCountLoadApp())
            12 -> downstream.emit((value as BririDexDto).mapToBririDex())
            13 -> downstream.emit((value as NordeNoDto).mapToNordeNo())
            // Works the same way as kind 10: only the List itself is checked here, and mapToFixes
            // receives the list.
            14 -> downstream.emit((value as List<Nothing>).mapToFixes())
            15 -> downstream.emit((value as EvsaRelDto).mapToEvsaRel())
            16 -> downstream.emit((value as LanvoNorDto).mapToLanvoNor())
            17 -> downstream.emit((value as HeaderEnableDto).mapToHeaderEnable())
            18 -> downstream.emit((value as HeaderDto).mapToHeader())
            // The push-message list goes through the same List<Nothing> path, while kind 20 maps a
            // single push-token DTO.
            19 -> downstream.emit((value as List<Nothing>).mapToPushMessages())
            20 -> downstream.emit((value as PushTokenDto).mapToPushToken())
            21 -> downstream.emit((value as MenuNavigationMainDTO).mapToMenuNavigationMain())
            22 -> downstream.emit((value as MenuNavigationPreviousDTO).mapToMenuNavigationPrevious())
            // The same function name as kinds 24 to 27 resolves to a different extension here,
            // because the receiver is a List of MenuDtoWithMenuItemDto rather than a single item.
            23 -> downstream.emit((value as List<MenuDtoWithMenuItemDto>).mapToMenuDtoWithMenuItem())
            // A null value skips the let block and null is emitted downstream; only a non-null
            // value is cast and mapped. Kinds 24 to 27 run identical code.
            24 -> downstream.emit(value?.let { (it as MenuDtoWithMenuItemDto).mapToMenuDtoWithMenuItem() })
            25 -> downstream.emit(value?.let { (it as MenuDtoWithMenuItemDto).mapToMenuDtoWithMenuItem() })
            26 -> downstream.emit(value?.let { (it as MenuDtoWithMenuItemDto).mapToMenuDtoWithMenuItem() })
            27 -> downstream.emit(value?.let { (it as MenuDtoWithMenuItemDto).mapToMenuDtoWithMenuItem() })
            // Kind 28 maps a list of question-answer items; the else branch after it handles every
            // kind not listed above.
            28 -> downstream.emit((value as List<Nothing>).mapToQuestionAnswers())
            else ->downstream.emit((value as List<Nothing>).mapToReplies())
        }
    }
}
