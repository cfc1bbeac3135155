/*
 * Persists a header with Jetpack DataStore in a file named header.json and exposes it through
 * HeaderProvider. Reads map each stored record to a Header, and writes replace only the record's
 * header field.
 */
package app.header

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import app.provider.HeaderProvider
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeadersSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToHeader
import ir.lanrodor.core.model.Header
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HeadersDataStore(
    private val context: Application,
    headersSerializer: HeadersSerializer,
) : HeaderProvider {

    private val Context.dataStore by dataStore(
        "header.json",
        headersSerializer
    )

    /**
     * DataStore's data flow emits again on every stored change, so collectors see later updates
     * too.
     */
    override fun getHeader(): Flow<Header> = context.dataStore.data.map { it.mapToHeader() }

    override suspend fun updateHeader(header: Header) {
        context.dataStore.updateData { it.copy(header = header.header) }
    }
}
