/*
 * Callback pair for an Activity: one call to subscribe and one to unsubscribe.
 */
package lifecycle;

import android.app.Activity;

public interface SubscriptionListener {
    void subscribe(Activity activity);
    void unsubscribe(Activity activity);
}
