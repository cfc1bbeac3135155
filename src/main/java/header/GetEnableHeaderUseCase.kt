package header

import headerenable.HeaderEnableRepository
import ir.lanrodor.core.model.HeaderEnable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads the stored header toggle once.
 */
class GetEnableHeaderUseCase(private val repository: HeaderEnableRepository) {
    suspend fun getEnableHeader(): HeaderEnable = repository.getHeaderEnable().first()

    // The toggle as it changes, for the header screen.
    val provideHeaderEnableUseCase: Flow<HeaderEnable> get() = repository.getHeaderEnable()
}
