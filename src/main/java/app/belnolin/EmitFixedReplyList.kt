package app.belnolin

import ir.lanrodor.core.model.EvsaRel
import result.LoadedState

/**
 * Each list, an empty one included, goes out as LoadedState.
 */
internal suspend fun EvsaRelViewModel.emitFixedReplyList(
    items: List<EvsaRel>
) {
    repliesState.emit(LoadedState(data = items))
}
