/*
 * Thread-context bookkeeping built on folds over a CoroutineContext using the ThreadContextLambda
 * operations. Because kind returns its accumulator unchanged, counting always yields 0. Updating
 * with a null state therefore returns noThreadElements, and restoring that marker returns
 * immediately.
 */
package app.coroutine

import app.util.TypeChecks
import descriptors.d0_2
import kotlin.coroutines.CoroutineContext

val noThreadElements = d0_2("NO_THREAD_ELEMENTS", 1)

val countElements: ThreadContextLambda = ThreadContextLambda.kind
val restoreElements: ThreadContextLambda = ThreadContextLambda.identity
val updateElements: ThreadContextLambda = ThreadContextLambda.restorer

fun CoroutineContext.countThreadContextElements(): Any = fold(0, countElements)!!

fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A null oldState falls back to the element count; a nonzero Int folds starting from a new
    // ThreadContextElements, which restorer passes through unchanged.
    val countOrElement = oldState ?: countThreadContextElements()
    return when {
        countOrElement == 0 -> noThreadElements
        countOrElement is Int -> fold(
            ThreadContextElements(this, countOrElement),
            updateElements
        )
        else -> {
            // castToMissingType throws for any non-null value
            TypeChecks.castToMissingType(countOrElement)
            throw NullPointerException()
        }
    }
}

fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when (oldState) {
        noThreadElements -> return
        is ThreadContextElements -> {
            val elements = oldState.elements
            // An empty elements array restores nothing and returns normally.
            val index = elements.size - 1
            if (index >= 0) {
                // The elements array never holds an element, so restoring fails
                throw NullPointerException()
            }
        }
        else -> {
            // castToMissingType throws for any non-null value
            TypeChecks.castToMissingType(fold(null, restoreElements)!!)
            throw NullPointerException()
        }
    }
}
