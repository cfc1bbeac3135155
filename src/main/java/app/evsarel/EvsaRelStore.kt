package app.evsarel

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelDao
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.EvsaRelSerializer
import repository.FixedRepliesApi

class EvsaRelStore(
        private val evsaRelDao: EvsaRelDao,
        context: Application,
        evsaRelSerializer: EvsaRelSerializer
) : FixedRepliesApi {

    private val context: Context = context

    /**
     * The notes live in fixed_replies.json and are read and written through the given serializer.
     * DataStore allows only one active instance per file in a process.
     */
    private val Context.dataStore by dataStore(
        "fixed_replies.json",
        evsaRelSerializer,
    )

}
