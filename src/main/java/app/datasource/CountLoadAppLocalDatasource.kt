/*
 * Reads and writes the app-open count through a DataStore: reads map CountLoadAppDto to
 * CountLoadApp, and writes hand CountLoadAppCopier to updateData to produce the new DTO.
 */
package app.datasource

import android.content.Context
import androidx.datastore.dataStore
import app.countload.CountLoadAppCopier
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.CountLoadAppDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToCountLoadApp
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.CountLoadAppSerializer
import ir.lanrodor.core.model.CountLoadApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps how many times the app was opened in its own DataStore file.
 */
class CountLoadAppLocalDatasource(
    private val context: Context,
    countLoadAppSerializer: CountLoadAppSerializer
) {
    /**
     * DataStore allows one active instance per file, so a second live instance of this class in
     * the same process would make access to count-load-app.json fail.
     */
    private val Context.dataStore by dataStore(
        "count-load-app.json",
        countLoadAppSerializer
    )

    /**
     * Each emission is the whole stored DTO mapped to the model.
     */
    fun getCountLoadApp(): Flow<CountLoadApp> = context.dataStore.data.map { it.mapToCountLoadApp() }

    suspend fun saveCountLoadApp(countLoadApp: CountLoadApp) {
        // The cast types the copier as the transform updateData expects; the call suspends until
        // the new value is persisted.
        context.dataStore.updateData(CountLoadAppCopier(countLoadApp, null) as suspend (CountLoadAppDto) -> CountLoadAppDto)
    }
}
