/*
 * One class serves many data sources: each constructor stores one repository or store together
 * with a fixed providerId from 0 to 11. createProvider and provide switch on that id to decide how
 * to read the stored object. Several branches take a DataStore's data stream and wrap it in
 * MenuWithItemsState with a per-source integer, and provide can also run a suspending remote
 * fetch. The id and the stored object must match, because each branch casts the object to the type
 * its own constructor accepts.
 */
package app.activedays;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.contact.ContactRepository;

import datasync.DataSyncRepository2;

import app.evsarel.EvsaRelRepository;

import app.evsarel.EvsaRelStore;



import app.header.HeaderRepository;

import java.util.Arrays;

import java.util.Stack;

import app.network.store.AllNetworksRepository;

import app.settings2.OutOfDaysRepository;

import app.settings2.SettingsDataStores;

import app.purchase3.PurchaseRepository2;

import app.datastore.PushMessagesStore;

import app.datastore.PushTokenStore;

import reply.ReplyRepository;

import reply2.ReplyCountRepository2;

import app.datastore.mapper.MenuWithItemsState;

import kotlinx.coroutines.flow.Flow;

import app.schedule2.ActiveHoursDataSource;

import app.schedule2.ScheduleRepository;

import kotlin.reflect.KProperty;

public final class RepositoryProvider {
    // Holds the repository, or the rope stack when providerId is 11.
    public final Object repository;
    /**
     * Fixed by whichever constructor ran and never changed by the shown methods; it is the only
     * selector for both switches.
     */
    public int providerId;

    public RepositoryProvider(OutOfDaysRepository outOfDaysRepository) {
        this.providerId = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outOfDaysRepository, "repository");
        this.repository = outOfDaysRepository;
    }

    /**
     * Ids 0 and 4 have their own branches and every other id falls through to the push-token
     * branch; no branch suspends.
     */
    public final Flow createProvider() {
        int i = this.providerId;
        Object obj = this.repository;
        switch (i) {
            case 0:
                SettingsDataStores settingsDataStores = (SettingsDataStores) ((OutOfDaysRepository) obj).localDataSource;
                Context context = settingsDataStores.context;
                return new MenuWithItemsState(settingsDataStores.getDataStoreOutOfBririDex(context).getData(), 3);
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                // Requires the stored object to be a PushMessagesStore, which only the id-5
                // constructor supplies.
                PushMessagesStore pushMessagesStore = (PushMessagesStore) obj;
                pushMessagesStore.getClass();
                // The push-token DataStore comes from the PushTokenStore singleton, opened with
                // the push messages store's context.
                PushTokenStore pushTokenStore = PushTokenStore.INSTANCE;
                Context context3 = pushMessagesStore.context;
                pushTokenStore.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "<this>");
                return new MenuWithItemsState(pushTokenStore.getPushTokenDataStore(context3).getData(), 20);
            case 4:
                // Id 4 returns the EvsaRelStore's own Flow without wrapping it, so its elements
                // are whatever getEvsaRel emits.
                EvsaRelStore evsaRelStore = (EvsaRelStore) ((EvsaRelRepository) obj).localDataSource;
                return evsaRelStore.getEvsaRel();
        }
    }

    public RepositoryProvider(ScheduleRepository scheduleRepository) {
        this.providerId = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleRepository, "repository");
        this.repository = scheduleRepository;
    }

    public RepositoryProvider(ContactRepository contactRepository) {
        this.providerId = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactRepository, "repository");
        this.repository = contactRepository;
    }

    public RepositoryProvider(DataSyncRepository2 dataSyncRepository) {
        this.providerId = 3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSyncRepository, "repository");
        this.repository = dataSyncRepository;
    }

    public RepositoryProvider(EvsaRelRepository evsaRelRepository) {
        this.providerId = 4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evsaRelRepository, "repository");
        this.repository = evsaRelRepository;
    }

    public RepositoryProvider(PushMessagesStore pushMessagesStore) {
        this.providerId = 5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushMessagesStore, "repository");
        this.repository = pushMessagesStore;
    }

    public RepositoryProvider(AllNetworksRepository allNetworksRepository) {
        this.providerId = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allNetworksRepository, "repository");
        this.repository = allNetworksRepository;
    }

    public RepositoryProvider(PurchaseRepository2 purchaseRepository) {
        this.providerId = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseRepository, "repository");
        this.repository = purchaseRepository;
    }

    public RepositoryProvider(ReplyRepository replyRepository) {
        this.providerId = 8;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
        this.repository = replyRepository;
    }

    public RepositoryProvider(ReplyCountRepository2 replyCountRepository2) {
        this.providerId = 9;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyCountRepository2, "replyCountRepository");
        this.repository = replyCountRepository2;
    }

    public RepositoryProvider(HeaderRepository headerRepository) {
        this.providerId = 10;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerRepository, "repository");
        this.repository = headerRepository;
    }

    /**
     * Id 11 stores a new, empty Stack in place of a repository.
     */
    public RepositoryProvider() {
        this.providerId = 11;
        this.repository = new Stack();
    }

    /**
     * The int argument is ignored; this delegates to the no-argument constructor, giving id 11
     * with a new Stack.
     */
    public RepositoryProvider(int i) {
        this();
    }

    /**
     * Returns Object because the default branch may hand back the suspension marker from
     * fetchDataSync; only id 1 has its own branch and every other id takes the default.
     */
    public final Object provide(kotlin.coroutines.Continuation continuation) {
        int i = this.providerId;
        Object obj = this.repository;
        switch (i) {
            case 1:
                // Id 1 returns at once without using the continuation; the schedule repository's
                // ActiveHoursDataSource supplies both the context and the delegated store.
                ActiveHoursDataSource scheduleDataStores = (ActiveHoursDataSource) ((ScheduleRepository) obj).localDataSource;
                Context context = scheduleDataStores.context;
                // properties[1] is the KProperty that, together with the context, is passed to the
                // outOfTimeEnableStore delegate's getValue to obtain the DataStore.
                KProperty property = ActiveHoursDataSource.properties[1];
                return new MenuWithItemsState(((DataStore) scheduleDataStores.outOfTimeEnableStore.getValue(context, property)).getData(), 6);
            default:
                // Requires the stored object to be a DataSyncRepository2, which only the id-3
                // constructor supplies; the continuation is passed on so the fetch can suspend.
                return ((DataSyncRepository2) obj).remoteDataSource.fetchDataSync(continuation);
        }
    }
}
