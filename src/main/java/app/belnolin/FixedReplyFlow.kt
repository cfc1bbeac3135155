package app.belnolin

import ir.lanrodor.core.model.EvsaRel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.ResultState

/**
 * The chosen reply from countState: every state maps, loading and failure to null.
 */
internal fun fixedReplyFlow(viewModel: EvsaRelViewModel): Flow<EvsaRel?> =
    viewModel.count.map { (it as ResultState).data as? EvsaRel }
