package activedays2

import kotlinx.coroutines.CoroutineScope

class ActiveDaysLoader(
    private val scope: CoroutineScope,
    private val repository: ActiveDaysViewModel
) {
    suspend fun load() {
        // A failing use case is caught here, and only a successful result reaches ActiveDaysSaver.
        val result = kotlin.runCatching { repository.activeDaysContainer.getActiveDaysUseCase.invoke() }
        if (result.isSuccess) {
            // hands every value of the flow to the saver
            result.getOrThrow().collect(ActiveDaysSaver(repository)::emit)
        }
    }
}
