/*
 * Supplies draws from the Random held in a RandomStorage, fetching it from storage again on each
 * call to random().
 */
package app.random;

import helpers.RandomStorage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class StorageRandomProvider extends RandomBasedIntProvider {

    public final RandomStorage implStorage;

    public StorageRandomProvider() {
        this.implStorage = new RandomStorage(2);
    }

    @Override
    public final Random random() {
        Object value = this.implStorage.get();
        // A null from storage throws here rather than failing later inside nextInt.
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random)value;
    }
}
