/*
 * Keeps a UserActionLogger as its repository; both constructor arguments must be non-null, but
 * only the second one is stored.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceHolder {

    public final UserActionLogger repository;

    public DataSourceHolder(GeneralLocalDataSource generalLocalDataSource, UserActionLogger generalRemoteDataSource) {
        Intrinsics.checkNotNullParameter(generalLocalDataSource, "generalLocalDataSource");
        Intrinsics.checkNotNullParameter(generalRemoteDataSource, "generalRemoteDataSource");
        this.repository = generalRemoteDataSource;

    }
}
