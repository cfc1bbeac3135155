package autoreply

import gi.b0_2

/**
 * Suspends while isQuareNexEnabledUseCase runs, then returns b0_2.U applied to its result.
 */
suspend fun AutoReplyManager.LoadTertiarySource() =
    b0_2.U(isQuareNexEnabledUseCase.invoke())
