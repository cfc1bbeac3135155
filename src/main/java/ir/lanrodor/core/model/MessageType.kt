/*
 * Lists eight kinds of content a message can carry, from plain text to documents.
 */
package ir.lanrodor.core.model

enum class MessageType {
    TEXT,
    IMAGE,
    VIDEO,
    LOCATION,
    CONTACT,
    VOICE,
    AUDIO,
    DOCUMENT
}
