/*
 * Writes the replies held in the view model's current state to a CSV file under the app's files
 * directory and reports the outcome on the event channel. Replies are flattened out of each sender
 * holder, a header row is written, then one row per reply. True is emitted after all rows are
 * written; false is emitted when there is nothing to export or on any exception.
 */
package app.reply.statistics

import android.content.Context
import app.collect.CsvWriter
import java.io.File
import java.io.FileWriter
import util.result.PersianCalendar as DateFormatter
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder

class ExportRepliesToCsv(
    private val repository: StatisticsViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val state = repository.stateHolder
        // Each element is cast to SenderAndRepliesHolder, and its replies lists are joined into
        // one list.
        val replies = state.value.allRepliesList
            .map { (it as SenderAndRepliesHolder).replies }
            .flatten()
        // No file is created when there is nothing to export.
        if (replies.isEmpty()) {
            repository.eventChannel.emit(false)
            return
        }
        val header = arrayOf<String>("message", "reply", "replyType", "network", "datetime", "sender", "isFromGroup")
        val baseDir = File(context.filesDir, "/Deca")
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val outputFile = File(baseDir, "Deca_Statistics.csv")
        // Opening the FileWriter already creates or truncates the file, before the try block
        // starts.
        val fileWriter = CsvWriter(FileWriter(outputFile))
        try {
            outputFile.createNewFile()
            fileWriter.writeNext(header)
            replies.forEach { reply ->
                val data = arrayOf<String?>(
                    reply.message,
                    reply.reply,
                    reply.replyType.toString(),
                    reply.network.toString(),
                    DateFormatter.formatTimeMillis(reply.datetime),
                    reply.sender,
                    reply.isFromGroup.toString()
                )
                fileWriter.writeNext(data)
            }
            repository.eventChannel.emit(true)
        } catch (e: Exception) {
            repository.eventChannel.emit(false)
        } finally {
            try {
                fileWriter.flush()
            } catch (e: Exception) {
                // A failed flush leaves the rows that were already written.
            } finally {
                fileWriter.close()
            }
        }
    }
}
