package app.serial.poly;

import base.LazySafetyMode;
import base.LazyValue;
import checks.Intrinsics;
import collections.EmptyMessageHolder;
import descriptor.SerialDescriptor;
import helpers.CollectionUtils;
import lambdas.IndexedLambda;
import serialinternal.PolymorphicSerializerBase;
import support.KClassRef;

/**
 * Serializer for values declared as baseClass. typeArgs is always empty.
 */
public final class PolymorphicSerializer extends PolymorphicSerializerBase {

    public final KClassRef baseClass;
    public final EmptyMessageHolder typeArgs;
    public final LazyValue descriptorLazy;

    public PolymorphicSerializer(KClassRef baseClass) {
        Intrinsics.checkNotNullParameter("baseClass", baseClass);
        this.baseClass = baseClass;
        this.typeArgs = EmptyMessageHolder.INSTANCE;
        // The descriptor is built on first use. PUBLICATION lets several threads compute it at
        // once, but only one result is kept.
        this.descriptorLazy = CollectionUtils.lazy(LazySafetyMode.PUBLICATION,
                new IndexedLambda(29, this));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final String toString() {
        // The text names the base class so serializers can be told apart in logs.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
