/*
 * Picks one of several small functions by an integer kind. Kind 0 returns a sequence's iterator,
 * kinds 1 and 2 return the argument unchanged, and any other kind, such as 3, returns whether the
 * argument is null.
 */
package sequence

class SequenceHelper(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as Sequence<*>).iterator()
            1 -> return p1
            2 -> return p1
            else -> return p1 == null
        }
    }

    companion object {
        val ITERATOR: SequenceHelper = SequenceHelper(0)
        val IDENTITY: SequenceHelper = SequenceHelper(1)
        val PASS_THROUGH: SequenceHelper = SequenceHelper(2)
        val IS_NULL: SequenceHelper = SequenceHelper(3)
    }
}
