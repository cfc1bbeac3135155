/*
 * Runs a chat-style screen for trying automatic replies: a list seeded with one opening message, a
 * back button and a send button. onCreate logs the screen visit through the logging view model,
 * and onCreateView inflates the layout and keeps its binding. onViewCreated fills the list, wires
 * both click listeners and starts collecting two flows from the AutoReplyHandler, each handed to a
 * continuation object built with the fragment. The binding exists only between onCreateView and
 * onDestroyView, so any code using it must handle null.
 */
package ir.lanrodor.businessrobotandroid.presentation.test_auto_answering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autoreply.AutoReplyHandler
import app.autoreply.ShowMessageContinuation
import app.autoreply.SubmitRepliesContinuation
import app.autoreply.ViewModelLazyFactory
import app.autoreply.SendTestMessageClickListener
import app.inject.LoggingViewModel
import app.utils.collectFlowInFragment
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentTestAutoAnsweringSystemBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters.FilterClickListener as SetFiltersClickHandler
import ir.lanrodor.core.model.LogType
import ir.lanrodor.core.model.Reply
import ixronix.observers.ViewModelInitializer
import app.reply.ReplyAdapter
import kotlin.LazyThreadSafetyMode

class TestAutoAnsweringFragment : BaseFragment() {


    @JvmField
    var binding: FragmentTestAutoAnsweringSystemBinding? = null
    /**
     * NONE mode means the lazy has no locking, so it must be read only from the main thread, as
     * the lifecycle methods here do.
     */
    val viewModel: AutoReplyHandler by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(this, null, { this }, null, null)
    )
    @JvmField
    var messageAdapter: ReplyAdapter? = null


    /**
     * Built on first access, which happens in onCreate when the screen event is logged.
     */
    val eventLogger: LoggingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { ViewModelInitializer(this, { this }, 0).invoke() as LoggingViewModel }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventLogger.logEvent(LogType.FIXED_REPLY_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val layout = inflater.inflate(R.layout.fragment_test_auto_answering_system, container, false)
        val binder = FragmentTestAutoAnsweringSystemBinding.bind(layout)
        binding = binder
        return binder.root
    }

    override fun onResume() {

        super.onResume()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.first_message_in_test_auto_answering_screen)
        val reply = Reply(message = title)
        // A new adapter is made each time the view is created, seeded with a Reply that holds only
        // the opening message text.
        messageAdapter = ReplyAdapter(reply, 1)

        binding?.apply {
            rvTestMessages.adapter = messageAdapter
            btnBack.setOnClickListener(SetFiltersClickHandler(11, this@TestAutoAnsweringFragment))
            // Inside apply, this is the binding and this@TestAutoAnsweringFragment is the
            // fragment, so the listener receives both.
            imgSend.setOnClickListener(SendTestMessageClickListener(this, this@TestAutoAnsweringFragment))
        }

        // collectFlowInFragment ties collection of viewModel.channelFlow and receiveFlow to the
        // fragment, and each flow gets its own continuation.
        collectFlowInFragment(viewModel.channelFlow, SubmitRepliesContinuation(this, null))
        collectFlowInFragment(viewModel.receiveFlow, ShowMessageContinuation(this, null))

    }


    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared once the view is gone so views are not held past their lifetime,
        // and the binding?.apply calls above depend on this null.
        binding = null
    }


}
