package autoreply

import kotlinx.coroutines.flow.first

/**
 * Suspends while isQuareNexEnabledUseCase runs, then returns b0_2.U applied to its result.
 */
suspend fun AutoReplyManager.LoadTertiarySource() =
    isQuareNexEnabledUseCase.invoke().first()
