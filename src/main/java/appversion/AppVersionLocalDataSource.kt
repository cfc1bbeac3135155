package appversion

/**
 * Local side of the app version; the version is asked from the server each time, so it keeps
 * nothing.
 */
class AppVersionLocalDataSource
