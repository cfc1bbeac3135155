/*
 * Supplies a shared arity-1 DecaDialog callback, via instance, whose invoke discards the dialog
 * and returns Unit.
 */
package app.viewmodel.factory

import app.dialog.DecaDialog
import kotlin.jvm.internal.Lambda

// Accepts an item and ignores it.
class ItemConsumer(arity: Int) : Lambda<Unit>(arity), (DecaDialog) -> Unit {

    override fun invoke(it: DecaDialog) {}

    companion object {
        @JvmField
        val instance = ItemConsumer(1)
    }
}
