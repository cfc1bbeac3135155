package header

import app.header.HeaderRepository
import ir.lanrodor.core.model.Header
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads the reply header. One header is stored for every language and network, so the language
 * and network the callers pass do not change the result.
 */
class HeaderUseCase(private val repository: HeaderRepository) {
    // A header never set reads as empty: the header screen shows an empty row and replies get no prefix.
    fun provideHeaderUseCase(language: String): Flow<Header> =
        repository.localDataSource.getHeader().map { Header(it.header.orEmpty()) }

    fun getHeader(language: String, network: SocialNetworks): Flow<Header> = provideHeaderUseCase(language)
}
