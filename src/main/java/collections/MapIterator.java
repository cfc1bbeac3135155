/*
 * Walks a MapBuilder and returns, depending on the type code, a MapEntry view, the key or the
 * value of each live slot. Every next call records the slot for remove and then moves the cursor
 * past any removed slots.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import markers.MappedMarker;

// Iterates entries (type 0), keys (type 1) or values (any other type)
public final class MapIterator extends MapBaseIterator implements Iterator, MappedMarker {
   public final int type;

   public MapIterator(MapBuilder map, int type) {
      super(map);
      this.type = type;
   }

   @Override
   public final Object next() {
      switch(this.type) {
      case 0:
         if (this.index >= this.map.size) {
            throw new NoSuchElementException();
         } else {
            // The post-increment takes the current slot and moves past it before advanceToValid
            // skips removed slots.
            var entryIndex = this.index++;
            this.lastReturned = entryIndex;
            // The entry is tied to the slot index, so later writes to that slot show through it.
            var entry = new MapEntry(this.map, entryIndex);
            this.advanceToValid();
            return entry;
         }
      case 1:
         if (this.index >= this.map.size) {
            throw new NoSuchElementException();
         } else {
            var keyIndex = this.index++;
            this.lastReturned = keyIndex;
            var key = this.map.keys[keyIndex];
            this.advanceToValid();
            return key;
         }
      default:
         if (this.index >= this.map.size) {
            throw new NoSuchElementException();
         } else {
            var valueIndex = this.index++;
            this.lastReturned = valueIndex;
            Object[] values = this.map.values;
            Intrinsics.checkNotNull(values);
            // Reads through lastReturned, which at this point holds the same slot as valueIndex.
            var value = values[this.lastReturned];
            this.advanceToValid();
            return value;
         }
      }
   }
}
