/*
 * Continuation handed to initializer.update so that a suspended update can resume: resuming stores
 * the result, sets the top bit of stateFlags and calls update again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.mapper

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2

class StoreCallbackContinuation(
    val initializer: StoreInitializer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var storeRef: FileDataStore? = null

    var firstArg: Any? = null

    var secondArg: Any? = null

    var thirdArg: Any? = null

    var workerState: w_2? = null

    var result: Any? = null

    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Int.MIN_VALUE sets only the sign bit and leaves the lower bits of stateFlags as
        // they were.
        stateFlags = stateFlags or Int.MIN_VALUE
        return initializer.update(null, this)
    }
}
