/*
 * Three fold operations over coroutine context elements: kind returns the accumulator unchanged,
 * identity passes it to TypeChecks.castToMissingType and returns null, and restorer returns it
 * cast to ThreadContextElements.
 */
package app.coroutine

import app.util.TypeChecks
import kotlin.coroutines.CoroutineContext

enum class ThreadContextLambda : (Any?, CoroutineContext.Element) -> Any? {
    kind {
        override fun invoke(
            value: Any?,
            element: CoroutineContext.Element
        ): Any? {
            return value
        }
    },

    identity {
        override fun invoke(
            value: Any?,
            element: CoroutineContext.Element
        ): Any? {
            TypeChecks.castToMissingType(value)
            return null
        }
    },

    restorer {
        override fun invoke(
            value: Any?,
            element: CoroutineContext.Element
        ): Any? {
            // Any other accumulator type throws ClassCastException.
            return value as ThreadContextElements
        }
    }
}
