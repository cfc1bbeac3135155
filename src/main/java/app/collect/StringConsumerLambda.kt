/*
 * An object that accepts a string and does nothing with it.
 */
package app.collect

object StringConsumerLambda : (String) -> Unit {
    override fun invoke(value: String) {}
}
