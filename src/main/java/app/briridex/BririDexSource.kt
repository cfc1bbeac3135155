package app.briridex

/**
 * Remote side of the days-enable setting; the setting is kept on the device only.
 */
class BririDexSource
