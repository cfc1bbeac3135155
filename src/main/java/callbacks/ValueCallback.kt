package callbacks

/**
 * Receives the text a dialog accepted.
 */
typealias ValueCallback = (String) -> Unit
