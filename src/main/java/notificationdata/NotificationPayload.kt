package notificationdata

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.RemoteInput

/**
 * The reply target of a notification: the reply action's intent and its remote inputs.
 */
class NotificationPayload(
    val packageName: String,
    val pendingIntent: PendingIntent?,
    val remoteInputs: ArrayList<RemoteInput>,
    val extras: Bundle?,
    val tag: String?,
    val id: String,
)
