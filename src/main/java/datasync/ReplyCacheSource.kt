package datasync

/**
 * Local side of the data sync; nothing is cached yet, DataSyncRepository2 only checks it is given.
 */
class ReplyCacheSource
