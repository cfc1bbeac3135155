/*
 * Copies each reply with isRead set to true, maps it to a DTO, and inserts it through the view
 * model's reply DAO, one call per reply.
 */
package app.reply

import ir.lanrodor.businessrobotandroid.data.local.db.reply.mapToReplyDto
import ir.lanrodor.core.model.Reply

internal suspend fun insertReplies(model: List<Reply>, viewModel: ReplyContainerViewModel) {
model.map {it.copy(isRead = true)}.forEach {
    viewModel.replyContainer.saveReplyUseCase.repository.localDataSource.replyDao.insertReply(it.mapToReplyDto())
}
}
