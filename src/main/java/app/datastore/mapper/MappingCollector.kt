package app.datastore.mapper

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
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
     * T is erased, so every cast below is unchecked against the declared type. Each kind must be
     * paired with a flow of the matching value type, or emit throws ClassCastException.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Kinds 0 to 28 have explicit branches. Any other number, including negative ones, falls
        // through to the replies mapping at the end.
        when(kind){
            0 -> {
                // Kind 0 requires the value to be a DataStore State. Both exception states rethrow
                // their stored exception, so the collecting flow fails with that exception instead
                // of emitting. UnInitialized is treated as an internal DataStore error.
                val data = when (val state = value as State<*>) {
                    is ReadException -> throw state.readException
                    is Final -> throw state.finalException
                    is Data -> state.value
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Only the Data case reaches this line. Its payload is passed downstream without
                // conversion.
                downstream.emit(data)
            }
            // Kinds 1 to 23 and 28 onward cast to non-null types. A null value throws
            // NullPointerException here instead of being emitted.
            1 -> downstream.emit(mapToActiveAutoReply(value as ActiveAutoReplyDto))
            2 -> downstream.emit(mapToActiveDays(value as ActiveDaysDto))
            3 -> downstream.emit(mapToOutOfDaysEnabled(value as OutOfDaysEnabledDto))
            4 -> downstream.emit(mapToOutOfDaysMessage(value as OutOfDaysMessageDto))
            5 -> downstream.emit(mapToActiveHours(value as ActiveHoursDto))
            6 -> downstream.emit(mapToOutOfTimeEnabled(value as OutOfTimeEnabledDto))
            7 -> downstream.emit(mapToOutOfTimeMessage(value as OutOfTimeMessageDto))
            8 -> downstream.emit(mapToElroVex(value as ElroVexDto))
            9 -> downstream.emit(mapToAllNetworks(value as AllNetworksDto))
            // Casting to List<Nothing> checks only that the value is a List. A list of the wrong
            // element type passes this cast and fails only later, if at all, once the mapper reads
            // its elements. Kinds 14, 19, 28 and the else branch behave the same way.
            10 -> downstream.emit(mapToContacts(value as List<Nothing>))
            11 -> downstream.emit(mapToCountLoadApp(value as CountLoadAppDto))
            12 -> downstream.emit(mapToBririDex(value as BririDexDto))
            13 -> downstream.emit(mapToNordeNo(value as NordeNoDto))
            14 -> downstream.emit(mapToFixes(value as List<Nothing>))
            15 -> downstream.emit(mapToEvsaRel(value as EvsaRelDto))
            16 -> downstream.emit(mapToLanvoNor(value as LanvoNorDto))
            17 -> downstream.emit(mapToHeaderEnable(value as HeaderEnableDto))
            18 -> downstream.emit(mapToHeader(value as HeaderDto))
            19 -> downstream.emit(mapToPushMessages(value as List<Nothing>))
            20 -> downstream.emit(mapToPushToken(value as PushTokenDto))
            21 -> downstream.emit(mapToMenuNavigationMain(value as MenuNavigationMainDTO))
            22 -> downstream.emit(mapToMenuNavigationPrevious(value as MenuNavigationPreviousDTO))
            // As with the List<Nothing> casts, only the List type is checked here, not each
            // element.
            23 -> downstream.emit(mapToMenuDtoWithMenuItem(value as List<MenuDtoWithMenuItemDto>))
            // Kinds 24 to 27 share this branch. A null value is passed downstream as null instead
            // of being mapped, so the downstream may receive null here. A non-null value must be a
            // single MenuDtoWithMenuItemDto.
            24 -> downstream.emit(value?.let { mapToMenuDtoWithMenuItem(it as MenuDtoWithMenuItemDto) })
            25 -> downstream.emit(value?.let { mapToMenuDtoWithMenuItem(it as MenuDtoWithMenuItemDto) })
            26 -> downstream.emit(value?.let { mapToMenuDtoWithMenuItem(it as MenuDtoWithMenuItemDto) })
            27 -> downstream.emit(value?.let { mapToMenuDtoWithMenuItem(it as MenuDtoWithMenuItemDto) })
            28 -> downstream.emit(mapToQuestionAnswers(value as List<Nothing>))
            else ->downstream.emit(mapToReplies(value as List<Nothing>))
        }
    }
}
