/*
 * No-op callback whose two shared instances differ only by index.
 */
package actions

class ResultAction(index: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val EMPTY_RESULT_0 = ResultAction(0)
        val EMPTY_RESULT_1 = ResultAction(1)
    }
}
