/*
 * Provides a live view of one slot of a MapBuilder. Only the map and the slot index are kept, so
 * getKey and getValue read the map's arrays on every call and setValue writes into them. Equality
 * and hashing follow the Map.Entry contract.
 */
package collections;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import markers.MappedMarker;

public final class MapEntry implements Map.Entry, MappedMarker {
   public final int index;
   public final MapBuilder map;

   public MapEntry(MapBuilder map, int index) {
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         // Accepts any Map.Entry, not only a MapEntry, and compares the key and then the value
         // using null-safe equality.
         if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      return this.map.keys[this.index];
   }

   @Override
   public final Object getValue() {
      Object[] values = this.map.values;
      // Assumes the values array exists; it throws if the map has never allocated one.
      Intrinsics.checkNotNull(values);
      return values[this.index];
   }

   @Override
   public final int hashCode() {
      Object key = this.getKey();
      byte noHash = 0;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      Object value = this.getValue();
      int valueHash = noHash;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // A null key or value contributes 0, so a key hashing to 3 with a null value gives 3 ^ 0 =
      // 3.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      this.map.checkIsMutable();
      Object[] currentValues = this.map.values;
      Object[] values = currentValues;
      // The values array is created lazily with the keys' capacity
      if (currentValues == null) {
         int capacity = this.map.keys.length;
         if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
         }

         values = new Object[capacity];
         this.map.values = values;
      }

      // Returns the previous value, which is null when the array was just created.
      Object oldValue = values[this.index];
      values[this.index] = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
