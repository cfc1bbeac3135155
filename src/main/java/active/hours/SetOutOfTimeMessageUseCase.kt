package active.hours

import app.schedule2.ScheduleRepository

/**
 * Saves the out-of-time message; its jobs call the repository's saveOutOfTimeMessage.
 */
class SetOutOfTimeMessageUseCase(
    val repository: ScheduleRepository,
)
