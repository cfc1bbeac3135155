package app.reply.statistics

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.dialog.DecaDialog
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment
import social.NumberMessageSocialNetwork

/**
 * The statistics screen's item handlers, chosen by type: 0 the delete-all dialog's ok (deletes
 * every reply), 1 a network count clicked (filters by it), 2 a sender clicked (opens its history).
 */
class StatisticsClickHandler(private val fragment: StatisticsFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (type) {
            0 -> {
                fragment.viewModel.deleteAllReplies()
                (item as? DecaDialog)?.dismiss()
            }
            1 -> {
                val network = (item as NumberMessageSocialNetwork).socialNetwork
                fragment.selectedNetwork = network
                fragment.viewModel.dispatch(SelectSocialNetworkAction(network))
            }
            else -> NavHostFragment.findNavController(fragment).navigate(
                R.id.action_nav_ixronix_to_chatHistoryFragment,
                bundleOf("senderAndReplies" to (item as SenderAndRepliesHolder))
            )
        }
    }
}
