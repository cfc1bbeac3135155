/*
 * Empty abstract BaseField subtype that GenericDataField extends.
 */
package app.contacts4;

public abstract class AbstractDataField extends BaseField {
}
