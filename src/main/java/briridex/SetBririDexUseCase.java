/*
 * Writes a BririDex value through the repository's local data source, as the counterpart of the
 * getter use case.
 */
package briridex;

import app.briridex.BririDexRepository;

import ir.lanrodor.core.model.BririDex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SetBririDexUseCase {
   public final BririDexRepository repository;

   public SetBririDexUseCase(BririDexRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Stores the days-enable setting in the local source.
    */
   public final Object setBririDex(BririDex bririDex, Continuation<? super Unit> continuation) {
      // Called from Java as a suspending function: it returns whatever the data source returns,
      // which may be the suspension marker rather than Unit, and the continuation resumes the
      // caller.
      return this.repository.localDataSource.setBririDex(bririDex, continuation);
   }

}
