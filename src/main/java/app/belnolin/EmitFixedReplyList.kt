/*
 * Wraps a list of fixed replies in a LoadedState and emits it on repliesState.
 */
package app.belnolin

import ir.lanrodor.core.model.Fixed
import result.LoadedState

internal suspend fun EvsaRelViewModel.emitFixedReplyList(
    items: List<Fixed>
) {
    repliesState.emit(LoadedState(items))
}
