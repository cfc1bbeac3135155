package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment
import java.io.File

/**
 * Result of the screens' document pickers, chosen by type; 3: the statistics CSV's "create
 * document" picker, which copies Deca/Deca_Statistics.csv into the document the user chose.
 */
class StatisticsResultCallback(private val type: Int, private val fragment: StatisticsFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data ?: return
        val file = File(fragment.requireContext().filesDir, "/Deca/Deca_Statistics.csv")
        fragment.requireContext().contentResolver.openOutputStream(uri)?.use { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }
}
