/*
 * Starts NotificationService in its foreground mode once notification listener access is on. If
 * access is already granted, onCreate starts the service and closes. Otherwise it opens the system
 * listener settings, and onActivityResult checks access again when the user comes back. It then
 * starts the service or shows a denial warning, and finishes either way.
 */
package ir.lanrodor.businessrobotandroid.service_notification.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import notifications.NotificationReplyHelper
import app.ui.toast.ToastBase

class PermissionNotificationListenerActivity : Activity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code passed to startActivityForResult in onCreate. Results with
        // any other code are ignored and the activity stays open.
        if (requestCode == 1098) {
            if (NotificationReplyHelper.isNotificationListenerEnabled(this)) {
                val intent = Intent(applicationContext, NotificationService::class.java)
                intent.action = "START_FOREGROUND_ACTION"
                startService(intent)
            } else {
                ToastBase.warning(this, resources.getString(R.string.permission_deni), Toast.LENGTH_LONG).show()
            }
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a tap outside from closing the activity while it waits for the settings screen.
        setFinishOnTouchOutside(false)
        if (NotificationReplyHelper.isNotificationListenerEnabled(this)) {
            val intent = Intent(applicationContext, NotificationService::class.java)
            intent.action = "START_FOREGROUND_ACTION"
            startService(intent)
            finish()
        } else {
            startActivityForResult(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1098)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
