/*
 * Empty abstract BaseField subtype that adds nothing beyond BaseField itself.
 */
package app.contacts4;

public abstract class AbstractSyncField extends BaseField {
}
