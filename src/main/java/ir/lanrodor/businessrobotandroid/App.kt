/*
 * Sets up the application when its process starts: night mode follows the system setting, Koin is
 * started, and the process then finds its own name by matching its pid among the running
 * processes. AppMetrica analytics is activated only when that name equals the package name, with
 * native crash reporting on and location tracking off, and any exception from that step is
 * swallowed. DialogHelper is initialized last, in every process, whether or not analytics started.
 */
package ir.lanrodor.businessrobotandroid

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.core.context.startKoin
import app.datastore.mapper.CaseDispatchLambda
import v4.DialogHelper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        // Koin starts before the process check, so it is set up in every process of the app, not
        // only the main one.
        startKoin(CaseDispatchLambda(5, this))

        val packageName = packageName
        val pid = android.os.Process.myPid()
        val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var mainProcess: String? = null
        // If no entry matches this pid, mainProcess stays null and the comparison below fails, so
        // analytics stays off.
        for (info in manager.runningAppProcesses) if (info.pid == pid) {
            mainProcess = info.processName
            break
        }

        // Analytics is activated only in the main process.
        if (packageName == mainProcess) {
            try {
                val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .withNativeCrashReporting(true)
                    .withLocationTracking(false)
                    .withAppVersion("36")
                    .build()
                // Initializing the AppMetrica SDK.
                YandexMetrica.activate(this, config)
                // Automatic tracking of user activity.
                YandexMetrica.enableActivityAutoTracking(this)
            } catch (e: Exception) {
                // Analytics failures are ignored.
            }
        }

        DialogHelper.initialize(this)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    private val executor: Executor = ThreadPoolExecutor(
        CPU_COUNT,
        CPU_COUNT * 2,
        60,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    )
}
