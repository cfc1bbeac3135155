package app.autoreply

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.flow.first

internal class AutoReplyHandlerCoroutine(
    private val viewModel: AutoReplyHandler,
    private val reply: Reply
) {

    suspend fun run() {
        // The incoming reply is listed and emitted before checking whether auto reply is enabled.
        viewModel.replies.add(reply)
        viewModel.channel.emit(viewModel.replies)
        val message2 = reply.message
        // When buildAutoReply returns false, only the toast is sent and no answer is generated.
        if (!viewModel.buildAutoReply(message2)) {
            viewModel.sharedChannel.send(R.string.auto_reply_test_disabled_toast_message)
            return
        }
        val message3 = reply.message
        when (viewModel.activeAutoReplyUseCase.repository.getActiveAutoReply().first().activeType) {
            PropertiesValue.FIXED_REPLY -> {
                // Message.DEFAULT.get() must be non-null here, or !! throws.
                Message.DEFAULT.get()!!.run {
                    // Only the first fixed reply from the provider is used.
                    viewModel.evsaRelContainer.provider.provide(this).first().let {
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
                    // Every answer in the flow is added and emitted through ReplyCollector.
                    viewModel.questionAnswerContainer.questionAnswerUseCase.getAnswers(this)
                        .collect(ReplyCollector(viewModel, this))
                }
            }
            PropertiesValue.MENU_REPLY -> {
                Message.DEFAULT.get()!!.run {
                    content = message3
                    // The entry before the message that was just added
                    val previousReply = viewModel.replies.getOrNull(viewModel.replies.size - 2)
                    // A null first result adds no answer.
                    viewModel.menuReplyUseCase.getReply("fa", previousReply, this).first()?.let {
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
        // Emits again even when no answer was added, such as for an unmatched active type.
        viewModel.channel.emit(viewModel.replies)
    }

}
