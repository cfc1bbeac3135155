/*
 * Function object that maps any sequence to its iterator, with one shared instance held in the
 * companion.
 */
package sequence

class IteratorFunctionReference : (Sequence<*>) -> Iterator<* > {
    override fun invoke(sequence: Sequence<*>): Iterator<* > {
        return sequence.iterator()
    }

    companion object {
        val ITERATOR_REFERENCE: IteratorFunctionReference = IteratorFunctionReference()
    }
}
