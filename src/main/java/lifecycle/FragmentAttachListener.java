/*
 * Single-method callback interface that receives an Activity through fragmentAttached.
 */
package lifecycle;

import android.app.Activity;

public interface FragmentAttachListener {
    void fragmentAttached(Activity activity);
}
