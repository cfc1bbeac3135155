/*
 * Supplies Koin with the functions that build the app's beans, all as instances of one class that
 * chooses its branch by a fixed integer index. The companion creates one DiDefinitions for each
 * index from 0 to 30 and exposes each again under a lowercase alias that module code reads. When
 * Koin calls an instance with its scope and parameters, invoke matches the index, fetches
 * constructor arguments from the scope with get() and returns a newly built object. Beans chain
 * through each other: ReplyContainer needs ReplyRepository, which needs ReplyLocalDataSource,
 * which needs a ReplyDao. Each link must be registered for the chain to resolve.
 */
package app.di

import android.content.Context
import app.datasource.ArchiveLocalSource
import app.datasource.DataSourcesHolder
import app.datasource.RemoteAuthRepository
import app.activedays.RepositoryProvider
import app.purchase.PurchaseViewModel
import app.purchase3.PurchaseExpireStore
import app.purchase3.PurchaseRepository
import app.purchase3.PurchaseRepository2
import app.register2.RegisterViewModel
import app.replycount.ReplyCountViewModel
import app.reply.ReplyContainerViewModel
import app.reply.statistics.StatisticsViewModel
import app.reply2.GetCountSocialNetworksUseCase
import app.reply2.GetReplyBySenderAndNetworkUseCase
import app.reply2.GetReplyGroupedBySenderUseCase
import app.reply2.GetReplyUseCase
import app.reply2.ReplyContainer
import app.reply2.SaveReplyUseCase
import app.subscription.ConfigLocalSource
import app.subscription.RemoteRepository
import app.subscription.SubscriptionDateFetcher
import autoreply.usecase.EvsaRelMapper
import autoreply.usecase.UseCaseProvider
import holder.SourceHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import heartbeat.Utils
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.PurchaseExpireModelDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ReplyCountDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.PurchaseExpireSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ReplyCountSerializer
import reply.ReplyLocalDataSource
import reply.ReplyLocalSource
import reply.ReplyRepository
import reply2.ReplyCountRepository
import reply2.ReplyCountRepository2
import reply2.ReplyCountStore
import subscription.SubscriptionViewModel
import cart.CartRepository
import cart.PriceMapper
import chat.ChatMapper
import registration.RegisterContainer as ChatRepository
import store.ReplyCountContainer
import dispatch.DispatcherProvider
import profile.ProfileRepository
import profile.ProfileViewModel

/**
 * A function type over the scope and the call parameters. Kotlin treats it as interchangeable with
 * the receiver form Scope.(ParametersHolder) -> T, so these values can go where Koin expects a
 * definition lambda.
 */
typealias definition<T> = (Scope, ParametersHolder) -> T

/**
 * One class takes the place of 31 separate lambdas: index is its only state, fixed at
 * construction, and it alone decides what invoke builds.
 */
class DiDefinitions(private val index: Int) : definition<Any?> {


