/*
 * Serializer for a polymorphic base class whose descriptor is built lazily. The constructor stores
 * the base class and an empty type-argument list, and wraps an IndexedLambda bound to this
 * serializer in a lazy value. getDescriptor returns that value, building it on the first call.
 */
package app.serial.poly;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.LazyKt;
import lambdas.IndexedLambda;
import serialinternal.PolymorphicSerializerBase;
import support.KClassRef;

public final class PolymorphicSerializer extends PolymorphicSerializerBase {

    public final KClassRef baseClass;
    public final EmptyList typeArgs;
    public final Lazy descriptorLazy;

    public PolymorphicSerializer(KClassRef baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.typeArgs = EmptyList.INSTANCE;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first returned value is kept as the descriptor.
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new IndexedLambda(29, this));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final String toString() {
        // For a base class that prints as Foo, this yields
        // kotlinx.serialization.PolymorphicSerializer(baseClass: Foo).
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
