package activedays2

import kotlinx.coroutines.CoroutineScope
import result.FailedState

class ActiveDaysLoader(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel
) {
    suspend fun load() {
        // A failing use case is caught here and goes out on refreshChannel as FailedState; only a
        // successful result reaches ActiveDaysSaver.
        val result = kotlin.runCatching { repository.activeDaysContainer.getActiveDaysUseCase.invoke() }
        if (result.isSuccess) {
            // hands every value of the flow to the saver
            result.getOrThrow().collect(ActiveDaysSaver(repository)::emit)
        } else {
            repository.refreshChannel.emit(FailedState(null, result.exceptionOrNull()))
        }
    }
}
