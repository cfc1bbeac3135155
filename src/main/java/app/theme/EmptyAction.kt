/*
 * No-op action; the four shared instances differ only in the index given at construction.
 */
package app.theme

class EmptyAction(index: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val EMPTY_ACTION_0 = EmptyAction(0)
        val EMPTY_ACTION_1 = EmptyAction(1)
        val EMPTY_ACTION_3 = EmptyAction(3)
        val EMPTY_ACTION_4 = EmptyAction(4)
    }
}
