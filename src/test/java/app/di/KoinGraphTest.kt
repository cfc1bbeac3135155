package app.di

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

// The manifest's App starts Koin through CaseDispatchLambda(5) before the test runs.
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun stop() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppGraphResolves() {
        val koin = GlobalContext.get()
        val keys = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // SharedPreferences is always asked for with its file name, as SharedPreference does.
        val failures = keys.mapNotNull { key ->
            runCatching { koin.get<Any>(key, null) { parametersOf("myPref") } }.exceptionOrNull()
                ?.let { e -> key.qualifiedName + ": " + generateSequence(e) { it.cause }.last() }
        }
        assertTrue(keys.size > 150)
        // application.ApplicationHolder is registered by the sales graph's core module
        // (app/di/ModuleConfigurator.kt), which is not in the build yet: its dependants wait for it.
        assertEquals("", failures.filterNot { "'application.ApplicationHolder'" in it }.joinToString("\n"))
    }
}
