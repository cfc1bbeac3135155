/*
 * Keeps the local NordeNoApi source; both constructor arguments are null-checked at once, but only
 * the local one is stored.
 */
package app.settings;

import enablehoursstore.NordeNoApi;

public final class NordeNoRepository {
   public final NordeNoApi localDataSource;

   public NordeNoRepository(NordeNoApi localDataSource, NordeNoRemoteDataSource remoteDataSource) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDataSource, "nordeNoLocalDataSource");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteDataSource, "nordeNoRemoteDataSource");
      this.localDataSource = localDataSource;
   }
}