    /**
     * What a constant builds is set by its index in invoke, not by its name.
     * ProfileViewModelFactory has index 2, which builds a SubscriptionViewModel, and
     * CartViewModelFactory has 7, which builds a PurchaseViewModel. Indices must stay unique,
     * because when takes the first matching branch and a repeated index would hide the later
     * branch.
     */
    companion object {
        val SharedPreferencesProvider = DiDefinitions(0)
        val SharedPreferenceFactory = DiDefinitions(1)
        val ProfileViewModelFactory = DiDefinitions(2)
        val DataRepositoryFactory = DiDefinitions(3)
        val ProfileRepositoryFactory = DiDefinitions(4)
        val RemoteDataSourceFactory = DiDefinitions(5)
        val ConfigLocalSourceFactory = DiDefinitions(6)
        val CartViewModelFactory = DiDefinitions(7)
        val PurchaseExpireModelFactory = DiDefinitions(8)
        val PurchaseExpireStoreFactory = DiDefinitions(9)
        val PurchaseRemoteSourceFactory = DiDefinitions(10)
        val PurchaseRepositoryFactory = DiDefinitions(11)
        val CartRepositoryFactory = DiDefinitions(12)
        val SettingsViewModelFactory = DiDefinitions(13)
        val ArchiveLocalSourceFactory = DiDefinitions(14)
        val ArchiveRemoteSourceFactory = DiDefinitions(15)
        val ArchiveRepositoryFactory = DiDefinitions(16)
        val ChatRepositoryFactory = DiDefinitions(17)
        val ArchiveViewModelFactory = DiDefinitions(18)
        val ReplyCountSerializerFactory = DiDefinitions(19)
        val ReplyCountStoreFactory = DiDefinitions(20)
        val ReplyCountRemoteSourceFactory = DiDefinitions(21)
        val ReplyCountRepositoryFactory = DiDefinitions(22)
        val SearchRepositoryFactory = DiDefinitions(23)
        val HistoryViewModelFactory = DiDefinitions(24)
        val ReplyViewModelFactory = DiDefinitions(25)
        val ReplyLocalSourceFactory = DiDefinitions(26)
        val ReplyRepositoryFactory = DiDefinitions(27)
        val ReplyStoreFactory = DiDefinitions(28)
        val SettingsRepositoryFactory = DiDefinitions(29)
        val HomeProfileViewModelFactory = DiDefinitions(30)

        // The names KoinModuleDefinition reads (modules 24 to 29), each the branch that builds an
        // object of its bean's key class.
        val sharedPreferences: definition<Any?> = SharedPreferencesProvider
        val sharedPreference: definition<Any?> = SharedPreferenceFactory
        val subscriptionViewModel: definition<Any?> = ProfileViewModelFactory
        val remoteRepository: definition<Any?> = DataRepositoryFactory
        val profileRepository: definition<Any?> = ProfileRepositoryFactory
        val subscriptionDateFetcher: definition<Any?> = RemoteDataSourceFactory
        val configLocalSource: definition<Any?> = ConfigLocalSourceFactory
        val purchaseViewModel: definition<Any?> = CartViewModelFactory
        val purchaseExpireSerializer: definition<Any?> = PurchaseExpireModelFactory
        val purchaseExpireStore: definition<Any?> = PurchaseExpireStoreFactory
        val purchaseRemoteSource: definition<Any?> = PurchaseRemoteSourceFactory
        val purchaseRepository: definition<Any?> = PurchaseRepositoryFactory
        val cartRepository: definition<Any?> = CartRepositoryFactory
        val registerViewModel: definition<Any?> = SettingsViewModelFactory
        val registerLocalSource: definition<Any?> = ArchiveLocalSourceFactory
        val registerDataStore: definition<Any?> = ArchiveRemoteSourceFactory
        val registerRepository: definition<Any?> = ArchiveRepositoryFactory
        val registerUseCase: definition<Any?> = ChatRepositoryFactory
        val replyCountViewModel: definition<Any?> = ArchiveViewModelFactory
        val replyCountSerializer: definition<Any?> = ReplyCountSerializerFactory
        val replyCountLocal: definition<Any?> = ReplyCountStoreFactory
        val replyCountStore: definition<Any?> = ReplyCountRemoteSourceFactory
        val replyCountRepository: definition<Any?> = ReplyCountRepositoryFactory
        val replyCountContainer: definition<Any?> = SearchRepositoryFactory
        val replyHistoryViewModel: definition<Any?> = HistoryViewModelFactory
        val replyContainerViewModel: definition<Any?> = ReplyViewModelFactory
        val replyLocalSource: definition<Any?> = ReplyLocalSourceFactory
        val replyStore: definition<Any?> = ReplyRepositoryFactory
        val replyRepository: definition<Any?> = ReplyStoreFactory
        val getRepliesUseCase: definition<Any?> = SettingsRepositoryFactory
        val profileViewModel: definition<Any?> = HomeProfileViewModelFactory
    }


