package app.header

/**
 * Remote side of the reply header, which is only kept on the device: it holds nothing.
 */
class HeaderRemoteDataSource
