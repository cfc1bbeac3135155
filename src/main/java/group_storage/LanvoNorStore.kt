/*
 * Persists the LanvoNor setting in a DataStore file through the given serializer: reads map each
 * stored DTO to the domain model, and writes apply UpdateLanvoNor as the update transform.
 */
package group_storage

import android.app.Application
import android.content.Context

import androidx.datastore.dataStore

import datasource.GroupsEnableLocalDataSource as LanvoNorDataSource

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.LanvoNorSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.LanvoNorDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToLanvoNor
import ir.lanrodor.core.model.LanvoNor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LanvoNorStore(
    context: Application,
    lanvoNorSerializer: LanvoNorSerializer
) : LanvoNorDataSource {

    private val context: Context = context

    /**
     * DataStore forbids two active instances for one file in a process, so creating a second
     * LanvoNorStore and using both makes DataStore throw.
     */
    private val Context.dataStore by dataStore(
        fileName = "groups-enable.json",
        serializer = lanvoNorSerializer,
    )

    override fun getLanvoNor(): Flow<LanvoNor> = context.dataStore.data.map { it.mapToLanvoNor() }

    override suspend fun saveLanvoNor(lanvoNor: LanvoNor) {
        context.dataStore.updateData(UpdateLanvoNor(lanvoNor, null) as suspend (LanvoNorDto) -> LanvoNorDto)
    }
}
