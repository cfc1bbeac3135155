/*
 * Base for type objects whose equality and hashing rest on their abstract parts. equals checks
 * nullability, then structural equality of the unwrapped forms through TypeEquality. hashCode
 * combines constructor, arguments and nullability once and caches the result in hashCodeCache.
 */
package app.types;

import java.util.List;

public abstract class AbstractKotlinType implements scoperef.MemberScopeRefOwner, model.KotlinTypeMarker {
    /** Cached hash code; 0 means not yet computed. */
    public int hashCodeCache;

    public abstract scopes.MemberScope getMemberScope();

    public abstract List getArguments();

    public abstract TypeAttributes getAttributes();

    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract AbstractKotlinType refine(checker.KotlinTypeRefiner kotlinTypeRefiner);

    public abstract UnwrappedType unwrap();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AbstractKotlinType) {
            // Nullability is compared first as a cheap reject before the fuller TypeEquality check
            // on the unwrapped forms.
            if (isMarkedNullable() == ((AbstractKotlinType) other).isMarkedNullable()) {
                if (TypeEquality.areEqualTypes(checker.TypeCheckerContext.DEFAULT, unwrap(), ((AbstractKotlinType) other).unwrap())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final scoperef.MemberScopeRef getMemberScopeRef() {
        return VerificationArgs.fromAttributes(getAttributes());
    }

    @Override
    public final int hashCode() {
        int cachedHashCode = this.hashCodeCache;
        // A computed hash of exactly 0 is never remembered, so such a type recomputes it on each
        // call.
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        int result = 0;
        if (!helpers.ContextUtils.usesIdentityHashCode(this)) {
            int constructorHashCode = getConstructor().hashCode();
            int argumentsHashCode = getArguments().hashCode();
            // For example, constructor hash 2, arguments hash 3 and nullable give (3 + 2*31)*31 +
            // 1 = 2016.
            int combinedHashCode = (isMarkedNullable() ? 1 : 0) + ((argumentsHashCode + (constructorHashCode * 31)) * 31);
            result = combinedHashCode;
        } else {
            // Types flagged by usesIdentityHashCode fall back to Object's identity hash.
            result = super.hashCode();
        }
        this.hashCodeCache = result;
        return result;
    }
}
