package app.contact

/**
 * Remote side of the picked contacts; they are kept on the device only, so it has no calls.
 */
class ContactRemoteDataSource
