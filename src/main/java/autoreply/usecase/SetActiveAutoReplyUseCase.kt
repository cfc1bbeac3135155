/*
 * Saves the auto-reply mode, suspending until the DataStore write replaces the stored value.
 */
package autoreply.usecase

import autoreply.AutoReplyRepository
import ir.lanrodor.core.model.ActiveAutoReply

class SetActiveAutoReplyUseCase(private val repository: AutoReplyRepository) {
    suspend operator fun invoke(activeAutoReply: ActiveAutoReply) =
        repository.saveActiveAutoReply(activeAutoReply)
}
