package app.repository

/**
 * Local side of the user-action log. Actions are sent to the server as they happen, so nothing is
 * kept on the device.
 */
class GeneralLocalDataSource
