package app.theme

/**
 * Callback that accepts any value and does nothing with it; the index only tells the instances apart.
 */
class CallbackFunction(private val arity: Int) : (Any) -> Unit {
    /**
     * The value is dropped, so any caller may pass anything.
     */
    override fun invoke(value: Any) = Unit

    companion object {
        /**
         * Default error callback of ActivityCallbacks.
         */
        val LOG_ERROR_2 = CallbackFunction(2)
        val LOG_ERROR_8 = CallbackFunction(8)
        val LOG_ERROR_9 = CallbackFunction(9)
        val LOG_ERROR_10 = CallbackFunction(10)
        val LOG_ERROR_11 = CallbackFunction(11)
        val LOG_ERROR_12 = CallbackFunction(12)
    }
}
