/*
 * Exposes the platform's contact Data table content URI as a static constant.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

public final class DataUri {

    public static final Uri contentUri = ContactsContract.Data.CONTENT_URI;
}
