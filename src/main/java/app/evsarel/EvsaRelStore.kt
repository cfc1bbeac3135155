/*
 * Serves FixedRepliesApi from two stores. The list of Fixed replies lives in a database behind
 * evsaRelDao and is converted to and from DTOs on each read and insert. The single EvsaRel setting
 * lives in a DataStore file that is read and written through evsaRelSerializer. Reads are exposed
 * as Flows that emit again whenever the stored data changes.
 */
package app.evsarel

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelDao
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.EvsaRelSerializer
import repository.FixedRepliesApi
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.mapToFixedDto
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.mapToFixes
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToEvsaRel
import ir.lanrodor.core.model.EvsaRel
import ir.lanrodor.core.model.Fixed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EvsaRelStore(
        private val evsaRelDao: EvsaRelDao,
        context: Context,
        evsaRelSerializer: EvsaRelSerializer
) : FixedRepliesApi {

    private val context: Context = context

    private val Context.dataStore by dataStore(
        "fixed_replies.json",
        evsaRelSerializer,
    )

    override fun getFixedList(): Flow<List<Fixed>> = evsaRelDao.getAllFixed().map { it.mapToFixes() }

    override suspend fun insertFixed(fixed: Fixed): Long = evsaRelDao.insertFixed(fixed.mapToFixedDto())

    override suspend fun deleteFixed(id: Long) = evsaRelDao.deleteFixed(id)

    override fun getEvsaRel(): Flow<EvsaRel> = context.dataStore.data.map { it.mapToEvsaRel() }

    override suspend fun saveEvsaRel(evsaRel: EvsaRel) {
        // updateData copies the stored value and replaces only reply, so every other field keeps
        // its stored value.
        context.dataStore.updateData { it.copy(reply = evsaRel.reply) }
    }
}
