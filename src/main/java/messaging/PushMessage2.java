/*
 * Immutable value holder for a push message with twelve final instance fields, each set once by
 * the constructor. The constructor does no checks, so strings and enums may be null and priority
 * may be any int. Loading the class sets the static DEFAULT_VALUE to 0.
 */
package messaging;

public final class PushMessage2 {
    public final long messageId;

    public final String title;

    public final String body;

    public final MessageType2 messageType;

    public final OsType osType;

    public final String imageUrl;

    public final String link;

    public final int priority;

    public final String collapseKey;

    public final EventType eventType;

    public final String sound;

    public final String channel;

    /**
     * Static and final, assigned 0 in the static initializer below and never changed afterwards.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Arguments are stored exactly as given, in declaration order, with no validation, copying or
     * defaulting.
     */
    public PushMessage2(long messageId, String title, String body, MessageType2 messageType, OsType osType, String imageUrl, String link, int priority, String collapseKey, EventType eventType, String sound, String channel) {
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.messageType = messageType;
        this.osType = osType;
        this.imageUrl = imageUrl;
        this.link = link;
        this.priority = priority;
        this.collapseKey = collapseKey;
        this.eventType = eventType;
        this.sound = sound;
        this.channel = channel;
    }

    static {
        DEFAULT_VALUE = 0;
        MessageType2 defaultMessageType = MessageType2.UNKNOWN;
        OsType defaultOsType = OsType.UNKNOWN_OS;
        EventType defaultEventType = EventType.UNKNOWN_EVENT;
    }

}
