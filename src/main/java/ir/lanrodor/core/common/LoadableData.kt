package ir.lanrodor.core.common

/**
 * A load result as the screens receive it: result.LoadingState, LoadedState (with the data) or
 * FailedState. The type argument only names what a loaded state carries.
 */
@Suppress("unused")
typealias LoadableData<T> = result.ResultState
