/*
 * Two limit settings: at most one allowed, or no limit at all.
 */
package app.limit;

public enum LimitMode {
    AT_MOST_ONE,
    NO_LIMIT
}
