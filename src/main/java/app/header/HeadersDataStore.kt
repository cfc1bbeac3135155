package app.header

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import app.provider.HeaderProvider
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeadersSerializer

class HeadersDataStore(
    private val context: Application,
    headersSerializer: HeadersSerializer,
) : HeaderProvider {

    /**
     * The delegate gives one DataStore for header.json; two active instances on that file throw
     * when used.
     */
    private val Context.dataStore by dataStore(
        "header.json",
        headersSerializer
    )
}
