package evsarel

import app.evsarel.EvsaRelRepository
import ir.lanrodor.core.model.Fixed
import kotlinx.coroutines.flow.Flow

/**
 * Reads the list of fixed replies.
 */
class GetAllEvsaRelUseCase(private val repository: EvsaRelRepository) {
    fun getFixedList(): Flow<List<Fixed>> = repository.localDataSource.getFixedList()
}
