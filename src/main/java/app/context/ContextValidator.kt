/*
 * Returns an empty list for any context, whatever arity the instance was built with.
 */
package app.context

import android.content.Context

class ContextValidator(arity: Int) : Function1<Context, List<Any?>> {
    override fun invoke(context: Context): List<Any?> {
        return emptyList()
    }

    companion object {
        @JvmField val CONTEXT_VALIDATOR = ContextValidator(1)
    }
}
