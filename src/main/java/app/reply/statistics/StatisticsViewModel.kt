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
import util.result.PersianCalendar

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
            StatisticsNoArgAction.LoadAction, StatisticsNoArgAction.RetryAction -> load()
            StatisticsNoArgAction.ClearAction -> search("")
            is SelectSocialNetworkAction -> publish(state.value.searchQuery, action.selectedSocialNetworks)
            is DeleteReplyAction -> launch {
                DeleteReplyTask(this@StatisticsViewModel, action.reply).invoke()
                load()
            }
        }
    }

    /** Keeps the senders whose name or replies contain query. */
    fun search(query: String) = publish(query, state.value.selectedNetworkType)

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
            holder.replies.filterIsInstance<Reply>().distinctBy { it.network }
                .forEach { DeleteReplyTask(this@StatisticsViewModel, it).invoke() }
            load()
        }
    }

    private var allReplies: List<Reply> = emptyList()

    init {
        load()
    }

    private fun load() {
        launch {
            allReplies = withContext(ioDispatcher()) {
                replyContainer.getAllRepliesUseCase.replyRepository.localDataSource.replyDao
                    .getAllReplies().first().map { it.mapToReply() }
            }
            publish(state.value.searchQuery, state.value.selectedNetworkType)
        }
    }

    private fun publish(query: String, network: SocialNetworks) {
        val groups = allReplies.groupBy { it.sender to it.network }.map { (key, replies) ->
            SenderAndRepliesHolder(key.first, replies.count { !it.isRead }, replies)
        }
        val inNetwork = groups.filter {
            network == SocialNetworks.ALL_NETWORKS || (it.replies.first() as Reply).network == network
        }
        val filtered = if (query.isBlank()) inNetwork else inNetwork.filter { holder ->
            holder.senderName.contains(query, true) ||
                holder.replies.any { (it as Reply).message.contains(query, true) || it.reply.contains(query, true) }
        }
        val counts = allReplies.groupBy { it.network }.map { (net, replies) ->
            NumberMessageSocialNetwork(replies.size, net, net == network)
        }
        state.value = StatisticsScreenState(
            groups.size, counts, query.isNotBlank(), query, groups, filtered, network
        )
    }

    /** Writes the replies shown now as CSV to the app's files (Deca/Deca_Statistics.csv) and emits whether it worked. */
    fun exportCsv(filesDir: java.io.File) {
        launch {
            val ok = withContext(ioDispatcher()) {
                runCatching {
                    val file = java.io.File(filesDir, "/Deca/Deca_Statistics.csv")
                    file.parentFile?.mkdirs()
                    file.bufferedWriter().use { out ->
                        out.write("message,reply,replyType,network,datetime,sender,isFromGroup\n")
                        allReplies.forEach { r ->
                            val date = PersianCalendar.getJalaliDateAndTime(java.util.Date(r.datetime))
                            out.write(
                                listOf(r.message, r.reply, r.replyType.name, r.network.name, date, r.sender, r.isFromGroup.toString())
                                    .joinToString(",") { "\"" + it.replace("\"", "\"\"") + "\"" } + "\n"
                            )
                        }
                    }
                }.isSuccess
            }
            eventChannel.emit(ok)
        }
    }
}
