package observers

import androidx.fragment.app.Fragment
import app.utils.collectFlowInFragment
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Collects a flow into a compiled suspend lambda while the fragment is started.
 */
object FlowObserver {
    fun observe(fragment: Fragment, flow: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>) {
        collectFlowInFragment(fragment, flow, action)
    }
}
