/*
 * Exposes the platform's Contacts table content URI as a static constant.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

public final class ContactsUri {
    public static final Uri contentUri = ContactsContract.Contacts.CONTENT_URI;
}
