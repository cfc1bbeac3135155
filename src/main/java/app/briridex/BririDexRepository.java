/*
 * Keeps the local BririDexApi source for later callers; the constructor null-checks the remote
 * source too but does not keep it.
 */
package app.briridex;

import kotlin.jvm.internal.Intrinsics;
import daysenablestore.BririDexApi;

public final class BririDexRepository {

    public final BririDexApi localDataSource;

    public BririDexRepository(BririDexApi bririDexApi, BririDexSource bririDexRemoteDataSource) {
        Intrinsics.checkNotNullParameter(bririDexApi, "bririDexLocalDataSource");
        Intrinsics.checkNotNullParameter(bririDexRemoteDataSource, "bririDexRemoteDataSource");
        this.localDataSource = bririDexApi;
    }
}
