/*
 * Wraps one read-only on/off flag, false unless set otherwise.
 */
package ir.lanrodor.core.model

data class OutOfTimeEnabled(
        val enabled: Boolean = false
)
