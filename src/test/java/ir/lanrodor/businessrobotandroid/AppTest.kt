package ir.lanrodor.businessrobotandroid

import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What each test of the app shares: the server replacement (started before App starts Koin), the
// manifest's providers (Android starts them before the first activity; Robolectric leaves it to the
// test) and a fresh Koin per test.
abstract class AppTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = ServerReplacement.start()
    }

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.lanrodor.businessrobotandroid.firebaseinitprovider")
    }

    @After
    fun stop() = stopKoin()

    fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(100)
        }
    }
}
