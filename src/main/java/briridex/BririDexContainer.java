/*
 * Bundles one setter use case and one getter use case into a single immutable value that can be
 * passed around as one object. The constructor rejects null for either one, and equality, hashing
 * and the text form are all derived from the two held references.
 */
package briridex;

import kotlin.jvm.internal.Intrinsics;

public final class BririDexContainer {
   public final GetBririDexUseCase getBririDexUseCase;
   public final SetBririDexUseCase setBririDexUseCase;

   public BririDexContainer(SetBririDexUseCase setBririDexUseCase, GetBririDexUseCase getBririDexUseCase) {
      Intrinsics.checkNotNullParameter(setBririDexUseCase, "setBririDexUseCase");
      Intrinsics.checkNotNullParameter(getBririDexUseCase, "getBririDexUseCase");
      this.setBririDexUseCase = setBririDexUseCase;
      this.getBririDexUseCase = getBririDexUseCase;
   }

   /**
    * Two containers are equal only when their setters compare equal and their getters compare
    * equal; the setters are checked first.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BririDexContainer)) {
         return false;
      } else {
         BririDexContainer container = (BririDexContainer)other;
         if (!Intrinsics.areEqual(this.setBririDexUseCase, container.setBririDexUseCase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getBririDexUseCase, container.getBririDexUseCase)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Uses getHash + 31 * setHash, so the two positions are weighted differently: a setter hash of
    * 2 and a getter hash of 5 give 67.
    */
   @Override
   public final int hashCode() {
      int setHash = this.setBririDexUseCase.hashCode();
      return this.getBririDexUseCase.hashCode() + setHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BririDexContainer(setBririDexUseCase=");
      builder.append(this.setBririDexUseCase);
      builder.append(", getBririDexUseCase=");
      builder.append(this.getBririDexUseCase);
      builder.append(')');
      return builder.toString();
   }
}
