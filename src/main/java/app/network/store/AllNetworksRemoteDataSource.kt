package app.network.store

/**
 * Remote side of the networks setting; the setting is kept on the device only, so it has no calls.
 */
class AllNetworksRemoteDataSource
