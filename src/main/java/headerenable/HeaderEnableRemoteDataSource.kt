package headerenable

/**
 * Remote side of the header toggle, which is only kept on the device: it holds nothing.
 */
class HeaderEnableRemoteDataSource
