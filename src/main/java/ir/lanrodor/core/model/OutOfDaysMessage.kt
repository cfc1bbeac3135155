/*
 * Wraps one read-only message string, which is empty unless one is given.
 */
package ir.lanrodor.core.model

data class OutOfDaysMessage(
        val message: String = ""
)
