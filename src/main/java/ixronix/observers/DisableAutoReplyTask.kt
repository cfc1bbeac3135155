/*
 * Turns auto-reply off for the home fragment. After a short pause it stores a disabled state,
 * stamped with the current Jalali date and time, through the view model's use case. Then, only if
 * the notification listener is enabled, it asks the notification service to stop its foreground
 * work.
 */
package ixronix.observers

import android.content.Intent
import util.result.PersianCalendar
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.mapToActiveAutoReply
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.PropertiesValue
import kotlinx.coroutines.delay
import notifications.NotificationReplyHelper
import java.util.Date

class DisableAutoReplyTask(
private val fragment: HomeFragment
) {


    suspend fun run() {
        // run must be called from a coroutine, and the fragment must still be attached when it
        // resumes, since requireActivity throws otherwise.
        delay(200L)
        val activeAutoReplyDto = ActiveAutoReplyDto(
            PropertiesValue.DISABLE,
            PersianCalendar.getJalaliDateAndTime(Date())
        )
        activeAutoReplyDto.mapToActiveAutoReply()
        fragment.getAutoReplyViewModel().useCase.setActiveAutoReplyUseCase(activeAutoReplyDto.mapToActiveAutoReply())
        val canReadNotification =
            NotificationReplyHelper.isNotificationListenerEnabled(fragment.requireActivity())
        if (canReadNotification) {
            // Stop the foreground service
            val serviceIntent = Intent(
                fragment.requireActivity().applicationContext,
                NotificationService::class.java
            )
            serviceIntent.action = "STOP_FOREGROUND_ACTION"
            fragment.requireActivity().startService(serviceIntent)
        }
    }
}
