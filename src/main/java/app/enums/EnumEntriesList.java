/*
 * Presents a fixed Enum array as a read-only list and answers lookups from each constant's ordinal
 * in constant time, with no scan. get checks the bounds itself. contains, indexOf and lastIndexOf
 * all rest on one test: the array slot at the element's ordinal must hold that very element.
 */
package app.enums;

import a4.Assertions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override // hf.AbstractList
    public final int getSize() {
        return this.entries.length;
    }

    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull gives null for an ordinal past the end. A constant of another enum type whose
        // ordinal fits finds a different object in that slot, so the identity test fails and the
        // result is false.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override // hf.AbstractList, java.util.List
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        // An out-of-range index fails with a message that gives both numbers, e.g. index 5 on 3
        // entries reports index 5 and size 3.
        throw new IndexOutOfBoundsException(Assertions.concat("index: ", index, ", size: ", length));
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == element) {
            return ordinal;
        }
        return -1;
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Only the ordinal slot is ever checked, so the last index always equals the first, or
        // both are -1.
        return indexOf(element);
    }
}
