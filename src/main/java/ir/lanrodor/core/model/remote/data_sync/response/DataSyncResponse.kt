/*
 * Holds two boolean sync flags, one for menu data and one for question-answer data.
 */
package ir.lanrodor.core.model.remote.data_sync.response

data class DataSyncResponse(
    val menuSync: Boolean,
    val questionAnswerSync: Boolean
)
