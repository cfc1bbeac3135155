package app.briridex;

import app.checks.Checks;
import app.local.BririDexApi;

/**
 * Holds the local days-enable source. Both constructor arguments must be non-null.
 */
public final class BririDexRepository {

    public final BririDexApi localDataSource;

    public BririDexRepository(BririDexApi bririDexApi, BririDexSource bririDexRemoteDataSource) {
        Checks.checkNotNullParameter("bririDexLocalDataSource", bririDexApi);
        Checks.checkNotNullParameter("bririDexRemoteDataSource", bririDexRemoteDataSource);
        this.localDataSource = bririDexApi;
    }
}
