package utils

import android.content.Context
import util.ContextUtils

/** The text a failure dialog shows for [throwable]: its message, or the generic error text. */
fun Context.errorMessage(throwable: Throwable?): String = ContextUtils.errorMessage(this, throwable)
