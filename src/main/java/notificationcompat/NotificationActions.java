/*
 * Converts a platform notification's action array into AndroidX compat actions once, in the
 * constructor, and exposes them as a public mutable list.
 */
package notificationcompat;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * The actions of a notification as NotificationCompat actions, in their order.
 */
public final class NotificationActions {
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();

    public NotificationActions(Notification notification) {
        // A notification without actions leaves the list empty instead of failing.
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                actions.add(NotificationCompat.Action.Builder.fromAndroidAction(action).build());
            }
        }
    }
}
