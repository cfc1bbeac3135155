package app.evsarel

/**
 * Remote side of the fixed replies; they are kept on the device only.
 */
class EvsaRelSource
