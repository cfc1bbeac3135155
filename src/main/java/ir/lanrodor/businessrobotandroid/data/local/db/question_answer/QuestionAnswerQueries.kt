/*
 * SQL strings for reading and deleting question_answer rows; each :name placeholder is bound by
 * the DAO that runs it.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.question_answer

// The queries of QuestionAnswerDao, as QuestionAnswerDao_Impl runs them.
const val GET_ALL_QUESTION_ANSWERS = "SELECT * FROM question_answer"
const val GET_QUESTION_ANSWER_BY_ID = "SELECT * FROM question_answer WHERE id = :id"
const val GET_QUESTION_ANSWERS_BY_QUESTION = "SELECT  * FROM question_answer WHERE question= :question"
/**
 * Substring match on question, first row in question order; at most one row comes back, and
 * backslash escapes LIKE wildcards.
 */
const val GET_QUESTION_ANSWER_BY_QUESTION =
    "select * from question_answer WHERE question LIKE '%' || :question ||'%' ESCAPE '\\' ORDER BY question LIMIT 1"
const val DELETE_QUESTION_ANSWER_BY_LIST_ID = "DELETE FROM question_answer WHERE id IN (:ids)"
const val DELETE_QUESTION_ANSWER_BY_ID = "DELETE FROM question_answer WHERE id = :id"
const val DELETE_TABLE_QUESTION_ANSWER = "DELETE FROM question_answer"
