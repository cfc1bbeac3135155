package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// These use the fragment's own lifecycle, not the view's: some screens call them from onCreate.

/**
 * Collects [flow] while [fragment] is at least STARTED; a new value cancels the action still
 * running for the previous one.
 */
fun <T> collectLatestInFragment(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit) {
    fragment.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(action)
        }
    }
}

/**
 * The same for a collector given as a compiled suspend lambda (value, continuation).
 */
@JvmName("collectLatestInFragmentWithLambda")
fun <T> collectLatestInFragment(fragment: Fragment, flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
    collectLatestInFragment(fragment, flow) { value: T ->
        suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) }
    }
}

/**
 * Collects [flow] only while the fragment is at least STARTED.
 */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { action(it) }
    }
}
