/*
 * Inspects notifications posted by other apps to find a reply action and package its remote inputs
 * and intent into a NotificationPayload. findReplyAction uses matchesReplyKey to pick the first
 * action whose result key, or for Kaizala whose title, contains a reply keyword.
 * buildNotificationPayload relies on it from API 24 on and takes all actions below that.
 * shouldNotify filters out repeated messages and status texts, and isNotificationListenerEnabled
 * checks secure settings for this app's listener.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat;

import notificationdata.NotificationPayload;

import ir.lanrodor.core.model.Message;
import ir.lanrodor.core.model.SocialNetworks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import androidx.core.app.RemoteInput;
import notificationcompat.NotificationActions;
import androidx.core.app.NotificationCompat.Action;

public final class NotificationReplyHelper {
    public static final NotificationReplyHelper instance = new NotificationReplyHelper();
    /**
     * Matched as substrings of lowercased text, so a result key such as "quick_reply" matches
     * "reply".
     */
    public static final String[] replyKeys = {"reply", "android.intent.extra.text", "پاسخ"};

    public static Action findReplyAction(Notification notification, SocialNetworks network) {
        Action action;
        Notification.Action[] notificationActionArray = notification.actions;
        // A null actions array counts as zero actions, so the method returns null.
        int n = notificationActionArray != null ? notificationActionArray.length : 0;
        for (int i = 0; i < n; ++i) {
            // Each platform action is converted to a compat Action so that its title and remote
            // inputs can be read the same way.
            action = NotificationCompat.Action.Builder.fromAndroidAction(notification.actions[i]).build();
            if (network == SocialNetworks.KAIZALA) {
                // For Kaizala the action title is matched instead of the remote input keys
                if (!NotificationReplyHelper.matchesReplyKey(String.valueOf(action.title))) continue;
                return action;
            }
            RemoteInput[] remoteInputArray = action.getRemoteInputs();
            // For other networks, an action without remote inputs is skipped because it cannot
            // carry a typed reply.
            if (remoteInputArray == null) continue;
            int n3 = remoteInputArray.length;
            for (int j = 0; j < n3; ++j) {
                RemoteInput[] remoteInputArray2 = action.getRemoteInputs();
                Intrinsics.checkNotNull(remoteInputArray2);
                String resultKey = remoteInputArray2[j].getResultKey();
                Intrinsics.checkNotNullExpressionValue(resultKey, "getResultKey(...)");
                // The first matching action wins; if no action matches, the method falls through
                // to null.
                if (!NotificationReplyHelper.matchesReplyKey(resultKey)) continue;
                return action;
            }
        }
        return null;
    }

    public static boolean matchesReplyKey(String text) {
        // Null or empty text never matches.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The comparison below is case-sensitive, so lowercasing first lets "Reply" match, and
        // every entry in replyKeys must stay lowercase.
        text = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
        String[] stringArray = replyKeys;
        int n = stringArray.length;
        for (int i = 0; i < n; ++i) {
            if (!StringsKt.contains(text, stringArray[i], false)) continue;
            return true;
        }
        return false;
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // The setting holds colon-separated flattened component names, such as
        // "a/a.Listener:b/b.Listener".
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(enabledListeners)) {
            Intrinsics.checkNotNull(enabledListeners);
            String[] stringArray = (String[]) ((Collection)StringsKt.split(enabledListeners, new String[]{":"}, false, 0)).toArray(new String[0]);
            int n = stringArray.length;
            for (int i = 0; i < n; ++i) {
                ComponentName componentName = ComponentName.unflattenFromString(stringArray[i]);
                // Only the package is compared, so any listener component of this app counts;
                // entries that cannot be parsed are skipped.
                if (componentName == null || !TextUtils.equals(packageName, componentName.getPackageName())) continue;
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean shouldNotify(Message message, Message message2) {
        Intrinsics.checkNotNullParameter(message2, "massageOld");
        boolean sameContent = Intrinsics.areEqual(message.getContent(), message2.getContent());
        boolean result = false;
        // The same message from the same sender within one second counts as a duplicate
        if (sameContent && Intrinsics.areEqual(message.getSender(), message2.getSender()) && message.getDatetime().getTimeInMillis() - message2.getDatetime().getTimeInMillis() < 1000L) {
            return false;
        }
        // Status texts such as deletions, calls, summaries and uploads are not real messages
        if (!Intrinsics.areEqual(message.getContent(), "This message was deleted") && !StringsKt.contains(message.getContent(), "new messages", false) && (!StringsKt.contains(message.getContent(), "messages from", false) || !StringsKt.contains(message.getContent(), "chats", false)) && !Intrinsics.areEqual(message.getContent(), "Calling…") && !Intrinsics.areEqual(message.getContent(), "Ringing…") && !Intrinsics.areEqual(message.getContent(), "Missed voice call") && !Intrinsics.areEqual(message.getContent(), "Ongoing video call") && !StringsKt.contains(message.getContent(), "missed calls", false) && !StringsKt.contains(message.getContent(), "Sending GIF to", false) && !StringsKt.contains(message.getContent(), "Sending video to", false) && !StringsKt.contains(message.getContent(), "Sending file to", false) && !StringsKt.contains(message.getContent(), "files to", false) && !StringsKt.contains(message.getContent(), "videos to", false)) {
            result = true;
        }
        return result;
    }

    public final synchronized NotificationPayload buildNotificationPayload(StatusBarNotification statusBarNotification, SocialNetworks network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Notification notification = statusBarNotification.getNotification();
        NotificationActions notificationActions = new NotificationActions(notification);
        ArrayList<Action> arrayList = new ArrayList<Action>();
        // From API 24 on, only the single action from findReplyAction is used, and it may be null.
        if (Build.VERSION.SDK_INT >= 24) {
            Notification currentNotification = statusBarNotification.getNotification();
            Intrinsics.checkNotNullExpressionValue(currentNotification, "getNotification(...)");
            arrayList.add(NotificationReplyHelper.findReplyAction(currentNotification, network));
        } else {
            ArrayList actions = notificationActions.actions;
            Intrinsics.checkNotNullExpressionValue(actions, "getActions(...)");
            arrayList.addAll(actions);
        }
        Iterator<Action> iterator = arrayList.iterator();
        PendingIntent pendingIntent = null;
        ArrayList<RemoteInput> remoteInputs = new ArrayList<RemoteInput>(arrayList.size());
        while (iterator.hasNext()) {
            Action action = iterator.next();
            // Skips the null that findReplyAction can add, and any action without remote inputs.
            if (action == null || action.getRemoteInputs() == null) continue;
            int n = action.getRemoteInputs().length;
            for (int i = 0; i < n; ++i) {
                RemoteInput[] actionInputs = action.getRemoteInputs();
                Intrinsics.checkNotNull(actionInputs);
                RemoteInput remoteInput = actionInputs[i];
                Intrinsics.checkNotNull(remoteInput);
                remoteInputs.add(remoteInput);
                // pendingIntent ends up as the intent of the last action that has remote inputs,
                // while remoteInputs collects the inputs of every such action.
                pendingIntent = action.actionIntent;
            }
        }
        String packageName = statusBarNotification.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Bundle extras = statusBarNotification.getNotification().extras;
        String tag = statusBarNotification.getTag();
        // A random UUID gives each payload a distinct id, even for the same notification.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        // tag may be null, and pendingIntent stays null when no action had remote inputs.
        return new NotificationPayload(packageName, pendingIntent, remoteInputs, extras, tag, id);
    }
}
