/*
 * Gives the stored out-of-time enabled setting as a flow, reaching through the schedule repository
 * to its active-hours data source.
 */
package active.hours

import app.datastore.mapper.MenuWithItemsState
import app.schedule2.ActiveHoursDataSource
import app.schedule2.ScheduleRepository
import ir.lanrodor.core.model.OutOfTimeEnabled
import kotlinx.coroutines.flow.Flow

/**
 * Reads the out-of-time enabled flag from the schedule repository's second store.
 */
class GetOutOfTimeEnabledUseCase(
    private val repository: ScheduleRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun getOutOfTimeEnabled(): Flow<OutOfTimeEnabled> {
        // Throws ClassCastException if the repository holds any other kind of local data source.
        val dataSource = repository.localDataSource as ActiveHoursDataSource
        val store = dataSource.outOfTimeEnableStore.getValue(dataSource.context, ActiveHoursDataSource.properties[1])
        // Kind 6 picks MappingCollector's mapping; the unchecked cast means a mismatch shows only
        // when the flow is collected.
        return MenuWithItemsState(store.data, 6) as Flow<OutOfTimeEnabled>
    }
}
