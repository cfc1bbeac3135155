package s8

/**
 * Listener slot of EditTextCustom. The view holds it for its owner and calls nothing on it.
 */
interface EditTextListener
