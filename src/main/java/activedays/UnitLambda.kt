/*
 * A no-argument function that returns Unit, shared through one companion instance.
 */
package activedays

class UnitLambda : Function0<Unit> {
    override fun invoke() {
        Unit
    }

    companion object {
        val INSTANCE: UnitLambda = UnitLambda()
    }
}
