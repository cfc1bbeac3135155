/*
 * Invoking it runs the wrapped action; every mode value takes the same path, with owner handed to
 * invokeInternal.
 */
package app.theme

import app.purchase.callbacks.NoOpAction

class GuardedAction(
    val owner: ActivityCallbacks,
    action: NoOpAction,
    val mode: Int
) : () -> Unit {
    val action: () -> Unit = action

    override fun invoke() = when (mode) {
        0 -> invokeInternal(owner)
        else -> invokeInternal(owner)
    }

    private fun invokeInternal(o: ActivityCallbacks) {
        action()
    }
}
