package app.version

/**
 * The end of the splash's version check: skipForceCheck is true when no update was loaded, so the
 * update dialog is skipped.
 */
data class VersionState(val skipForceCheck: Boolean)
