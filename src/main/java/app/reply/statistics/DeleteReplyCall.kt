/*
 * Calls the reply DAO's deleteReply with the given reply's sender and network, reached through the
 * view model's use case, repository and local data source.
 */
package app.reply.statistics

import ir.lanrodor.core.model.Reply

class DeleteReplyCall(private val repository: StatisticsViewModel, private val reply: Reply) {
    suspend operator fun invoke() {
        repository.replyContainer.deleteReplyUseCase.replyRepository.localDataSource
            .replyDao
            .deleteReply(
                reply.sender,
                reply.network
            )
    }
}
