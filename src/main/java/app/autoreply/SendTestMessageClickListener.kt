package app.autoreply

import android.view.View
import ir.lanrodor.businessrobotandroid.databinding.FragmentTestAutoAnsweringSystemBinding
import ir.lanrodor.businessrobotandroid.presentation.test_auto_answering.TestAutoAnsweringFragment
import ir.lanrodor.core.model.Reply
import util.ContextUtils

/**
 * The send button of the auto-answer test screen: hands the typed text to the view model as a
 * message and clears the field. Blank input is ignored.
 */
class SendTestMessageClickListener(
    private val binding: FragmentTestAutoAnsweringSystemBinding,
    private val fragment: TestAutoAnsweringFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val input = binding.edtMessage.text.toString()
        if (!input.isBlank()) {
            // Persian and Arabic digits become 0-9, as the reply rules compare them.
            fragment.viewModel.handleAutoReply(Reply(message = ContextUtils.normalizeNumber(input)))
            binding.edtMessage.setText("")
        }
    }
}
