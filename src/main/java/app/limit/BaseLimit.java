/*
 * Abstract LimitPolicy implementation that adds nothing of its own; subclasses supply all
 * behaviour.
 */
package app.limit;

import app.contacts4.LimitPolicy;

public abstract class BaseLimit implements LimitPolicy {
}
