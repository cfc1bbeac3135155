/*
 * Builds the app's dependencies for Koin from one class. Each DefinitionFunction holds an index,
 * and when Koin calls it with a scope, invoke picks the matching branch, builds that object and
 * takes each constructor argument from the same scope with get. Data sources, repositories, use
 * case containers and view models form chains, so resolving a view model can run the branches for
 * its use cases, repositories and stores in turn, all through Koin. Many types are imported under
 * aliases, so one branch can build a type under one name while another branch requests it under a
 * different one.
 */
package app.di

import app.activedays.ActiveDaysStoreProvider
import app.activedays.RepositoryProvider
import app.elrovex.ElroVexRepository
import app.autoreply.AutoReplyHandler
import app.contact.ContactLocalDataSource
import app.contact.ContactRepository
import app.contact.ContactRemoteDataSource as ContactStore
import app.datasource.CountLoadAppLocalDatasource as CountLoadAppRepository
import app.countload.InboxRepository as CountLoadHelper
import app.countload.CountLoadRepository
import app.counter.CountLoadStateHolder
import app.lanvonor.ContactViewModel
import app.pelvelin.NetworkItemsViewModel
import app.network.store.AllNetworksRepository
import app.network.store.NetworksDataStore
import app.network.store.AllNetworksRemoteDataSource as NetworksHelper
import app.menu4.MenuReplyUseCase
import app.questionanswer3.QuestionAnswerContainer
import app.sales.networks.AllNetworksUseCaseContainer
import app.sales.schedule.OpeningHoursValidator
import app.schedule.ActiveHoursValidator
import app.version.AppVersionViewModel
import evsarel.EvsaRelContainer
import active.hours.ActiveHoursDataStoreProvider
import autoreply.AutoReplyManager
import autoreply.usecase.ActiveAutoReplyUseCaseContainer
import autoreply.usecase.EvsaRelMapper
import autoreply.usecase.UseCaseProvider
import appversion.AppVersionRemoteDataSource as AppVersionApi
import appversion.AppVersionRepository
import appversion.AppVersionLocalDataSource as AppVersionSource
import heartbeat.Utils
import briridex.GetBririDexUseCase
import usecase.activereceiver.ActiveReceiverUseCase
import receiver.ActiveReceiverUseCase as ActiveReceiverUseCaseContainer
import receiver.SetActiveReceiverUseCase
import lanvonor.GetLanvoNorUseCase as GetGroupsEnableUseCase
import hoursenable.NordeNoSettings as EnableHoursSettings
import contacts.ContactsUseCase
import contact.ContactUseCaseContainer
import contact.DeleteContactUseCase
import contact.InsertContactsUseCase
import usecase.appversion.GetAppVersionUseCase
import container.CountLoadAppContainer as CountLoadUseCaseContainer
import container.GetCountLoadAppUseCase
import container.SaveCountLoadAppUseCase
import app.datasource.CountLoadAppLocalDatasource as CountLoadService
import app.network.store.NetworksDataStore as NetworksLocalDataSource
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ir.lanrodor.businessrobotandroid.data.local.db.BusinessRobotAndroidDataBase
import ir.lanrodor.businessrobotandroid.data.local.db.common.GsonParser
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.DateConverter
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuConverter
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.CountLoadAppDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore.PreferencesDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.AllNetworksSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.CountLoadAppSerializer
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import androidx.room.Room
import com.google.gson.Gson

