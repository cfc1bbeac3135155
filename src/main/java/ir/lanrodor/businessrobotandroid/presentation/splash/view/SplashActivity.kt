/*
 * Decides at launch whether the app may continue to the main screen. onCreate inflates the layout,
 * pads it for the system bars, starts the category count and runs three integrity checks. If any
 * check fails, canStart is cleared and only an info dialog is shown. When the checks pass on an
 * online device, each version-flow emission goes through handleVersionCheck, which either opens
 * MainActivity or shows an update dialog. An offline device waits, then opens MainActivity, and
 * the start event is logged unless the intent marks a notification open.
 */
package ir.lanrodor.businessrobotandroid.presentation.splash.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Debug
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.counter.CountLoadStateHolder
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.common.JavaUtility
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.databinding.ActivitySplashBinding
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.core.model.LogType
import ir.lanrodor.core.model.remote.app_version.AppVersionResponse
import ir.lanrodor.core.model.remote.app_version.GetAppVersionResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import startup.DebugModeDismiss
import util.ContextUtils
import app.version.AppVersionViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can drop it; it is non-null only between onCreate and onDestroy.
     */
    private var binding: ActivitySplashBinding? = null
    private val splashViewModel: CountLoadStateHolder by viewModel()
    private val appVersionViewModel: AppVersionViewModel by viewModel()
    /**
     * Read by handleVersionCheck; when it is null and no skip is requested, the splash goes
     * straight to main.
     */
    private var appVersionResponse: GetAppVersionResponse? = null
    private var versionCheckEnabled: Boolean = false
    private val sharedPreference: SharedPreference by inject()
    /**
     * Starts true; each failed check in onCreate clears it, and nothing sets it back to true.
     */
    private var canStart = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivitySplashBinding.inflate(layoutInflater,  null, false)
        setContentView(binding!!.root)

        binding?.txtAppVersion?.text = getString(R.string.app_version, "4.9.3")
        // Pads the decor view by the system-bar insets and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        splashViewModel.countCategory()
        // Any non-zero result from the signature check counts as a failure.
        if (JavaUtility.checkSignature(this) != 0) {
            canStart = false

        }
        // Infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) against zero:
        // any build with the debuggable bit set gives a non-zero value and clears canStart.
        if ((0 != applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            canStart = false

        }
        if (Debug.isDebuggerConnected()) {

            canStart = false

        }
        if (canStart) {
            if (ContextUtils.isOnline(this)) {
                var forceCheck = false
                // Every emission overwrites forceCheck with the state's skipForceCheck and calls
                // handleVersionCheck again; collection is bound to the activity's lifecycleScope.
                appVersionViewModel.versionFlow.onEach { state ->
                    forceCheck = state.skipForceCheck
                    handleVersionCheck(forceCheck)
                }.launchIn(lifecycleScope)
            } else {
                // Offline launches skip the version check and open main after a fixed delay.
                lifecycleScope.launchWhenCreated {
                    delay(3500)
                    navigateToMain()
                }
            }
            sharedPreference.isShowTapsell = true

        } else {
            // On the failure path no navigation starts here; the dialog's OK action is
            // DebugModeDismiss.ForActivity.
            val dialog = DecaDialog(
                this,
                DialogType.INFO
            )
            dialog.setMessage(getString(R.string.this_phone_is_in_debug_mode))
            dialog.setOkListener(DebugModeDismiss.ForActivity)
            dialog.setTitle(getString(R.string.attention))
            dialog.show()
        }

        // Extras are null when the intent carried none, and a missing flag reads as false, so an
        // ordinary launch logs the start event.
        val extras = intent.extras
        if (extras == null || !extras.getBoolean("did_app_opened_through_notification", false)) {
            component.logEvent(LogType.START_APP_USER)
        }
    }


    /**
     * A disabled check or a skip request wins over any stored response. A forced response then
     * gets a non-cancelable dialog and an optional one a cancelable dialog.
     */
    private fun handleVersionCheck(forceCheck: Boolean) {
        if (!versionCheckEnabled) {
            navigateToMain()
            return
        }

        when {
            forceCheck -> navigateToMain()
            appVersionResponse != null -> {
                val response = appVersionResponse!!.data
                if (response.forced) {
                    showUpdateDialog(response, false)

                } else
                    showUpdateDialog(response, true)

            }

            else -> navigateToMain()
        }
    }

    private fun showUpdateDialog(response: AppVersionResponse , isCancelable:Boolean) {
        val dialog = DecaDialog(
            this,
            DialogType.INFO,
            isCancelable, true
        )
        dialog.setTitle(getString(R.string.attention))
        dialog.setMessage(
           getString(R.string.update_new_version),
        )
        dialog.setCancelable(false)
        // Opens linkUrl through ACTION_VIEW only when it is non-null, and finishes the splash
        // either way.
        dialog.setOkListener { _, _ ->
            response.linkUrl?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }
            finish()
        }


        // Dismissing the optional update continues to the main screen.
        dialog.setCancelListener { _, _ ->

            navigateToMain()

        }
        dialog.show()
    }

    /**
     * The splash is finished before MainActivity starts, so it does not stay on the back stack;
     * the transition override applies to this switch.
     */
    private fun navigateToMain() {
        finish()
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_top)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy held by the binding.
        binding = null
    }

    /**
     * Exposes the private handleVersionCheck as a static method for Java callers.
     */
    companion object {
        /**
         * The entry the Java step collector (splash.startup.SplashStepCollector) calls.
         */
        @JvmStatic
        fun handleVersionCheck(activity: SplashActivity, forceCheck: Boolean) =
            activity.handleVersionCheck(forceCheck)
    }
}
