/*
 * Holds one chat message: its text, kind, sender, group flag, timestamp and source network. Every
 * field is a var, so a copy can be changed in place.
 */
package ir.lanrodor.core.model

import java.util.Calendar

data class Message(
        var content: String,
        var type: MessageType,
        var isFromGroup: Boolean,
        var sender: String,
        var datetime: Calendar,
        var network: SocialNetworks
){
        companion object DEFAULT {
                /**
                 * Builds a new placeholder on each call, reachable as Message.get(): empty content
                 * and sender, TEXT type, not from a group, WHATSAPP network, and the current time.
                 */
                fun get(): Message {
                        return Message(
                                content = "",
                                type = MessageType.TEXT,
                                isFromGroup = false,
                                sender = "",
                                datetime = Calendar.getInstance(),
                                network = SocialNetworks.WHATSAPP
                        )
                }
        }
}
