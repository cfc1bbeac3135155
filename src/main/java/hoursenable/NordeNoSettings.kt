package hoursenable

import app.settings.NordeNoRepository
import ir.lanrodor.core.model.NordeNo
import kotlinx.coroutines.flow.Flow

/**
 * Reads the hours-enable setting: whether replies are limited to the working hours.
 */
class NordeNoSettings(private val repository: NordeNoRepository) {
    fun getNordeNo(): Flow<NordeNo> = repository.localDataSource.getNordeNo()

    operator fun invoke(): Flow<NordeNo> = getNordeNo()
}
