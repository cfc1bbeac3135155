package util

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The Android context and application that Koin was started with, for definition lambdas. */
object AndroidUtils {

    @JvmStatic
    fun context(scope: Scope): Context = scope.androidContext()

    @JvmStatic
    fun contextFrom(scope: Scope): Application = scope.androidApplication()
}
