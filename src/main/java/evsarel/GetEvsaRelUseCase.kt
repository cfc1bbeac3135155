/*
 * Exposes the chosen fixed reply as a flow taken as it is from the repository's local data source,
 * with no mapping.
 */
package evsarel

import app.evsarel.EvsaRelRepository
import ir.lanrodor.core.model.EvsaRel
import kotlinx.coroutines.flow.Flow

/**
 * Reads the chosen fixed reply.
 */
class GetEvsaRelUseCase(private val repository: EvsaRelRepository) {
    fun getEvsaRel(): Flow<EvsaRel> = repository.localDataSource.getEvsaRel()
}
