/*
 * Marks which weekdays are active, and every day defaults to true. DEFAULT.get() returns a new
 * instance with all days on.
 */
package ir.lanrodor.core.model

data class ActiveDays(
    val monday: Boolean = true,
    val tuesday: Boolean = true,
    val wednesday: Boolean = true,
    val thursday: Boolean = true,
    val friday: Boolean = true,
    val saturday: Boolean = true,
    val sunday: Boolean = true
) {
    companion object DEFAULT {
        fun get(): ActiveDays {
            return ActiveDays()
        }
    }
}
