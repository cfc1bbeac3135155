package app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach as onEachValue
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collects [flow] while the fragment is at least STARTED. It uses the fragment's own lifecycle,
 * not the view's, because several screens start collecting in onCreate, before a view exists.
 */
fun <T> Fragment.collectFlowInFragment(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/**
 * The same for a collector given as a compiled suspend lambda (value, continuation).
 */
@JvmName("collectFlowInFragmentWithLambda")
fun <T> Fragment.collectFlowInFragment(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
    collectFlowInFragment(flow) { value: T ->
        suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) }
    }
}

// The same with the fragment passed first; these need their own JVM names.
@JvmName("collectFlowInGivenFragment")
fun <T> collectFlowInFragment(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit) {
    fragment.collectFlowInFragment(flow, action)
}

@JvmName("collectFlowInGivenFragmentWithLambda")
fun <T> collectFlowInFragment(fragment: Fragment, flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
    fragment.collectFlowInFragment(flow, action)
}

/**
 * Flow.onEach with the action given as a compiled suspend lambda (value, continuation).
 */
@JvmName("onEachWithLambda")
fun <T> Flow<T>.onEach(action: Function2<T, Continuation<Unit>, Any?>): Flow<T> =
    onEachValue { value -> suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) } }
