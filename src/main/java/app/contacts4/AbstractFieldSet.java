/*
 * Empty abstract FieldCollection subtype that the field sets here extend so they can override
 * getAll.
 */
package app.contacts4;

import app.fields.FieldCollection;

public abstract class AbstractFieldSet extends FieldCollection {
}
