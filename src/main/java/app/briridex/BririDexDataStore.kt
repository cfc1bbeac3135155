/*
 * Keeps the days-enable setting in a DataStore file on the device: reads map each stored
 * BririDexDto to the BririDex model, and writes hand UpdateEnableDaysFunction to updateData to
 * build the new DTO from the given model.
 */
package app.briridex

import android.content.Context
import androidx.datastore.dataStore
import daysenablestore.BririDexApi
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToBririDex
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.BririDexSerializer
import ir.lanrodor.core.model.BririDex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BririDexDataStore(
    private val context: Context,
    bririDexSerializer: BririDexSerializer,
) : BririDexApi {

    /**
     * Stored in days-enabled.json, read and written through the given serializer.
     */
    private val Context.dataStore by dataStore(
        "days-enabled.json",
        bririDexSerializer,
    )

    /**
     * Emits the current value first, then the mapped value again each time the file changes.
     */
    override fun getBririDex(): Flow<BririDex> =
        context.dataStore.data.map { it.mapToBririDex() }

    override suspend fun setBririDex(bririDex: BririDex) {
        // updateData runs the transform on the current DTO one write at a time and suspends until
        // the result is on disk.
        context.dataStore.updateData(UpdateEnableDaysFunction(bririDex, null) as suspend (BririDexDto) -> BririDexDto)
    }
}
