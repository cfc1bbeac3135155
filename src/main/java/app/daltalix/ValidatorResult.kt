package app.daltalix

/**
 * What a validator says of a value: whether it passes, and the string resource of the message to
 * show when it does not (0 when it passes).
 */
data class ValidatorResult(val isValid: Boolean, val message: Int)
