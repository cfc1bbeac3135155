package app.datasource

/**
 * The register local data source. The register repository takes it but keeps nothing of it.
 */
class ArchiveLocalSource
