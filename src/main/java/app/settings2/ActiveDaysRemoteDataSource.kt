package app.settings2

/**
 * The active-days settings' remote source: they are kept on the device only, so it has no calls.
 */
class ActiveDaysRemoteDataSource
