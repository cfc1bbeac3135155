/*
 * Exposes the stored auto-reply mode as a Flow read from the local DataStore.
 */
package autoreply.usecase

import autoreply.AutoReplyRepository
import ir.lanrodor.core.model.ActiveAutoReply
import kotlinx.coroutines.flow.Flow

class GetActiveAutoReplyUseCase(private val repository: AutoReplyRepository) {
    operator fun invoke(): Flow<ActiveAutoReply> = repository.getActiveAutoReply()
}
