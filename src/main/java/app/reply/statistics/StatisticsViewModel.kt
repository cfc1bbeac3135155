package app.reply.statistics

import app.reply2.ReplyContainer
import base.BaseViewModel
import heartbeat.Utils
import ir.lanrodor.businessrobotandroid.data.local.db.reply.mapToReply
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.core.model.Reply
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.NumberMessageSocialNetwork

/**
 * The reply statistics screen's view model, over the reply use cases. The screen collects
 * stateHolder and listens to events, which carries whether a CSV export succeeded.
 */
class StatisticsViewModel(
    utils: Utils,
    val replyContainer: ReplyContainer
) : BaseViewModel(utils) {

    private val state = MutableStateFlow(
        StatisticsScreenState(
            0, emptyList<Any>(), false, "", emptyList<Any>(), emptyList<Any>(),
            SocialNetworks.ALL_NETWORKS
        )
    )
    val stateHolder: StateFlow<StatisticsScreenState> = state.asStateFlow()

    val eventChannel = MutableSharedFlow<Boolean>()
    val events: SharedFlow<Boolean> = eventChannel.asSharedFlow()

    /** Runs one screen action: load, network filter, search, delete. */
    fun dispatch(action: Any) {
        when (action) {
            // The header's search button: shows the search box (and reads the replies again).
            StatisticsNoArgAction.LoadAction -> {
                searchMode = true
                load()
            }
            StatisticsNoArgAction.RetryAction -> load()
            StatisticsNoArgAction.ClearAction -> search("")
            // Clicking the selected network again shows every network.
            is SelectSocialNetworkAction -> launch {
                val network = action.selectedSocialNetworks
                updateNetworkFilter(if (network == state.value.selectedNetworkType) SocialNetworks.ALL_NETWORKS else network)
            }
            // Sent once the storage permission is granted (the purchase is checked before asking).
            is DownloadCsvAction -> launch {
                withContext(ioDispatcher()) { ExportRepliesToCsv(this@StatisticsViewModel, action.context).invoke() }
            }
            is DeleteReplyAction -> launch {
                DeleteReplyTask(this@StatisticsViewModel, action.reply).invoke()
                load()
            }
        }
    }

    /** Keeps the senders whose name or replies contain query; an empty query closes the search box. */
    fun search(query: String) {
        if (query.isBlank()) searchMode = false
        publish(query, state.value.selectedNetworkType)
    }

    /** Deletes every stored reply, then reloads. */
    fun deleteAllReplies() {
        launch {
            DeleteAllRepliesTask(this@StatisticsViewModel).invoke()
            load()
        }
    }

    /** Deletes one sender's replies on the sender's network, then reloads. */
    fun deleteSender(holder: SenderAndRepliesHolder) {
        launch {
            holder.replies.distinctBy { it.network }
                .forEach { DeleteReplyTask(this@StatisticsViewModel, it).invoke() }
            load()
        }
    }

    private var allReplies: List<Reply> = emptyList()

    private var searchMode = false

    init {
        // Follows the reply table, so replies sent (or marked read) while the screen is open show up.
        launch {
            replyContainer.getAllRepliesUseCase.replyRepository.localDataSource.replyDao.getAllReplies()
                .collect { rows ->
                    allReplies = rows.map { it.mapToReply() }
                    publish(state.value.searchQuery, state.value.selectedNetworkType)
                }
        }
    }

    private fun load() {
        launch { updateNetworkFilter(state.value.selectedNetworkType) }
    }

    /** Reads the stored replies again and shows the senders of network (all for ALL_NETWORKS), keeping the search. */
    suspend fun updateNetworkFilter(network: SocialNetworks) {
        allReplies = withContext(ioDispatcher()) {
            replyContainer.getAllRepliesUseCase.replyRepository.localDataSource.replyDao
                .getAllReplies().first().map { it.mapToReply() }
        }
        publish(state.value.searchQuery, network)
    }

    private fun publish(query: String, network: SocialNetworks) {
        val groups = allReplies.groupBy { it.sender to it.network }.map { (key, replies) ->
            SenderAndRepliesHolder(key.first, replies.count { !it.isRead }, replies)
        }
        val inNetwork = groups.filter {
            network == SocialNetworks.ALL_NETWORKS || it.replies.first().network == network
        }
        val filtered = if (query.isBlank()) inNetwork else inNetwork.filter { holder ->
            holder.senderName.contains(query, true) ||
                holder.replies.any { it.message.contains(query, true) || it.reply.contains(query, true) }
        }
        val counts = allReplies.groupBy { it.network }.map { (net, replies) ->
            NumberMessageSocialNetwork(replies.size, net, net == network)
        }
        state.value = StatisticsScreenState(
            groups.size, counts, searchMode || query.isNotBlank(), query, groups, filtered, network
        )
    }
}
