package app.collect

import android.app.Activity
import app.utils.CommonUtils
import bk.a_2
import dk.b_2
import xf.c_2

// Shared lambda body: kind 0 runs the activity action, any other kind resolves through the scope.
class DispatchLambda(
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val function: Function<*>?,
    private val kind: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The casts rely on kind matching the argument layout; a mismatch throws
        // ClassCastException on invocation, not construction.
        return when (kind) {
            0 -> {
                CommonUtils.runActivityAction(target as Activity, firstArg as String, secondArg as String, function as (String) -> Unit)
                // Unit keeps both branches returning Any?.
                Unit
            }
            else -> (target as b_2).b(function as (() -> Nothing)?, secondArg as c_2, firstArg as a_2?)
        }
    }
}
