/*
 * Wraps an EvsaRel in a LoadedState and emits it on countState.
 */
package app.belnolin

import ir.lanrodor.core.model.EvsaRel
import result.LoadedState

internal suspend fun EvsaRelViewModel.emitEvsaRel(
    replies: EvsaRel
) {
    countState.emit(LoadedState(replies))
}
