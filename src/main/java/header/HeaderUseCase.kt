package header

import app.header.HeaderRepository
import ir.lanrodor.core.model.Header
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.flow.Flow

/**
 * Reads the reply header. One header is stored for every language and network, so the language
 * and network the callers pass do not change the result.
 */
class HeaderUseCase(private val repository: HeaderRepository) {
    fun provideHeaderUseCase(language: String): Flow<Header> = repository.localDataSource.getHeader()

    fun getHeader(language: String, network: SocialNetworks): Flow<Header> = provideHeaderUseCase(language)
}
