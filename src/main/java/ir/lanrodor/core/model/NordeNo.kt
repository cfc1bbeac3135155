/*
 * Holds one hours toggle, which stays disabled unless created with true.
 */
package ir.lanrodor.core.model

data class NordeNo(
    val hoursEnabled: Boolean = false,
)
