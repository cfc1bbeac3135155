package app.settings;

import app.local.NordeNoApi;

public final class NordeNoRepository {
   public final NordeNoApi localDataSource;

   /**
    * Both sources are passed to f4.e_2.k, but only the local one is kept.
    */
   public NordeNoRepository(NordeNoApi localDataSource, NordeNoRemoteDataSource remoteDataSource) {
      f4.e_2.k("nordeNoLocalDataSource", localDataSource);
      f4.e_2.k("nordeNoRemoteDataSource", remoteDataSource);
      super();
      this.localDataSource = localDataSource;
   }
}
