/*
 * Reads and writes the ElroVex setting through a DataStore file named active-receiver.json. Reads
 * map the stored DTO to the model, and writes build the replacement DTO with MapToElroVexLambda.
 */
package app.elrovex.local

import android.content.Context
import androidx.datastore.dataStore
import app.elrovex.MapToElroVexLambda
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToElroVex
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ElroVexSerializer
import ir.lanrodor.core.model.ElroVex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps who the auto reply answers (ElroVex) in its own DataStore file.
 */
class ElroVexLocalDataSource(
    private val context: Context,
    elroVexSerializer: ElroVexSerializer
) {
    /**
     * DataStore refuses two active stores on one file, and each instance of this class makes its
     * own delegate.
     */
    private val Context.dataStore by dataStore(
        "active-receiver.json",
        elroVexSerializer
    )

    /**
     * Emits a new mapped value whenever the file changes.
     */
    fun getElroVex(): Flow<ElroVex> = context.dataStore.data.map { it.mapToElroVex() }

    suspend fun saveElroVex(elroVex: ElroVex) {
        context.dataStore.updateData(MapToElroVexLambda(elroVex, null) as suspend (ElroVexDto) -> ElroVexDto)
    }
}
