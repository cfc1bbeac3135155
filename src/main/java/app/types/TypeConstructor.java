/*
 * Describes a type constructor: its supertypes, parameters, declaring classifier, built-ins and
 * whether it is denotable.
 */
package app.types;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends model.TypeConstructorMarker {

    boolean isDenotable();

    Collection getSupertypes();

    List getParameters();

    descriptors.ClassifierDescriptor getDeclarationDescriptor();

    builtins.BuiltIns getBuiltIns();
}
