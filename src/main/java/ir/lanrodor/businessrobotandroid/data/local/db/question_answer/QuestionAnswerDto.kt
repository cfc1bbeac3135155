/*
 * Room entity for question answers, where an id of 0 lets Room assign the key on insert.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.question_answer

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "question_answer")
data class QuestionAnswerDto(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val question: String = "",
    val answer: String = "",
    val isContain: Boolean = false
) : Parcelable
