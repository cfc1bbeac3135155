package app.activedays

import app.settings2.OutOfDaysRepository
import ir.lanrodor.core.model.OutOfDaysMessage
import kotlinx.coroutines.flow.Flow

class OutOfDaysUseCase(
    private val repository: OutOfDaysRepository,
) {
    suspend fun getActiveDays(language: String, applyChanges: Boolean): Flow<OutOfDaysMessage> {
        // When applyChanges is false, the stored text is overwritten with a default, Persian for
        // "fa" and English otherwise.
        if (!applyChanges) {
            if (language == "fa") {
                OutOfDaysMessage(content = "خارج از روزهای فعال")
                    .apply { repository.saveOutOfDays(this) }
            } else {
                OutOfDaysMessage(content = "outside of active days")
                    .apply { repository.saveOutOfDays(this) }
            }
        }
        return repository.getOutOfDays(language)
    }
}
