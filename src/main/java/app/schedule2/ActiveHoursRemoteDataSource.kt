package app.schedule2

/**
 * The active-hours settings' remote source: they are kept on the device only, so it has no calls.
 */
class ActiveHoursRemoteDataSource
