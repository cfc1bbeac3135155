package app.settings

/**
 * Remote side of the hours-enable setting; the setting is kept on the device only.
 */
class NordeNoRemoteDataSource
