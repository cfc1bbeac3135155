/*
 * Checks that both the local and the remote contact sources are non-null, then keeps the local one
 * in a public field through which callers reach contact storage.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRepository {
    public final ContactLocalDataSource localSource;

    public ContactRepository(ContactLocalDataSource contactLocalDataSource, ContactRemoteDataSource contactRemoteDataSource) {
        Intrinsics.checkNotNullParameter(contactLocalDataSource, "contactLocalDataSource");
        Intrinsics.checkNotNullParameter(contactRemoteDataSource, "contactRemoteDataSource");
        localSource = contactLocalDataSource;
    }
}
