/*
 * Applies the splash activity's launch gate inside a navigation graph. onViewCreated first obtains
 * the version view model, then runs the signature, debuggable and debugger checks. Passing checks
 * start collection of the version flow, and failing checks show an info dialog. Each emission goes
 * through handleVersionCheck, which either navigates on through the nav controller or shows an
 * update dialog built from the view model's stored response.
 */
package ir.lanrodor.businessrobotandroid.presentation.splash.view

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Debug
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.common.JavaUtility
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.databinding.FragmentSplashBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.app_version.AppVersionResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import startup.DebugModeDismiss
import app.version.AppVersionViewModel

class SplashFragment : BaseFragment() {


    private val sharedPreference: SharedPreference by inject()
    private lateinit var appVersionViewModel: AppVersionViewModel
    private var canStart = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is held only as a local, because the fragment reads no views from it
        // afterwards.
        val binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the flow is collected, since handleVersionCheck reads
        // appVersionViewModel.appVersionResponse.
        appVersionViewModel = getViewModel()


        if (JavaUtility.checkSignature(
                activity
            ) != 0
        ) {
            canStart = false

        }
        // activity!! throws if the fragment is not attached. As in the activity, this compares
        // (flags and FLAG_DEBUGGABLE) with zero.
        if ((0 != activity!!.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            canStart = false

        }
        if (Debug.isDebuggerConnected()) {

            canStart = false

        }
        if (canStart) {
            // Collection is bound to viewLifecycleOwner, so it ends when the fragment's view is
            // destroyed. Unlike the activity, there is no online check before it.
            appVersionViewModel.versionFlow.onEach { state ->
                handleVersionCheck(state.skipForceCheck)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            sharedPreference.isShowTapsell = true

        } else {
            val dialog = DecaDialog(
                requireActivity(),
                DialogType.INFO
            )
            dialog.setMessage(getString(R.string.this_phone_is_in_debug_mode))
            dialog.setOkListener(DebugModeDismiss.ForFragment)
            dialog.setTitle(getString(R.string.attention))
            dialog.show()
        }
    }

    /**
     * A skip request navigates at once. Otherwise a stored response picks a non-cancelable dialog
     * when forced or a cancelable one when not, and a missing response navigates on.
     */
    private fun handleVersionCheck(forceCheck: Boolean) {

        when {
            forceCheck -> navigateToActiveAutoReply()
            appVersionViewModel.appVersionResponse != null -> {
                val response = appVersionViewModel.appVersionResponse!!.data
                if (response.forced) {
                    showUpdateDialog(response, false)

                } else
                    showUpdateDialog(response, true)

            }

            else -> navigateToActiveAutoReply()
        }
    }


    private fun showUpdateDialog(response: AppVersionResponse, isCancelable: Boolean) {
        val dialog = DecaDialog(
            requireContext(),
            DialogType.INFO,
            isCancelable
        )
        dialog.setTitle(getString(R.string.attention))
        dialog.setMessage(
            getString(R.string.update_new_version),
        )
        dialog.setCancelable(false)
        // After opening linkUrl (when present), OK finishes the hosting activity rather than just
        // the fragment.
        dialog.setOkListener { _, _ ->
            response.linkUrl?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }
            activity!!.finish()
        }


        // Dismissing the optional update takes the same route as a skipped check.
        dialog.setCancelListener { _, _ ->

            navigateToActiveAutoReply()

        }
        dialog.show()


    }

    /**
     * requireView throws if the view is already gone; the action leads away from the splash
     * destination.
     */
    private fun navigateToActiveAutoReply(){
        requireView().findNavController()
            .navigate(R.id.action_splashFragment_to_nav_ixronix)
    }


}
