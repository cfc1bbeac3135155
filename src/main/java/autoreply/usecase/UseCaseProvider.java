/*
 * Wraps one repository of nine possible types, recording which constructor ran in kind.
 * createUseCase switches on kind to pick the Flow to return: the fixed-reply list as is for kind
 * 4, the push messages wrapped in MenuWithItemsState for kind 5, and for any other kind it treats
 * the repository as the network repository, reading its DataStore and wrapping that data flow.
 * createUseCase therefore works only for kinds 4, 5 and 6, since the default branch casts to
 * AllNetworksRepository.
 */
package autoreply.usecase;

import android.content.Context;

import app.elrovex.ElroVexRepository;
import app.countload.CountLoadRepository;
import app.datasource.DataSourcesHolder;
import app.datastore.PushMessagesStore;
import app.datastore.mapper.MenuWithItemsState;
import androidx.datastore.core.DataStore;
import app.evsarel.EvsaRelRepository;
import app.evsarel.EvsaRelStore;
import app.network.store.AllNetworksRepository;
import app.network.store.NetworksDataStore;
import app.purchase3.PurchaseRepository2;
import app.settings2.OutOfDaysRepository;




import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.flow.Flow;


import profile.ProfileRepository;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Wraps exactly one repository. kind records which constructor was used: 0 profile, 1 out-of-days,
 * 2 active receiver, 3 count load, 4 fixed replies, 5 push messages, 6 all networks, 7 purchase, 8
 * data sources, 9 data. Each method casts repository according to that
 * mapping.
 */
public final class UseCaseProvider {

    /**
     * Typed Object; kind says which cast is valid.
     */
    public final Object repository;
    /**
     * Fixed per constructor, from 0 to 8; no constructor sets 9.
     */
    public final int kind;

    public UseCaseProvider(ProfileRepository repository) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public UseCaseProvider(OutOfDaysRepository repository) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public UseCaseProvider(ElroVexRepository repository) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public UseCaseProvider(CountLoadRepository repository) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public UseCaseProvider(EvsaRelRepository repository) {
        this.kind = 4;
        // The NullPointerException message names "evsaRelRepository" here, and
        // "purchaseRepository" and "registerRepository" in the kind 7 and 8 constructors.
        Intrinsics.checkNotNullParameter(repository, "evsaRelRepository");
        this.repository = repository;
    }

    public UseCaseProvider(PushMessagesStore repository) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public UseCaseProvider(AllNetworksRepository repository) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public UseCaseProvider(PurchaseRepository2 repository) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(repository, "purchaseRepository");
        this.repository = repository;
    }

    public UseCaseProvider(DataSourcesHolder repository) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(repository, "registerRepository");
        this.repository = repository;
    }

    public final Flow createUseCase() {
        Object repositoryAsAny = this.repository;

        switch (this.kind) {
            case 4:
                // The fixed-reply flow from the local data source is returned unwrapped.
                Flow allFixed = ((EvsaRelRepository) repositoryAsAny).localDataSource.getFixedList();
                return allFixed;
            case 5:
                Flow allPushMessages = ((PushMessagesStore) repositoryAsAny).pushMessagesDao.getAllPushMessages();
                // Wrapped with the constant 19, where the network branch passes 9.
                return new MenuWithItemsState(allPushMessages, 19);
            default:

                NetworksDataStore networksDataStore = ((AllNetworksRepository) repositoryAsAny).localDataSource;
                Context context = networksDataStore.context;

                // The first delegate property, with the store's context, resolves the DataStore
                // through getValue, the way a Kotlin property delegate is read.
                KProperty[] properties = NetworksDataStore.delegates;
                KProperty property = properties[0];

                // DataStore.getData gives a Flow that emits the current stored data and then each
                // update.
                Flow objectUseCase = ((DataStore) networksDataStore.dataStore.getValue(context, property)).getData();
                return new MenuWithItemsState(objectUseCase, 9);
        }
    }
}
