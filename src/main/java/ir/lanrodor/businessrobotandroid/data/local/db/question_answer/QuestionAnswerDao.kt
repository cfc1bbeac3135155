/*
 * Declares Room access to question-answer rows: single-row insert, update and delete, lookups by
 * id or by a question string, and bulk deletes by an id list or of the whole table. Flow-returning
 * queries emit again whenever the table changes, while suspend ones run once per call.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.question_answer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ir.lanrodor.core.model.QuestionAnswer
import kotlinx.coroutines.flow.Flow

@Dao
interface QuestionAnswerDao {

    /**
     * With IGNORE, an insert that conflicts leaves the existing row and Room returns -1 instead of
     * a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(questionAnswer: QuestionAnswerDto): Long

    @Update
    suspend fun update(questionAnswer: QuestionAnswerDto)

    @Delete
    suspend fun delete(questionAnswer: QuestionAnswerDto)

    @Query(GET_ALL_QUESTION_ANSWERS)
    fun getAllQuestionAnswers(): Flow<List<QuestionAnswerDto>>

    /**
     * Returns the core QuestionAnswer type directly, not the Dto.
     */
    @Throws(Exception::class)
    @Query(GET_QUESTION_ANSWER_BY_ID)
    suspend fun getQuestionAnswerById(id: Long): QuestionAnswer

    @Query(GET_QUESTION_ANSWERS_BY_QUESTION)
    fun getQuestionAnswersByQuestion(question: String): Flow<List<QuestionAnswer>>

    /**
     * The nullable element lets the Flow emit null while no row matches.
     */
    @Query(GET_QUESTION_ANSWER_BY_QUESTION)
    fun getQuestionAnswerByQuestion(question: String): Flow<QuestionAnswerDto?>

    /**
     * Room expands the list into one bound parameter per id.
     */
    @Query(DELETE_QUESTION_ANSWER_BY_LIST_ID)
    suspend fun deleteByListId(ids: List<Long>)

    @Query(DELETE_QUESTION_ANSWER_BY_ID)
    suspend fun delete(id: Long)

    /**
     * Returns how many rows were deleted.
     */
    @Query(DELETE_TABLE_QUESTION_ANSWER)
    suspend fun deleteTableQuestionAnswer(): Int
}
