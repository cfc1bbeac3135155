/*
 * Substitution that answers lookups straight from a Map keyed by TypeConstructor, which it stores
 * as given without copying.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapBackedTypeSubstitution extends TypeConstructorSubstitution {

    public final boolean approximateCapturedTypes;

    public final Map map;

    public MapBackedTypeSubstitution(Map map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }

    @Override
    public final boolean getApproximateCapturedTypes() {
        return this.approximateCapturedTypes;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A constructor absent from the map yields whatever map.get returns for a missing key,
        // null for standard maps; any value found is cast to TypeProjection.
        return (TypeProjection) this.map.get(key);
    }
}
