package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.ElroVexEnum
import kotlinx.serialization.Serializable

/**
 * Stored data without elroVex decodes as EVERYONE, so replies go to every sender.
 */
@Serializable
data class ElroVexDto(
    val elroVex: ElroVexEnum = ElroVexEnum.EVERYONE
)
