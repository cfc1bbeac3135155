package headerstate

import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.AutoReplyHeaderFragment
import ir.lanrodor.core.model.HeaderEnable
import kotlin.coroutines.Continuation
import result.LoadedState

/**
 * Sets the header switch from each loaded toggle. The fragment listens to the switch only after the
 * stored value is shown, so showing it writes nothing back.
 */
class AutoReplyHeaderStateUpdate(
    private val fragment: AutoReplyHeaderFragment,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is LoadedState) {
            fragment.binding?.switchStatusHeadline?.run {
                setOnCheckedChangeListener(null)
                isChecked = (state.data as HeaderEnable).enableHeader
                setOnCheckedChangeListener(fragment)
            }
        }
    }
}
