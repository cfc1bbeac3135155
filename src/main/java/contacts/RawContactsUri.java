/*
 * Exposes the raw contacts content URI both as a static field and through a getter on the shared
 * INSTANCE.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

public final class RawContactsUri {
    public static final RawContactsUri INSTANCE = new RawContactsUri();

    public static final Uri rawContactsUri = ContactsContract.RawContacts.CONTENT_URI;

    public final Uri getRawContactsUri() {
        return rawContactsUri;
    }
}
