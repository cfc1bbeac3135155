package repo

/**
 * The sales use case ServiceFactory builds without arguments (its data sources are resolved but
 * not kept).
 */
class LocalRepository
