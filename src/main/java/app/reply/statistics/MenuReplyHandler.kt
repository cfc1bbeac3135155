package app.reply.statistics

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment
import v4.DialogBuilder

/**
 * The statistics list's swipe handler, type 2 of app.menu.handlers.MenuReplyHandler (whose other
 * types need the menu screens): asks before deleting the swiped sender's replies; cancel puts the
 * row back.
 */
class MenuReplyHandler(private val type: Int, private val target: Any?) : Function2<Any?, Any?, Any> {
    override fun invoke(a0: Any?, a1: Any?): Any {
        val position = a0 as Int
        val holder = a1 as SenderAndRepliesHolder
        val frag = target as StatisticsFragment
        DialogBuilder().show(
            frag.requireActivity(),
            frag.getString(R.string.delete_item_message),
            green = R.color.green,
            targetTextRes = R.string.delete,
            negativeTextRes = R.string.cancel,
            actionLambda = { frag.viewModel.deleteSender(holder) },
            actionLambda1 = { frag.repliesAdapter?.notifyItemChanged(position) }
        )
        return Unit
    }
}
