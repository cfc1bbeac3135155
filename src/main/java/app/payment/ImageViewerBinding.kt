package app.payment

import app.schedule2.ScheduleRepository
import application.ApplicationHolder
import ir.lanrodor.core.model.ActiveHours

/**
 * The set-active-hours use case of ActiveHoursContainer. Koin assigns both fields before the
 * container is built.
 */
class ImageViewerBinding {
    lateinit var repository: ScheduleRepository
    lateinit var applicationHolder: ApplicationHolder

    suspend fun save(activeHours: ActiveHours) {
        repository.saveActiveHours(activeHours)
    }
}
