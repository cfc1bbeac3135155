package message

import strings.writeString

/**
 * A body holding the string form of a value; when [indented] is set,
 * [toString] writes that text through [writeString].
 */
class TextBody(
    /**
     * The actual body, which may be a simple string or an arbitrary Object.
     */
    body: Any,
    val indented: Boolean,
) : Body() {
    override val body: String

    init {
        // Converted once at construction, so equality and hashing compare text rather than the
        // original object.
        this.body = body.toString()
    }

    /**
     * Equal only for the same class, indented flag and text, matching the fields hashCode
     * combines.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other != null &&
            this::class == other::class &&
            this.indented == (other as TextBody).indented &&
            this.body == other.body

    override fun hashCode(): Int = 31 * indented.hashCode() + body.hashCode()

    /**
     * Returns [body], written through [writeString] when [indented] is set.
     *
     * @return the body as a string
     */
    override fun toString(): String {
        if (!indented) return body
        return buildString { writeString(body, this) }
    }
}
