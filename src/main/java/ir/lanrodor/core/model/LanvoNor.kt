/*
 * Holds one groups toggle, which stays disabled unless created with true.
 */
package ir.lanrodor.core.model

data class LanvoNor(
    val enableGroups: Boolean = false,
)
