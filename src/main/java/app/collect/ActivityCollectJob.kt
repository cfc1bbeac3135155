package app.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Coroutine body that collects the flow with collectLatest while the owner is at least STARTED.
fun <T> o_2.collectLatestOnStarted(flow: Flow<T>, action: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection stops below STARTED and restarts on return; a newer value cancels the
        // still-running action.
        flow.collectLatest(action)
    }
}
