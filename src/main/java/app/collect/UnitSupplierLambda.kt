/*
 * An object that takes no input and does nothing when invoked.
 */
package app.collect

object UnitSupplierLambda : () -> Unit {
    override fun invoke() {}
}
