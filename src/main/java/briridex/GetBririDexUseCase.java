package briridex;

import android.content.Context;

import app.briridex.BririDexDataStore;
import app.briridex.BririDexRepository;

import kotlinx.coroutines.flow.Flow;

import app.datastore.mapper.RepositoryHolder;
import app.datastore.mapper.MenuWithItemsState;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class GetBririDexUseCase {
   public final BririDexRepository repository;

   public GetBririDexUseCase(BririDexRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Reads the data flow behind the data store's first delegated property and wraps it with 12.
    * The cast throws if the local source is not a BririDexDataStore.
    */
   public final MenuWithItemsState getBririDex() {
      BririDexDataStore dataStore = (BririDexDataStore)this.repository.localDataSource;
      Context context = dataStore.context;
      KProperty property = BririDexDataStore.properties[0];
      Flow flow = ((RepositoryHolder)dataStore.delegate.getValue(context, property)).getData();
      return new MenuWithItemsState(flow, 12);
   }
}
