/*
 * Handles the results of several activity launches of the home fragment, with one instance per
 * kind, so the input is typed Any? and cast per kind. Kind 0 rechecks notification-listener access
 * and either warns or moves on to the next permission request. Kind 1 shows an info dialog. Any
 * other kind takes a Boolean and hands off to the fragment's onPermissionResult.
 */
package ixronix.observers

import android.content.Context
import android.os.PowerManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.FragmentCallback
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment
import notifications.NotificationReplyHelper
import toast.MenuReplyKind

class HomeActivityResultCallback(
private val fragment: HomeFragment,
private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(input: Any?) {
        when (kind) {
            0 -> {
                val activityResult = input as ActivityResult
                val check =
                    NotificationReplyHelper.isNotificationListenerEnabled(fragment.requireContext())
                // The ActivityResult itself is not read. Access is queried again from the system,
                // so the outcome does not depend on the returned result code.
                if (!check) {
                    MenuReplyKind.create(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.permission_deni),
                        1
                    ).show()
                } else {
                    fragment.requestNotificationPermission()
                }
            }
            1 -> {
                val activityResult = input as ActivityResult
                val powerManager =
                    fragment.requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isIgnoringBatteryOptimizations(
                    fragment.requireContext().packageName
                )
                // The dialog cannot be cancelled by back or outside taps. OK passes the dialog to
                // DialogDismissAction.DISMISS_0, which only casts it. The cancel text, relabeled
                // as more information, runs fragment callback 20.
                val alertDialog = DecaDialog(fragment.requireContext(), DialogType.INFO, true).apply {
                    setTitle(fragment.getString(R.string.attention))
                    setCancelable(false)
                    setMessage(fragment.requireContext().getString(R.string.please_turn_on_change_ip_software))
                    setButtonText(fragment.getString(R.string.oK))
                    setOkListener(DialogDismissAction.DISMISS_0)
                    val moreInformation = fragment.getString(R.string.more_information)
                    // The cancel text is not shown for progress bar dialogs
                    if (dialogType != DialogType.PROGRESSBAR) {
                        cancelTextView.text = moreInformation
                        cancelTextView.visibility = View.VISIBLE
                        cancelTextView.isAllCaps = true
                    }
                    setCancelListener(FragmentCallback(20, fragment))
                    show()
                }
            }
            else -> {
                val permissionGranted = input as Boolean
                // Called for both true and false, and the granted flag is not passed on.
                fragment.onPermissionResult()
            }
        }
    }
}
