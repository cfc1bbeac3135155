package ixronix.observers

/**
 * A reusable no-operation action.
 */
val NoOpAction = {}
