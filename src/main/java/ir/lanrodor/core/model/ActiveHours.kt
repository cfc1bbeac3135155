/*
 * Holds an active time window as text, defaulting to 00:01 through 23:59.
 */
package ir.lanrodor.core.model

data class ActiveHours(var startTime: String = "00:01", var endTime: String = "23:59") {
    companion object DEFAULT {
        fun get(): ActiveHours {
            return ActiveHours()
        }
    }
}
