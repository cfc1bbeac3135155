/*
 * Zero-arity no-op action, shared through the instance field for any () -> Unit callback.
 */
package app.viewmodel.factory

import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {}

    companion object {
        @JvmField
        val instance = EmptyAction(0)
    }
}
