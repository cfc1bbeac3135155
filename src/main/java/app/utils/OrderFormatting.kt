package app.utils

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** An amount as the order screens show it (CommonUtils.formatAmount), "0" when there is none. */
fun Double?.formatAmount(): String = CommonUtils.formatAmount(this) ?: "0"

/** Collects the flow while this fragment's view is started (see collectFlowInFragment). */
fun <T> Fragment.collectInFragment(flow: Flow<T>, action: suspend (T) -> Unit) = collectFlowInFragment(flow, action)
