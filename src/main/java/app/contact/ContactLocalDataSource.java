/*
 * Keeps the contact DAO, rejecting a null one at construction, so other contact code can reach
 * local storage through this holder.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao;

public final class ContactLocalDataSource {
    public final ContactDao dao;

    public ContactLocalDataSource(ContactDao contactDao) {
        Intrinsics.checkNotNullParameter(contactDao, "contactDao");
        dao = contactDao;
    }
}
