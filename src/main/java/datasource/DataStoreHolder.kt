package datasource

/**
 * The active-days settings as stored on the device (SettingsDataStores): the active days and the
 * out-of-days enabled flag and message.
 */
interface DataStoreHolder
