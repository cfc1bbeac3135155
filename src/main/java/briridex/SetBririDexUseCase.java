package briridex;

import app.briridex.BririDexRepository;

import runtime.Intrinsics;

/**
 * Only keeps its repository; a null one is rejected.
 */
public final class SetBririDexUseCase {
   public final BririDexRepository repository;

   public SetBririDexUseCase(BririDexRepository repository) {
      Intrinsics.checkParameterNotNull("repository", repository);
      this.repository = repository;
   }

}
