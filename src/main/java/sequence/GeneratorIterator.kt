package sequence

import java.util.NoSuchElementException

class GeneratorIterator(private val generator: GeneratorSequence<Any?>) :
    Iterator<Any?> {
    private var nextValue: Any? = null
    private var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    private fun computeNext() {
        // The first call uses initial(), and later calls pass the previous value to next(). Null
        // ends iteration for good, because state 0 is never recomputed.
        nextValue = if (state == -2) generator.initial() else generator.next(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): Any? {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = nextValue
        // nextValue is kept: computeNext passes it to the generator
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
