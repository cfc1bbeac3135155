package app.elrovex

/**
 * The receiver setting's remote source: the setting is kept on the device only, so it has no calls.
 */
class InboxRepository
