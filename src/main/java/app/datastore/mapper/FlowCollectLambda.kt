/*
 * Suspending lambda that takes a StoreInitializer, runs SharedHelper.runAll with
 * StoreSetup.helper, the captured list and that initializer, then completes with Unit. state is 0
 * before the first run and 1 once runAll has started, so a resume only checks the result and
 * finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.datastore.mapper

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import shared.SharedHelper

class FlowCollectLambda(
    val list: List<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<StoreInitializer, Continuation<Unit>, Any?> {
    var state: Int = 0

    var initializer: Any? = null

    /**
     * Each call makes a new instance with state 0 and stores the argument as initializer, so
     * separate invocations never share progress.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlowCollectLambda(list, completion as Continuation<Any?>)
        lambda.initializer = value
        return lambda
    }

    override fun invoke(p1: StoreInitializer, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FlowCollectLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = initializer as StoreInitializer
            val helper = StoreSetup.helper
            // state is set before runAll so that, if runAll returns COROUTINE_SUSPENDED, the
            // resume enters the state-1 branch, where getOrThrow rethrows any failure.
            state = 1
            if (SharedHelper.runAll(helper, list, scope, this) == suspended) return suspended
        }
        return Unit
    }
}
