/*
 * Keeps NordeNo in a Jetpack DataStore file named "time-enabled.json" behind NordeNoApi. Reads map
 * each stored NordeNoDto to NordeNo. Writes hand a NordeNoMapper built from the new value to
 * updateData as its transform.
 */
package app.settings

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import enablehoursstore.NordeNoApi
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToNordeNo
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto
import ir.lanrodor.core.model.NordeNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.NordeNoSerializer

class NordeNoStore(
    context: Context,
    nordeNoSerializer: NordeNoSerializer,
) : NordeNoApi {

    /**
     * Kept as a field so both methods can reach the dataStore extension through it.
     */
    private val context: Context = context

    /**
     * The delegate keeps a DataStore for "time-enabled.json", read and written through
     * nordeNoSerializer.
     */
    private val Context.dataStore by dataStore(
        "time-enabled.json",
        nordeNoSerializer
    )

    /**
     * Each collector gets the currently stored value mapped to NordeNo, then one more for every
     * later update.
     */
    override fun getNordeNo(): Flow<NordeNo> = context.dataStore.data.map { it.mapToNordeNo() }

    override suspend fun setNordeNo(nordeNo: NordeNo) {
        // updateData applies the transform to the current data and suspends until the result is
        // written.
        context.dataStore.updateData(NordeNoMapper(nordeNo, null) as suspend (NordeNoDto) -> NordeNoDto)
    }
}
