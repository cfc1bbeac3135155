package autoreply

/** The listener the reply jobs tell once a notification's reply is built. */
typealias InboxRepository = NotificationListener
