package ir.lanrodor.businessrobotandroid.presentation

object DownloadedFileItemAdapter {

    /** The toolbar title of a destination: its label, or "" when it has none (the title stays). */
    fun getDestinationDisplayName(destinationId: Int, label: String): String =
        if (label == "null") "" else label
}