/** Koin definition; the index selects which dependency is built. */
class DefinitionFunction(private val definitionIndex: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this as the definition lambda: the scope is used for get and the Android
     * accessors, and the ParametersHolder carries call-site parameters. Koin's get throws when no
     * definition exists for the requested type, so a branch succeeds only if every type it asks
     * for is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indexes 0 through 28 each match one branch; 29 and any other Int reach the else branch,
        // which returns menuDao. For example, DefinitionFunction(5) returns a new
        // AllNetworksRemoteDataSource each time invoke runs.
        return when (definitionIndex) {
            // ElroVexRepository is resolved twice, once for the provider and once for the
            // use case.
            0 ->
                ActiveReceiverUseCaseContainer(SetActiveReceiverUseCase(scope.get<ElroVexRepository>()),
                    ActiveReceiverUseCase(scope.get<ElroVexRepository>()))

            // Utils is constructed fresh for each view model rather than taken from the scope; the
            // same holds at indexes 8, 9, 14 and 20.
            1 ->
                NetworkItemsViewModel(Utils(), scope.get<AllNetworksUseCaseContainer>())

            // androidContext() from Koin's Android extension fails if Koin was started without an
            // Android context; androidApplication() at indexes 4, 22 and 26 has the same
            // requirement.
            2 ->
                PreferencesDataStore((scope.androidContext()))

            // Both serializers, here and at index 21, wrap a newly built DTO, and each is
            // requested by its store at index 4 or 22.
            3 -> AllNetworksSerializer(AllNetworksDto())
            // Index 6 requests this same NetworksDataStore under the NetworksLocalDataSource
            // alias.
            4 -> NetworksDataStore(
                (scope.androidApplication()),
                scope.get<AllNetworksSerializer>()
            )

            // NetworksHelper is the alias of AllNetworksRemoteDataSource, which takes no
            // arguments.
            5 -> NetworksHelper()
            6 -> AllNetworksRepository(
                scope.get<NetworksLocalDataSource>(),
                scope.get<NetworksHelper>()
            )

            // AllNetworksRepository is resolved twice, once for each wrapper; index 1 requests the
            // resulting container.
            7 -> AllNetworksUseCaseContainer(
                RepositoryProvider(scope.get<AllNetworksRepository>()),
                UseCaseProvider(scope.get<AllNetworksRepository>())
            )

            // Takes fifteen positional arguments. GetGroupsEnableUseCase and EnableHoursSettings
            // are aliases of GetLanvoNorUseCase and NordeNoSettings, and ActiveReceiverUseCase
            // here is the usecase.activereceiver type, not the receiver container built at index
            // 0.
            8 ->
                AutoReplyHandler(
                    Utils(),
                    scope.get<ActiveAutoReplyUseCaseContainer>(),
                    scope.get<AutoReplyManager>(),
                    scope.get<EvsaRelContainer>(),
                    scope.get<QuestionAnswerContainer>(),
                    scope.get<MenuReplyUseCase>(),
                    scope.get<ActiveDaysStoreProvider>(),
                    scope.get<ActiveHoursDataStoreProvider>(),
                    scope.get<GetGroupsEnableUseCase>(),
                    scope.get<OpeningHoursValidator>(),
                    scope.get<ActiveHoursValidator>(),
                    scope.get<GetBririDexUseCase>(),
                    scope.get<EnableHoursSettings>(),
                    scope.get<ActiveReceiverUseCase>(),
                    scope.get<ContactsUseCase>()
                )

            // This starts the app version chain: view model (9) needs the use case (13), which
            // needs the repository (12), which needs the local source (10) and the remote source
            // (11) built on DecaApi.
            9 ->
                AppVersionViewModel(Utils(), scope.get<GetAppVersionUseCase>())

            10 ->
                AppVersionSource()

            // AppVersionApi is the alias of AppVersionRemoteDataSource; it wraps the DecaApi
            // resolved from the scope.
            11 ->
                AppVersionApi(scope.get<DecaApi>())

            12 ->
                AppVersionRepository(scope.get<AppVersionSource>(), scope.get<AppVersionApi>())

            13 ->
                GetAppVersionUseCase(scope.get<AppVersionRepository>())

            14 ->
                ContactViewModel(Utils(), scope.get<ContactUseCaseContainer>())

            // Index 15 builds ContactLocalDataSource over the DAO that index 27 returns. The
            // ContactStore alias, which is ContactRemoteDataSource, is built at index 16.
            15 ->
                ContactLocalDataSource(scope.get<ContactDao>())

            16 ->
                ContactStore()

            17 ->
                ContactRepository(scope.get<ContactLocalDataSource>(), scope.get<ContactStore>())

            18 ->
                ContactsUseCase(scope.get<ContactRepository>())

            // Builds its own ContactsUseCase inline instead of resolving the one from index 18,
            // and calls get for ContactRepository three times, once per use case.
            19 ->
                ContactUseCaseContainer(
                    InsertContactsUseCase(scope.get<ContactRepository>()),
                    DeleteContactUseCase(scope.get<ContactRepository>()),
                    ContactsUseCase(scope.get<ContactRepository>())
                )

            20 ->
                CountLoadStateHolder(Utils(), scope.get<CountLoadUseCaseContainer>())

            21 ->
                CountLoadAppSerializer(CountLoadAppDto(0L))

            // CountLoadAppRepository and CountLoadService are both aliases of
            // CountLoadAppLocalDatasource, so the object built here is what index 24 requests.
            22 ->
                CountLoadAppRepository((scope.androidApplication()), scope.get<CountLoadAppSerializer>())

            // CountLoadHelper is the alias of InboxRepository from app.countload.
            23 ->
                CountLoadHelper()

            24 ->
                CountLoadRepository(
                    scope.get<CountLoadService>(),
                    scope.get<CountLoadHelper>()
                )

            // CountLoadUseCaseContainer is the alias of CountLoadAppContainer; index 20 resolves
            // it for CountLoadStateHolder.
            25 ->
                CountLoadUseCaseContainer(
                    GetCountLoadAppUseCase(scope.get<CountLoadRepository>()),
                    SaveCountLoadAppUseCase(scope.get<CountLoadRepository>())
                )

            // Builds the Room database named business_robot_android for the application.
            // addTypeConverter gives Room converter instances built here, and each converter gets
            // its own GsonParser over its own Gson.
            26 ->
                Room.databaseBuilder(
                    scope.androidApplication(),
                    BusinessRobotAndroidDataBase::class.java, "business_robot_android"
                )
                    .addTypeConverter(MenuConverter(GsonParser(Gson())))
                    .addTypeConverter(DateConverter(GsonParser(Gson())))
                    .build()

            // Indexes 27, 28 and the else branch each resolve the database through the scope and
            // return one DAO property from it, so they depend on a registration for
            // BusinessRobotAndroidDataBase such as index 26.
            27 ->
                scope.get<BusinessRobotAndroidDataBase>().contactDao

            28 ->
                scope.get<BusinessRobotAndroidDataBase>().questionAnswerDao

            else ->
                scope.get<BusinessRobotAndroidDataBase>().menuDao
        }
    }

    /**
     * Each name holds its own DefinitionFunction with a fixed index; names that share an index
     * build the same type the same way.
     */
    companion object {
        val elroVexUseCaseContainer = DefinitionFunction(0)
        val networkItemsViewModel = DefinitionFunction(1)
        val preferencesDataStore = DefinitionFunction(2)
        val allNetworksSerializer = DefinitionFunction(3)
        val networksDataStore = DefinitionFunction(4)
        val networksHelper = DefinitionFunction(5)
        val allNetworksRepository = DefinitionFunction(6)
        val allNetworksUseCaseContainer = DefinitionFunction(7)
        val autoReplyHandler = DefinitionFunction(8)
        val appVersionViewModel = DefinitionFunction(9)
        val appVersionSource = DefinitionFunction(10)
        val appVersionApi = DefinitionFunction(11)
        val appVersionRepository = DefinitionFunction(12)
        val getAppVersionUseCase = DefinitionFunction(13)
        val contactViewModel = DefinitionFunction(14)
        /**
         * Despite the name, index 15 yields ContactLocalDataSource.
         */
        val contactStore = DefinitionFunction(15)
        /**
         * Index 16 yields the ContactStore alias, ContactRemoteDataSource.
         */
        val contactStoreDefinition = DefinitionFunction(16)
        val contactRepository = DefinitionFunction(17)
        val contactsUseCase = DefinitionFunction(18)
        val contactUseCaseContainer = DefinitionFunction(19)
        val countLoadStateHolder = DefinitionFunction(20)
        val countLoadAppSerializer = DefinitionFunction(21)
        val countLoadAppRepository = DefinitionFunction(22)
        val countLoadHelper = DefinitionFunction(23)
        val countLoadRepository = DefinitionFunction(24)
        val countLoadUseCaseContainer = DefinitionFunction(25)
        val appDatabase = DefinitionFunction(26)
        val contactDaoProvider = DefinitionFunction(27)
        val questionAnswerDaoProvider = DefinitionFunction(28)
        /**
         * Index 29 has no branch of its own and is served by else.
         */
        val menuDaoProvider = DefinitionFunction(29)
        // The names KoinModuleDefinition uses for the same definitions.
        val elroVexMapper = DefinitionFunction(0)
        /**
         * Same index as networksDataStore; index 5 below is the one networksHelper uses.
         */
        val allNetworksStore = DefinitionFunction(4)
        val networkStoreHolder = DefinitionFunction(5)
        /**
         * homeViewModel uses index 8, so it builds AutoReplyHandler.
         */
        val homeViewModel = DefinitionFunction(8)
        val appVersionDataSource = DefinitionFunction(10)
        val appVersionRemoteSource = DefinitionFunction(11)
        /**
         * Index 13 builds GetAppVersionUseCase.
         */
        val appVersionMapper = DefinitionFunction(13)
        val contactLocalDataSource = DefinitionFunction(15)
        val contactRemoteDataSource = DefinitionFunction(16)
        /**
         * Index 19 builds ContactUseCaseContainer.
         */
        val contactsHelper = DefinitionFunction(19)
        val countLoadDataStore = DefinitionFunction(22)
        val countLoadRemoteSource = DefinitionFunction(23)
        /**
         * Index 25 builds the CountLoadAppContainer with its get and save use cases.
         */
        val countLoadMapper = DefinitionFunction(25)
    }
}
