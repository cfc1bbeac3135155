package active.hours

import app.schedule2.ScheduleRepository

/**
 * Saves the out-of-time enabled flag; its jobs call the repository's saveOutOfTimeEnabled.
 */
class SetOutOfTimeEnabledUseCase(
    val repository: ScheduleRepository,
)
