package local

/**
 * The active-hours settings as stored on the device (ActiveHoursDataSource): the active hours and
 * the out-of-time enabled flag and message.
 */
interface ActiveHoursLocalDataSource
