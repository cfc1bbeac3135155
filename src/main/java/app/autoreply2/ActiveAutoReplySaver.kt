package app.autoreply2

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveAutoReply
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import kotlin.coroutines.Continuation

/**
 * Stores the chosen auto-reply mode; the loader then sends the stored value on. Only a failure is
 * sent from here.
 */
class ActiveAutoReplySaver(
    private val viewModel: AutoReplyViewModel,
    private val dto: ActiveAutoReplyDto,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.useCase.setActiveAutoReplyUseCase(dto.mapToActiveAutoReply())
        }.onFailure {
            viewModel.events.send(FailedState(null, it))
        }
    }
}
