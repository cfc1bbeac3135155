package usecase.activereceiver

import app.elrovex.ElroVexRepository
import ir.lanrodor.core.model.ElroVex
import kotlinx.coroutines.flow.Flow

/**
 * Reads who the auto reply answers, again on every change.
 */
class ActiveReceiverUseCase(private val repository: ElroVexRepository) {
    fun getReceiver(): Flow<ElroVex> = repository.localDataSource.getElroVex()
}
