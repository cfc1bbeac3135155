package app.provider

import ir.lanrodor.core.model.Header
import kotlinx.coroutines.flow.Flow

/**
 * The reply header as stored on the device.
 */
interface HeaderProvider {
    fun getHeader(): Flow<Header>

    suspend fun updateHeader(header: Header)
}
