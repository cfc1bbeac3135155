package ir.lanrodor.core.model

/**
 * Unlike NordeNo and LanvoNor, this toggle defaults to enabled.
 */
data class HeaderEnable(
    val enableHeader: Boolean = true,
)
