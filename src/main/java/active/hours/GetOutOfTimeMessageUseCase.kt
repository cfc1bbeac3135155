/*
 * Gives the stored out-of-time message as a flow for a language, first storing a default text when
 * changes are not applied.
 */
package active.hours

import app.schedule2.ScheduleRepository
import ir.lanrodor.core.model.OutOfTimeMessage
import kotlinx.coroutines.flow.Flow

class GetOutOfTimeMessageUseCase(
    private val repository: ScheduleRepository,
) {
    suspend operator fun invoke(language: String, applyChanges: Boolean): Flow<OutOfTimeMessage> {
        // Without applyChanges, the stored message is overwritten by the default before reading.
        if (!applyChanges) {
            // Only "fa" gets the Persian default; every other language gets the English one.
            if (language == "fa") {
                repository.saveOutOfTimeMessage(OutOfTimeMessage(message = "خارج از ساعات فعال"))
            } else {
                repository.saveOutOfTimeMessage(OutOfTimeMessage(message = "outside of active hours"))
            }
        }
        return repository.getOutOfTimeMessage(language)
    }
}