    /**
     * Each call constructs a new object; whether Koin reuses it depends on how the definition is
     * registered. A p1.get() without a type argument resolves the type Kotlin infers from the
     * constructor parameter it fills.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = when (index) {
        // The file name comes from parameter 0, so callers must pass it when resolving this bean.
        // androidContext() needs an Android context to have been given to Koin at startup.
        SharedPreferencesProvider.index -> p1.androidContext()
            .getSharedPreferences(p2.get<String>(0), Context.MODE_PRIVATE)
        // Built without scope lookups, like ConfigLocalSource, ArchiveLocalSource and
        // ReplyLocalSource, so it does not depend on any other registration.
        SharedPreferenceFactory.index -> SharedPreference()
        // View models here share one shape: a new Utils() for each build plus one value fetched
        // from the scope. RegisterViewModel at index 13 takes two lookups instead of one.
        ProfileViewModelFactory.index -> SubscriptionViewModel(Utils(), p1.get())
        DataRepositoryFactory.index -> RemoteRepository(p1.get(), p1.get())
        ProfileRepositoryFactory.index -> ProfileRepository(p1.get())
        HomeProfileViewModelFactory.index -> ProfileViewModel(Utils(), p1.get())
        RemoteDataSourceFactory.index -> SubscriptionDateFetcher(p1.get())
        ConfigLocalSourceFactory.index -> ConfigLocalSource()
        CartViewModelFactory.index -> PurchaseViewModel(Utils(), p1.get())
        // The serializer wraps a newly made PurchaseExpireModelDto; ReplyCountSerializer at index
        // 19 follows the same pattern with ReplyCountDto.
        PurchaseExpireModelFactory.index -> PurchaseExpireSerializer(PurchaseExpireModelDto())
        PurchaseExpireStoreFactory.index -> PurchaseExpireStore(
            p1.androidApplication(),
            p1.get()
        )
        // Index 10 yields PurchaseRepository, while index 11 yields PurchaseRepository2 from two
        // scope lookups.
        PurchaseRemoteSourceFactory.index -> PurchaseRepository(p1.get())

        PurchaseRepositoryFactory.index -> PurchaseRepository2(
            p1.get(),
            p1.get()
        )

        // The explicit type arguments pin both providers to the PurchaseRepository2 bean, so
        // CartRepository resolves only if index 11 is registered. The paired PriceMapper and Utils
        // arguments differ only in their second value, 0 then 1, and each pair keeps that order in
        // the call.
        CartRepositoryFactory.index -> CartRepository(
            PriceMapper(p1.get(), 0),
            PriceMapper(p1.get(), 1),
            UseCaseProvider(p1.get<PurchaseRepository2>()),
            RepositoryProvider(p1.get<PurchaseRepository2>()),
            Utils(p1.get(), 0),
            Utils(p1.get(), 1),
            DispatcherProvider(0)
        )
        SettingsViewModelFactory.index -> RegisterViewModel(Utils(), p1.get(), p1.get())
        ArchiveLocalSourceFactory.index -> ArchiveLocalSource()
        ArchiveRemoteSourceFactory.index -> RemoteAuthRepository(p1.get())
        ArchiveRepositoryFactory.index -> DataSourcesHolder(p1.get(), p1.get())
        // Through the import alias, ChatRepository is the registration.RegisterContainer class.
        // DataSourcesHolder is looked up three times, and the three results are one object only if
        // that bean is registered as a single. source is named in its own position, so it must
        // stay the fourth argument, ahead of EvsaRelMapper.
        ChatRepositoryFactory.index -> ChatRepository(
            ChatMapper(p1.get(), 1),
            UseCaseProvider(p1.get<DataSourcesHolder>()),
            ChatMapper(p1.get(), 0),
            source = SourceHolder<DataSourcesHolder>().apply { source = p1.get() },
            EvsaRelMapper(p1.get<DataSourcesHolder>())
        )
        ArchiveViewModelFactory.index -> { ReplyCountViewModel(Utils(),p1.get()) }
        ReplyCountSerializerFactory.index -> { ReplyCountSerializer(ReplyCountDto()) }
        // Takes the application plus one lookup, in the same way as PurchaseExpireStore at index
        // 9.
        ReplyCountStoreFactory.index -> { ReplyCountStore(p1.androidApplication(),p1.get()) }
        ReplyCountRemoteSourceFactory.index -> { ReplyCountRepository(p1.get()) }
        // ReplyCountRepository2 is the type that ReplyCountContainer at index 23 fetches three
        // times.
        ReplyCountRepositoryFactory.index -> { ReplyCountRepository2(p1.get(),p1.get()) }
        // evsaRelMapper is named but still sits in its positional slot, so the positional
        // argument after it must keep this order.
        SearchRepositoryFactory.index -> {
                        // Each of the three arguments fetches ReplyCountRepository2 separately; as
                        // with the registration container, they share an instance only under
                        // single registration. source is assigned inside apply, after SourceHolder
                        // is constructed.
                        ReplyCountContainer(
                         evsaRelMapper = EvsaRelMapper(p1.get<ReplyCountRepository2>()),
                         RepositoryProvider(p1.get<ReplyCountRepository2>()),
                         source = SourceHolder<ReplyCountRepository2>().apply { source = p1.get() }
            )
        }
        HistoryViewModelFactory.index -> {
            StatisticsViewModel(
                Utils(),p1.get()
            )
        }
        ReplyViewModelFactory.index -> {
            ReplyContainerViewModel(Utils(), p1.get())
        }

        ReplyLocalSourceFactory.index -> {
            ReplyLocalSource()
        }

        // Index 27 wraps the ReplyDao taken from the scope; index 28 consumes the
        // ReplyLocalDataSource made here.
        ReplyRepositoryFactory.index -> {
            ReplyLocalDataSource(
                p1.get<ReplyDao>()
            )
        }

        // The local is resolved first and then passed as ReplyRepository's only constructor
        // argument.
        ReplyStoreFactory.index -> {
            val localDataSource = p1.get<ReplyLocalDataSource>()
            // resolved from the scope but not handed to the repository
            p1.get<ReplyLocalSource>()
            // The fallback branch's RepositoryProvider fetches this ReplyRepository by explicit
            // type, so index 28 must be registered for the reply container to resolve. That
            // fallback serves index 29 and any index outside 0 to 30, such as 31.
            ReplyRepository(
                localDataSource
            )
        }

        // SettingsRepositoryFactory and any other index
        else -> {
            // ReplyContainer is Java, so its arguments are positional, in its constructor order.
            // Each use case appears twice with flag 1 and flag 0, and the
            // order of each pair follows the constructor.
            ReplyContainer(
                SaveReplyUseCase(p1.get()),
                GetReplyUseCase(p1.get(), 1),
                GetReplyGroupedBySenderUseCase(p1.get(), 1),
                GetReplyBySenderAndNetworkUseCase(p1.get()),
                RepositoryProvider(p1.get<ReplyRepository>()),
                GetCountSocialNetworksUseCase(p1.get(), 1),
                GetCountSocialNetworksUseCase(p1.get(), 0),
                GetReplyUseCase(p1.get(), 0),
                GetReplyGroupedBySenderUseCase(p1.get(), 0),
            )

        }
    }
}
