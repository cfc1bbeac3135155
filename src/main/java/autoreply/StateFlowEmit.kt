package autoreply

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * emit of the view model's state and shared flows, under the name the view model's helpers call it by.
 */
internal suspend fun MutableSharedFlow<Any?>.b(value: Any?) = emit(value)
