package ir.lanrodor.core.model

/**
 * With no argument, the receiver setting is EVERYONE.
 */
data class ElroVex(val elroVex: ElroVexEnum = ElroVexEnum.EVERYONE)
{
    companion object {
        /** The receiver setting that lets every sender get replies. */
        fun onAllSenders() = ElroVex(ElroVexEnum.EVERYONE)
    }
}
