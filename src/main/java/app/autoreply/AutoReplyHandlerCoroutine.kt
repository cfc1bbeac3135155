/*
 * Handles one test reply on the auto-reply screen: it appends the incoming reply to the handler's
 * replies list and emits that list, then stops with a toast id if buildAutoReply rejects the
 * message. Otherwise it reads the active auto-reply type once and builds an answer in fixed,
 * question-and-answer or menu mode. Each mode wraps the answer with makeReplyWithHeader, strips
 * asterisks, appends it and re-emits the list.
 */
package app.autoreply

import app.questionanswer3.execute
import app.startup2.MessageHelper
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

internal class AutoReplyHandlerCoroutine(
    private val viewModel: AutoReplyHandler,
    private val reply: Reply
) {

    /**
     * Every branch mutates and then emits the same replies list, so collectors receive the whole
     * conversation rather than single answers.
     */
    suspend fun run() {
        viewModel.replies.add(reply)
        viewModel.channel.emit(viewModel.replies)
        val message2 = reply.message
        // When buildAutoReply returns false, only the toast resource id goes out, and the user's
        // reply stays in the list that was already emitted.
        if (!viewModel.buildAutoReply(message2)) {
            viewModel.sharedChannel.send(R.string.auto_reply_test_disabled_toast_message)
            return
        }
        val message3 = reply.message
        // Only the first value of the active-type flow is read, so later changes to the setting do
        // not affect this run; any other type falls into the empty else branch.
        when (viewModel.activeAutoReplyUseCase.getActiveAutoReplyUseCase().first().activeType) {
            PropertiesValue.FIXED_REPLY -> {
                // The default message is asserted non-null, and inside run it is passed as context
                // to both buildReply and makeReplyWithHeader.
                Message.DEFAULT.get()!!.run {
                    MessageHelper.buildReply(PropertiesValue.FIXED_REPLY, viewModel.evsaRelContainer.getEvsaRelApi().getEvsaRel().first().reply, this).let {
                        viewModel.helperAnswerServiceAndBroadcast.makeReplyWithHeader(it, this).let { answer ->
                            answer.reply = answer.reply.replace("*", "")
                            viewModel.replies.add(answer)
                            viewModel.channel.emit(viewModel.replies)
                        }
                    }
                }
            }
            PropertiesValue.Q_AND_A_REPLY -> {
                Message.DEFAULT.get()!!.run {
                    content = message3
                    // The current answer, when a question matches, is added and emitted through ReplyCollector.
                    viewModel.questionAnswerContainer.getQuestionAnswerReplyUseCase().execute(this).take(1).filter { it.id != -1L }
                        .collect(ReplyCollector(viewModel, this))
                }
            }
            PropertiesValue.MENU_REPLY -> {
                Message.DEFAULT.get()!!.run {
                    content = message3
                    // The entry before the message that was just added
                    val previousReply = viewModel.replies.getOrNull(viewModel.replies.size - 2)
                    // With only the just-added entry in the list, size - 2 is -1, so getOrNull
                    // gives null; a null menu answer adds nothing.
                    viewModel.getMenuReplyUseCase("fa", previousReply, this).first()?.let {
                        viewModel.helperAnswerServiceAndBroadcast.makeReplyWithHeader(it, this).let { answer ->
                            answer.reply = answer.reply.replace("*", "")
                            viewModel.replies.add(answer)
                            viewModel.channel.emit(viewModel.replies)
                        }
                    }
                }
            }
            else -> {}
        }
        // This emit runs on every path past the guard, including the else branch and cases where
        // no answer was produced.
        viewModel.channel.emit(viewModel.replies)
    }

}
