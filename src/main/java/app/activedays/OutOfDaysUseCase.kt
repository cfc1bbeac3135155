/*
 * Use cases over OutOfDaysRepository. Reading the message may first store a default: a fixed text
 * for "fa" and an English one for any other language. The other classes each forward one value to
 * the repository or return its enabled-flag flow.
 */
package app.activedays

import app.settings2.OutOfDaysRepository
import ir.lanrodor.core.model.ActiveDays
import ir.lanrodor.core.model.OutOfDaysEnabled
import ir.lanrodor.core.model.OutOfDaysMessage
import kotlinx.coroutines.flow.Flow

class OutOfDaysUseCase(
    private val repository: OutOfDaysRepository,
) {
    /**
     * With applyChanges false, the default message is saved before reading, so any stored custom
     * message is overwritten; with true, nothing is written.
     */
    suspend fun getActiveDays(language: String, applyChanges: Boolean): Flow<OutOfDaysMessage> {
        if (!applyChanges) {
            if (language == "fa") {
                OutOfDaysMessage(message = "خارج از روزهای فعال")
                    .apply { repository.saveOutOfDays(this) }
            } else {
                OutOfDaysMessage(message = "outside of active days")
                    .apply { repository.saveOutOfDays(this) }
            }
        }
        // The read happens after any save, so the returned flow is the repository's flow for this
        // language either way.
        return repository.getOutOfDays(language)
    }
}

class SetActiveDaysUseCase(private val repository: OutOfDaysRepository) {
    suspend operator fun invoke(activeDays: ActiveDays) {
        repository.saveActiveDays(activeDays)
    }
}

class GetOutOfDaysEnabledUseCase(private val repository: OutOfDaysRepository) {
    operator fun invoke(): Flow<OutOfDaysEnabled> = repository.getOutOfDaysEnabled()
}

class SetOutOfDaysEnabledUseCase(private val repository: OutOfDaysRepository) {
    suspend operator fun invoke(outOfDaysEnabled: OutOfDaysEnabled) {
        repository.saveOutOfDaysEnabled(outOfDaysEnabled)
    }
}

class SetOutOfDaysMessageUseCase(private val repository: OutOfDaysRepository) {
    suspend operator fun invoke(outOfDaysMessage: OutOfDaysMessage) {
        repository.saveOutOfDays(outOfDaysMessage)
    }
}
