package flows

import androidx.fragment.app.Fragment
import app.utils.collectFlowInFragment
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Collects [flow] while the fragment is at least STARTED (see collectFlowInFragment). */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = collectFlowInFragment(flow, action)

/** The same for a collector given as a compiled suspend lambda (value, continuation). */
@JvmName("collectFlowWithLambda")
fun <T> Fragment.collectFlow(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) = collectFlowInFragment(flow, action)
