package ir.lanrodor.businessrobotandroid.customView

/**
 * Listener slot of EditTextCustom. The view holds it for its owner and calls nothing on it.
 */
interface EditTextListener
