package app.settings

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import nordeno.NordeNoApi
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.NordeNoSerializer

class NordeNoStore(
    context: Application,
    nordeNoSerializer: NordeNoSerializer,
) : NordeNoApi {

    private val context: Context = context

    /**
     * The delegate keeps a DataStore for "time-enabled.json", read and written through
     * nordeNoSerializer.
     */
    private val Context.dataStore by dataStore(
        "time-enabled.json",
        nordeNoSerializer
    )
}
