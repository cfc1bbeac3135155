/*
 * Holds an activation flag and a message text as read-only values.
 */
package ir.lanrodor.core.model

data class OffMessage(
        val activated: Boolean = false,
        val message: String = ""
){
        companion object DEFAULT {
                /**
                 * Returns the same values as the no-argument constructor: disabled, empty text.
                 */
                fun get() = OffMessage(
                        activated = false,
                        message = ""
                )
        }
}
