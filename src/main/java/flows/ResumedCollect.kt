package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collects [flow] from now until the fragment is next paused. For collectors started in onResume:
 * each resume starts them again, so they must not outlive the pause.
 */
fun <T> Fragment.collectInFragment(flow: Flow<T>, action: suspend (T) -> Unit) {
    val job = lifecycleScope.launch { flow.collect { action(it) } }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            job.cancel()
            owner.lifecycle.removeObserver(this)
        }
    })
}

/**
 * The same for a collector given as a compiled suspend lambda (value, continuation).
 */
@JvmName("collectInFragmentWithLambda")
fun <T> Fragment.collectInFragment(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
    collectInFragment(flow) { value: T ->
        suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) }
    }
}
