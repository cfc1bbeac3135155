/*
 * Holds replaceable start, error and complete callbacks, each defaulting to a shared instance that
 * does nothing.
 */
package app.theme

import androidx.activity.z_2

class ActivityCallbacks(host: z_2) {
    val host: () -> Unit = host
    var startAction: (() -> Unit) = EmptyAction.EMPTY_ACTION_0
    var errorAction: ((Throwable) -> Unit) = CallbackFunction.LOG_ERROR_2
    var completeAction: (() -> Unit) = EmptyAction.EMPTY_ACTION_1
}
