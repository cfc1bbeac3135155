package ir.lanrodor.businessrobotandroid.data.local.db.reply

import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.SocialNetworks

/**
 * Leaving id at 0 lets Room assign a new key when insertReply runs.
 */
@Entity(tableName = "reply")
data class ReplyDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val message: String = "",
    val reply: String = "",
    val replyType: PropertiesValue = PropertiesValue.DISABLE, // Assuming PropertiesValue is an enum
    val replyTableId: Long = 0,
    val network: SocialNetworks = SocialNetworks.WHATSAPP, // Assuming SocialNetworks is an enum
    val datetime: Long = 0,
    val sender: String = "",
    val isFromGroup: Boolean = false,
    val parentItemId: Long = 0,
    var isRead: Boolean = false,
)
