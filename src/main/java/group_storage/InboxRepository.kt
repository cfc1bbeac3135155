package group_storage

/**
 * Remote side of the groups-enable setting, which is only kept on the device: it holds nothing.
 */
class InboxRepository
