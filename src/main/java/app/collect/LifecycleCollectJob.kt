package app.collect

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Coroutine body that collects the flow with collectLatest while the fragment is at least STARTED.
fun <T> Fragment.collectLatestOnStarted(flow: Flow<T>, action: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Below STARTED the collection is cancelled and restarts from scratch; a new value cancels
        // the unfinished action.
        flow.collectLatest(action)
    }
}
