/*
 * Holds a single enableDays flag that is off by default.
 */
package ir.lanrodor.core.model

data class BririDex(val enableDays: Boolean = false)
