/*
 * Wraps one Long count that has no default, so callers must supply it.
 */
package ir.lanrodor.core.model

data class CountLoadApp(
    val count: Long
)
