/*
 * Returns the stored BririDex value as a Flow by reading straight through the repository's local
 * data source. It adds no mapping or caching of its own.
 */
package briridex;

import android.content.Context;

import app.briridex.BririDexDataStore;
import app.briridex.BririDexRepository;

import kotlinx.coroutines.flow.Flow;

import ir.lanrodor.core.model.BririDex;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class GetBririDexUseCase {
   public final BririDexRepository repository;

   /**
    * The repository is this class's only dependency, and null is rejected at construction.
    */
   public GetBririDexUseCase(BririDexRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Reads the days-enable setting from the local source, mapped to BririDex.
    */
   public final Flow<BririDex> getBririDex() {
      return this.repository.localDataSource.getBririDex();
   }
}
