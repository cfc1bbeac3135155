/*
 * Cancels the target when invoked; each mode and any throwable, including null, lead to the same
 * call.
 */
package app.cancel

class CancelCallback(
    @JvmField val target: Cancellable,
    @JvmField val mode: Int
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        when (mode) {
            0 -> target.cancel()
            1 -> target.cancel()
            else -> target.cancel()
        }
    }
}
