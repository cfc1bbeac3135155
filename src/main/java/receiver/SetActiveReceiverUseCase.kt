/*
 * Hands an ElroVex to the repository's local data source and returns that save's result.
 */
package receiver

import app.elrovex.ElroVexRepository
import ir.lanrodor.core.model.ElroVex

class SetActiveReceiverUseCase(private val repository: ElroVexRepository) {
    suspend fun setReceiver(elroVex: ElroVex) = repository.localDataSource.saveElroVex(elroVex)
}
