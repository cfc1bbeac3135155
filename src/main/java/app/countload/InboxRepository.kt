package app.countload

/**
 * Remote side of the app-open count; the count is kept on the device only, so it has no calls.
 */
class InboxRepository
