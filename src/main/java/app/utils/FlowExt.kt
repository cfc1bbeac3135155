package app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach as onEachValue
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.WeakHashMap

// The live collectors of each fragment, by flow and call site (the action's class).
private val collectors = WeakHashMap<Fragment, MutableMap<Pair<Flow<*>, Class<*>>, Job>>()

/**
 * Collects [flow] while the fragment is at least STARTED. It uses the fragment's own lifecycle,
 * not the view's, because several screens start collecting in onCreate, before a view exists.
 * A screen that collects a flow again on each resume holds one live collector of it, so each
 * answer is handled once.
 */
fun <T> Fragment.collectFlowInFragment(flow: Flow<T>, action: suspend (T) -> Unit) {
    collectOnce(flow, action.javaClass) { flow.collect { action(it) } }
}

private fun Fragment.collectOnce(flow: Flow<*>, site: Class<*>, collect: suspend () -> Unit) {
    val jobs = collectors.getOrPut(this) { HashMap() }
    // From onResume (the fragment is STARTED then) it replaces every earlier collector of the flow,
    // those of onCreate too; before that, only the one of the same call site.
    val resuming = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    jobs.keys.filter { it.first == flow && (resuming || it.second == site) }.forEach { jobs.remove(it)?.cancel() }
    jobs[Pair(flow, site)] = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { collect() }
    }
}

/**
 * The same for a collector given as a compiled suspend lambda (value, continuation).
 */
@JvmName("collectFlowInFragmentWithLambda")
fun <T> Fragment.collectFlowInFragment(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
    collectOnce(flow, action.javaClass) {
        flow.collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) } }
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
