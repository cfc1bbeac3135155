/*
 * Provides two shared callbacks that only check their argument's type, Int for type 0 and
 * DecaDialog otherwise, and return Unit.
 */
package app.menu.handlers

import app.dialog.DecaDialog

class ItemLambda(private val type: Int) : Function1<Any?, Unit> {
    companion object {
        @JvmField val numberInstance = ItemLambda(0)
        @JvmField val clickInstance = ItemLambda(1)
    }
    override fun invoke(a0: Any?): Unit {
        return when (type) {
            0 -> { a0 as Int; Unit }
            else -> { a0 as DecaDialog; Unit }
        }
    }
}
