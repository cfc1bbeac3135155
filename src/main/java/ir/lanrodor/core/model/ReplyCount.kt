/*
 * Carries a single mutable reply count as a Long.
 */
package ir.lanrodor.core.model

data class ReplyCount(
        var replyCount: Long )
