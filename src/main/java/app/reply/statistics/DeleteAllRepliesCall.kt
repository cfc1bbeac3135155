/*
 * Calls the reply DAO's deleteAllReplies through the view model's use case and repository chain.
 */
package app.reply.statistics

class DeleteAllRepliesCall(private val repository: StatisticsViewModel) {
    suspend operator fun invoke() {
        repository.replyContainer.deleteAllRepliesUseCase.replyRepository.localDataSource.replyDao.deleteAllReplies()
    }
}
