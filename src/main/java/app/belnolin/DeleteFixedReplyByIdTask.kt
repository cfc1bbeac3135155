package app.belnolin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes one fixed reply by its id (deleteFixedReplyByIdWithProgress) as a job the view model
 * launches; the popup of ReplyItemClickListener's kind 0 starts it.
 */
class DeleteFixedReplyByIdWithProgress(
    private val viewModel: EvsaRelViewModel,
    private val id: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteFixedReplyByIdWithProgress(id)
    }
}
