package app.reply.statistics

import app.reply2.ReplyContainer
import base.BaseViewModel
import heartbeat.Utils
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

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
}
