/*
 * Two shared no-op actions; the type argument is ignored and invoking returns Unit.
 */
package app.menu.handlers

class NoOpAction(type: Int) : Function0<Unit> {
    companion object {
        @JvmField val emptyAction = NoOpAction(0)
        @JvmField val emptyActionAlt = NoOpAction(1)
    }
    override fun invoke() = Unit
}
