package app.subscription

/**
 * The subscription local data source. RemoteRepository takes it but keeps only the remote one.
 */
class ConfigLocalSource
