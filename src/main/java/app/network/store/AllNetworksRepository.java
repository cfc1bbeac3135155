package app.network.store;


/**
 * Keeps the local data source of all networks; the remote data source is accepted but not stored.
 */
public final class AllNetworksRepository {
    /**
     * Set once in the constructor; this is the only state the repository holds.
     */
    public final NetworksDataStore localDataSource;

    public AllNetworksRepository(NetworksDataStore allNetworksLocalDataSource,
            AllNetworksRemoteDataSource allNetworksRemoteDataSource) {
        localDataSource = allNetworksLocalDataSource;
    }
}
