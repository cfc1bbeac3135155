package group_storage

import android.app.Application
import android.content.Context

import androidx.datastore.dataStore

import groups_source.LanvoNorDataSource

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.LanvoNorSerializer

class LanvoNorStore(
    context: Application,
    lanvoNorSerializer: LanvoNorSerializer
) : LanvoNorDataSource {

    /**
     * Typed as Context but always an Application, so no Activity is held.
     */
    private val context: Context = context

    /**
     * Stored in groups-enable.json and read and written through the given serializer.
     */
    private val Context.dataStore by dataStore(
        fileName = "groups-enable.json",
        serializer = lanvoNorSerializer,
    )
}
