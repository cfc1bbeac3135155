package headerstate

import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.AutoReplyHeaderFragment
import kotlin.coroutines.Continuation
import result.LoadedState

/**
 * Shows each loaded header on the row that opens the edit sheet. Other states leave the row as it is.
 */
class AutoReplyHeaderStateUpdate(
    private val fragment: AutoReplyHeaderFragment,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is LoadedState) {
            fragment.binding?.txtStatusHeadline?.text = state.data as CharSequence
        }
    }
}
