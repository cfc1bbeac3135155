package repository

import ir.lanrodor.core.model.EvsaRel
import ir.lanrodor.core.model.Fixed
import kotlinx.coroutines.flow.Flow

/**
 * Local source of the fixed replies: the list in the fixed_replies table and the chosen reply in
 * fixed_replies.json.
 */
interface FixedRepliesApi {
    fun getFixedList(): Flow<List<Fixed>>

    suspend fun insertFixed(fixed: Fixed): Long

    suspend fun deleteFixed(id: Long)

    fun getEvsaRel(): Flow<EvsaRel>

    suspend fun saveEvsaRel(evsaRel: EvsaRel)
}
