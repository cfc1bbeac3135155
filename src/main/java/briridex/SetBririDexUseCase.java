package briridex;

import app.briridex.BririDexRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only keeps its repository; a null one is rejected.
 */
public final class SetBririDexUseCase {
   public final BririDexRepository repository;

   public SetBririDexUseCase(BririDexRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

}
