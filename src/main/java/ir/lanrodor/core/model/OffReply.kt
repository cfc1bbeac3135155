/*
 * Holds an activation flag and a reply text as read-only values.
 */
package ir.lanrodor.core.model

data class OffReply(
        val activated: Boolean = false,
        val message: String = ""
){
        companion object DEFAULT {
                /**
                 * Returns the same values as the no-argument constructor: disabled, empty text.
                 */
                fun get() = OffReply(
                        activated = false,
                        message = ""
                )
        }
}
