/*
 * Wraps a DataStore file holding the header toggle. Reads map each stored record to HeaderEnable,
 * and writes change only its enableHeader flag, so the serializer's record type is the single
 * source of truth.
 */
package headerenable

import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToHeaderEnable
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeaderEnableSerializer
import ir.lanrodor.core.model.HeaderEnable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the header toggle in header-enable.json.
 */
class HeaderEnableDataStore(
    private val context: Context,
    headerEnableSerializer: HeaderEnableSerializer,
) {
    /**
     * The file name and serializer are fixed here, and the delegate builds the DataStore through
     * context on first access.
     */
    private val Context.dataStore by dataStore(
        "header-enable.json",
        headerEnableSerializer
    )

    /**
     * Emits the mapped toggle again each time the file changes.
     */
    fun getHeaderEnable(): Flow<HeaderEnable> = context.dataStore.data.map { it.mapToHeaderEnable() }

    suspend fun updateHeaderEnable(headerEnable: HeaderEnable) {
        // Copying the stored record keeps any other fields as they were.
        context.dataStore.updateData { it.copy(enableHeader = headerEnable.enableHeader) }
    }
}
