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
import app.types.AbstractKotlinType;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import supertypes.SupertypeDescriptor;

import di.SupertypeDescriptorsProvider;

import kotlin.jvm.internal.Intrinsics;

import mapping.UnitClickHandler;

import kotlinx.coroutines.flow.Flow;


import profile.ProfileRepository;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Wraps exactly one repository. kind records which constructor was used: 0 profile, 1 out-of-days,
 * 2 active receiver, 3 count load, 4 fixed replies, 5 push messages, 6 all networks, 7 purchase, 8
 * data sources, 9 data, 10 UnitClickHandler. Each method casts repository according to that
 * mapping.
 */
public final class UseCaseProvider implements SupertypeDescriptorsProvider {

    public final Object repository;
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

    /**
     * This is the only constructor without a null check. A null here surfaces later, in
     * getSupertypeDescriptors.
     */
    public UseCaseProvider(UnitClickHandler repository) {
        this.kind = 10;
        this.repository = repository;
    }

    /**
     * Only kinds 4 and 5 have their own branch. Every other kind falls into the default branch,
     * which casts to AllNetworksRepository, so only 4, 5 and 6 return without a
     * ClassCastException.
     */
    public final Flow createUseCase() {
        Object repositoryAsAny = this.repository;

        switch (this.kind) {
            case 4:
                Flow allFixed = ((EvsaRelRepository) repositoryAsAny).localDataSource.getFixedList();
                return allFixed;
            case 5:
                Flow allPushMessages = ((PushMessagesStore) repositoryAsAny).pushMessagesDao.getAllPushMessages();
                return new MenuWithItemsState(allPushMessages, 19);
            default:

                NetworksDataStore networksDataStore = (NetworksDataStore) ((AllNetworksRepository) repositoryAsAny).localDataSource;
                Context context = networksDataStore.context;

                // The first property delegate of NetworksDataStore resolves the data store for
                // this context. Its flow backs the returned state.
                KProperty[] properties = NetworksDataStore.delegates;
                KProperty property = properties[0];

                Flow objectUseCase = ((DataStore) networksDataStore.dataStore.getValue(context, property)).getData();
                return new MenuWithItemsState(objectUseCase, 9);
        }
    }

    @Override
    public final Iterable getSupertypeDescriptors(Object delegate) {
        UnitClickHandler delegateInner = (UnitClickHandler) this.repository;
        ClassDescriptor desc = (ClassDescriptor) delegate;
        KProperty[] properties = UnitClickHandler.delegates;

        // The kind 10 constructor accepted null, so a null handler is rejected here.
        Intrinsics.checkNotNullParameter(delegateInner, "this$0");

        Collection collection = desc.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(collection, "it.typeConstructor.supertypes");
        Iterable iterable = (Iterable) collection;

        ArrayList arrayList = new ArrayList();
        Iterator iterator = iterable.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                // The result keeps supertype order. It is empty when there are no supertypes or
                // none resolve.
                return arrayList;
            }

            AbstractKotlinType kotlinType = (AbstractKotlinType) iterator.next();

            // A supertype with no declaration, or one that is not a class, contributes nothing to
            // the result.
            ClassifierDescriptor decl = kotlinType.getConstructor().getDeclarationDescriptor();
            if (decl != null) {
                decl = decl.getOriginal();
            } else {
                decl = null;
            }

            ClassDescriptor collection2 = null;
            if (decl instanceof ClassDescriptor) {
                collection2 = (ClassDescriptor) decl;
            }

            SupertypeDescriptor typeDescriptor = null;

            if (collection2 != null) {
                typeDescriptor = delegateInner.getDescriptor(collection2);
            }

            // getDescriptor may return null. Such supertypes are dropped, so the result can be
            // shorter than the supertype list.
            if (typeDescriptor != null) {
                arrayList.add(typeDescriptor);
            }
        }
    }
}
