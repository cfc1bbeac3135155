package app.questionanswer3

import app.startup2.MessageHelper
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The answer of the stored question that contains the message's text, as a Q&A reply; a reply
 * with id -1 when no question matches.
 */
fun QuestionAnswerReplyUseCase.execute(message: Message): Flow<Reply> =
    repository.localDataSource.questionAnswerDao.getQuestionAnswerByQuestion(message.content).map { found ->
        found?.let { MessageHelper.buildReply(PropertiesValue.Q_AND_A_REPLY, it.answer, message) }
            ?: Reply(id = -1)
    }
