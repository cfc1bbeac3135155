package app.viewmodel.init

import kotlin.jvm.internal.Lambda

// No-op action; the constructor argument only tells the two shared instances apart, the arity is always 0.
class ZeroArgAction(@Suppress("UNUSED_PARAMETER") variant: Int) : Lambda<Unit>(0), () -> Unit {

    /**
     * Does nothing and returns Unit, whichever of the two shared instances is invoked.
     */
    override fun invoke() {}

    companion object {
        @JvmField
        val zeroInstance = ZeroArgAction(0)

        @JvmField
        val oneInstance = ZeroArgAction(1)
    }
}
