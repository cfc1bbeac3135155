/*
 * Provides shared cursor logic for walking a MapBuilder's slots. The index always rests on the
 * next slot whose hash entry is non-negative, or on size, and lastReturned lets remove delete that
 * slot exactly once.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapBaseIterator {
   public int index;
   public final MapBuilder map;
   public int lastReturned;

   public MapBaseIterator(MapBuilder map) {
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
      // A value of -1 means nothing may be removed yet; remove resets it to -1, so a second remove
      // in a row throws.
      this.lastReturned = -1;
      // Skips leading removed slots here so that hasNext is already correct before the first next.
      this.advanceToValid();
   }

   // Skips slots whose hash entry marks them as removed
   public final void advanceToValid() {
      while(this.index < this.map.size && this.map.hashArray[this.index] < 0) {
         ++this.index;
      }

   }

   public final boolean hasNext() {
      return this.index < this.map.size;
   }

   public final void remove() {
      if (this.lastReturned == -1) {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      } else {
         this.map.checkIsMutable();
         this.map.removeKeyAt(this.lastReturned);
         this.lastReturned = -1;
      }
   }
}
