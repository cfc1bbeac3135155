package app.utils

/**
 * A value that is handed out once: a screen that comes back to life does not act on it again.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    /** The content the first time, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun peekContent(): T = content
}
