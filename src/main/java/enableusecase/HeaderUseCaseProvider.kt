/*
 * Passes the header toggle to HeaderEnableRepository, which writes it to header-enable.json, where
 * GetEnableHeaderUseCase reads it back.
 */
package enableusecase

import headerenable.HeaderEnableRepository
import ir.lanrodor.core.model.HeaderEnable

/**
 * Stores the header toggle.
 */
class HeaderUseCaseProvider(private val repository: HeaderEnableRepository) {
    suspend fun update(headerEnable: HeaderEnable) = repository.updateHeaderEnable(headerEnable)
}
