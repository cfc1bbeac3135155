/*
 * Builds the bodies of the app's Koin modules, plus one Json configuration, as instances of a
 * single function class told apart by a fixed index. invoke casts its argument according to that
 * index, and for a Module, defineModule routes to one private method per feature area. Each such
 * method takes the root scope qualifier and wraps every definition from a holder object in a
 * BeanDefinition keyed by class with no qualifier. It passes that to one of four EvsaRelHelpers
 * methods and, when the module was declared createdAtStart, queues each singleton for eager
 * creation. The file-level suppressions give access to the Koin members this needs, such as
 * _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di

import app.activedays.ActiveDaysContainer
import app.activedays.ActiveDaysStoreProvider
import datasource.DataStoreHolder
import activedays2.ActiveDaysViewModel
import active.hours.ActiveHoursContainer
import active.hours.ActiveHoursDataStoreProvider
import activehours2.ActiveHoursViewModel
import app.elrovex.InboxRepository as ElroVexDataSource
import app.elrovex.ElroVexRepository
import receiver.ActiveReceiverUseCase as ElroVexMapper
import usecase.activereceiver.ActiveReceiverUseCase as ElroVexUseCase
import app.elrovex.local.ElroVexLocalDataSource as ElroVexStore
import android.content.SharedPreferences
import appversion.AppVersionLocalDataSource as AppVersionDataSource
import appversion.AppVersionRemoteDataSource as AppVersionRemoteSource
import appversion.AppVersionRepository
import usecase.appversion.GetAppVersionUseCase as AppVersionMapper
import app.version.AppVersionViewModel
import autoreply.AutoReplyManager
import autoreply.QuestionAnswerViewModel
import autoreply.usecase.ActiveAutoReplyUseCaseContainer
import autoreply.AutoReplyLocalDataSource as AutoReplyStoreProvider
import app.autoreply2.AutoReplyViewModel
import cart.CartRepository
import app.contact.ContactLocalDataSource
import app.contact.ContactRemoteDataSource
import app.contact.ContactRepository
import contact.ContactUseCaseContainer as ContactsHelper
import contacts.ContactsUseCase
import app.countload.InboxRepository as CountLoadRemoteSource
import app.countload.CountLoadRepository
import container.CountLoadAppContainer as CountLoadMapper
import app.datasource.CountLoadAppLocalDatasource as CountLoadDataStore
import app.counter.CountLoadStateHolder
import datasync.DataSyncRepository2 as DataSyncManager
import datasync.DataSyncRepository
import datasync.ReplyCacheSource
import datasyncdomain.ReplyFlow
import app.briridex.BririDexRepository
import app.briridex.BririDexSource
import briridex.BririDexContainer
import briridex.GetBririDexUseCase
import briridex.SetBririDexUseCase
import daysenablestore.BririDexApi
import app.days.BririDexViewModel
import app.settings.NordeNoRemoteDataSource
import app.settings.NordeNoRepository
import enablehoursdomain.NordeNoMapper
import hoursenable.NordeNoSettings
import hours.EnableHoursUseCase as NordeNoUseCase
import enablehoursstore.NordeNoApi
import app.nordeno.HoursViewModel
import app.evsarel.EvsaRelRepository
import app.evsarel.EvsaRelSource
import evsarel.EvsaRelContainer
import repository.FixedRepliesApi as EvsaRelApi
import app.belnolin.EvsaRelViewModel
import group_storage.LanvoNorRepository
import group_storage.InboxRepository as LanvoNorSource
import lanvonor.GetLanvoNorUseCase
import groups.GroupsEnableContainer as SetLanvoNorUseCase
import datasource.GroupsEnableLocalDataSource as LanvoNorDataStore
import app.header.HeaderRepository
import app.header.HeaderRemoteDataSource as HeaderSource
import header.GetEnableHeaderUseCase
import container.HeaderContainer as HeaderMapper
import header.HeaderUseCase
import headerenable.HeaderEnableRepository
import headerenable.HeaderEnableRemoteDataSource as HeaderEnableSource
import headerenable.HeaderEnableDataStore as HeaderEnableStore
import app.provider.HeaderProvider
import app.header2.HeaderViewModel
import app.reply.statistics.StatisticsViewModel as ReplyHistoryViewModel
import app.autoreply.AutoReplyHandler as HomeViewModel
import app.datastore.PushMessagesStore
import app.inbox2.InboxContainer
import app.push.ActionHandler
import inbox.InboxViewModel
import ir.lanrodor.businessrobotandroid.data.local.db.BusinessRobotAndroidDataBase
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelDao
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessagesDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore.PreferencesDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveAutoReplaySerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveDaysSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveHoursSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ElroVexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.AllNetworksSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.CountLoadAppSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.BririDexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.NordeNoSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.EvsaRelSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.LanvoNorSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeaderEnableSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.HeadersSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.MenuNavigationMainSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.MenuNavigationPreviousSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfBririDexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfDaysMessageSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeEnableSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeMessageSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.PurchaseExpireSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ReplyCountSerializer
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.core.model.ActiveDays
import ir.lanrodor.core.model.ActiveHours
import ir.lanrodor.core.model.OffMessage
import ir.lanrodor.core.model.OffReply
import java.util.Calendar
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder
import app.menu3.MenuLocalDataSource
import app.menu3.MenuRemoteSource
import app.menu3.MenuRepository
import app.menu4.MenuReplyUseCase
import app.menu4.MenuUseCaseContainer
import app.menu4.NumberEmojiConverter
import app.menu2.MenuViewModel
import app.network.store.AllNetworksRepository
import app.network.store.AllNetworksRemoteDataSource as NetworkStoreHolder
import app.sales.networks.AllNetworksUseCaseContainer
import app.network.store.NetworksDataStore as AllNetworksStore
import app.pelvelin.NetworkItemsViewModel
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.settings2.ActiveDaysRemoteDataSource as OutOfDaysDataSource
import app.settings2.OutOfDaysRepository
import local.ActiveHoursLocalDataSource as OutOfTimeEnableStore
import profile.ProfileRepository
import app.purchase3.PurchaseRepository as PurchaseRemoteSource
import app.purchase3.PurchaseRepository2 as PurchaseRepository
import wd.BillingClient2 as PurchaseExpireStore
import app.purchase.PurchaseViewModel
import app.questionanswer2.QuestionAnswerLocalDataSource
import app.questionanswer2.QuestionAnswerRemoteSource
import app.questionanswer2.QuestionAnswerRepository
import app.questionanswer3.QuestionAnswerContainer
import app.lanvonor.ElroVexViewModel
import app.lanvonor.ContactViewModel
import app.lanvonor.LanvoNorViewModel
import app.datasource.ArchiveLocalSource as RegisterLocalSource
import app.datasource.DataSourcesHolder as RegisterRepository
import registration.RegisterContainer as RegisterUseCase
import archive.ArchiveConfig as RegisterDataStore
import app.register2.RegisterViewModel
import reply.ReplyLocalSource
import reply.ReplyRepository
import reply.ReplyLocalDataSource as ReplyStore
import reply2.ReplyCountRepository2 as ReplyCountRepository
import store.ReplyCountContainer
import datasource.ReplyCountMapper as ReplyCountLocal
import datasource.ReplyCountLocal as ReplyCountStore
import app.replycount.ReplyCountViewModel
import app.schedule.ActiveHoursValidator
import quarenex.QuareNexViewModel
import app.reply2.ReplyContainer as GetRepliesUseCase
import app.reply2.GetReplyBySenderAndNetworkUseCase
import app.reply2.SaveReplyUseCase
import app.reply.ReplyContainerViewModel
import retrofit2.Retrofit
import app.schedule2.ActiveHoursRemoteDataSource as ScheduleDataSource
import app.schedule2.ScheduleRepository
import app.sales.schedule.OpeningHoursValidator
import app.autoreply3.AutoReplyUseCase
import autoreply.AutoReplyMapper as SettingsDataSource
import autoreply.AutoReplyRepository as SettingsRepository
import app.repository.UserActionLogger as StatisticsDataSource
import app.repository.GeneralLocalDataSource as StatisticsLocalSource
import app.repository.DataSourceHolder as StatisticsRepository
import usecase.LogUserAction as StatisticsUseCase
import app.inject.LoggingViewModel as StatisticsViewModel
import app.subscription.ConfigLocalSource
import app.subscription.RemoteRepository
import app.subscription.SubscriptionDateFetcher
import subscription.SubscriptionViewModel
import profile.ProfileViewModel

// One lambda class shared by all Koin module bodies; the index selects which body runs
// (index 22 is the Json builder configuration instead of a module).
class KoinModuleDefinition(@JvmField val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

  /**
   * One shared instance per index, 0 through 29, so each module body exists once and is referenced
   * by its field. The index stored in a field is the only thing that decides what runs, and it
   * must equal a case in defineModule. invoke picks the argument type from the index alone.
   * Handing jsonConfig to a module builder, or any other field to a Json builder, therefore fails
   * at the cast in invoke rather than registering anything.
   */
  companion object {
    @JvmField val autoReplyModule = KoinModuleDefinition(0)
    @JvmField val activeDaysModule = KoinModuleDefinition(1)
    @JvmField val activeHoursModule = KoinModuleDefinition(2)
    @JvmField val elroVexModule = KoinModuleDefinition(3)
    @JvmField val networksModule = KoinModuleDefinition(4)
    @JvmField val homeModule = KoinModuleDefinition(5)
    @JvmField val appVersionModule = KoinModuleDefinition(6)
    @JvmField val contactModule = KoinModuleDefinition(7)
    @JvmField val countLoadModule = KoinModuleDefinition(8)
    @JvmField val databaseModule = KoinModuleDefinition(9)
    @JvmField val dataSyncModule = KoinModuleDefinition(10)
    @JvmField val bririDexModule = KoinModuleDefinition(11)
    @JvmField val nordeNoModule = KoinModuleDefinition(12)
    @JvmField val evsaRelModule = KoinModuleDefinition(13)
    @JvmField val statisticsModule = KoinModuleDefinition(14)
    @JvmField val lanvoNorModule = KoinModuleDefinition(15)
    @JvmField val headerModule = KoinModuleDefinition(16)
    @JvmField val questionAnswerModule = KoinModuleDefinition(17)
    @JvmField val inboxModule = KoinModuleDefinition(18)
    @JvmField val scheduleModule = KoinModuleDefinition(19)
    @JvmField val quareNexModule = KoinModuleDefinition(20)
    @JvmField val menuModule = KoinModuleDefinition(21)
    /**
     * Not a module body. invoke treats this instance as a JsonBuilder configuration, so pass it
     * only where a JsonBuilder.() -> Unit is expected, for example Json(builderAction =
     * KoinModuleDefinition.jsonConfig).
     */
    @JvmField val jsonConfig = KoinModuleDefinition(22)
    @JvmField val remoteModule = KoinModuleDefinition(23)
    @JvmField val preferencesModule = KoinModuleDefinition(24)
    @JvmField val subscriptionModule = KoinModuleDefinition(25)
    @JvmField val purchaseModule = KoinModuleDefinition(26)
    @JvmField val registerModule = KoinModuleDefinition(27)
    @JvmField val replyCountModule = KoinModuleDefinition(28)
    @JvmField val replyModule = KoinModuleDefinition(29)
  }

  /**
   * Single entry point for both kinds of caller. The parameter is Any? because the class
   * implements Function1<Any?, Unit>. Function1 is contravariant in its parameter, so one instance
   * is also accepted where Koin expects Module.() -> Unit or kotlinx.serialization expects
   * JsonBuilder.() -> Unit. Example: jsonConfig.invoke(builder) takes the 22 branch and only sets
   * one flag. remoteModule.invoke(module) casts to Module and reaches defineRemote through
   * defineModule. A null or mismatched argument fails at the cast before any bean is registered.
   */
  override fun invoke(p0: Any?): Unit {
    return when(index)
    {
      // The index, not the runtime type of p0, picks the branch, so each instance must be paired
      // with the receiver type its index expects.
      22->(p0 as JsonBuilder).configureJson()
      else->defineModule(p0 as Module)
    }
  }

  /**
   * Maps each index to its definition method. Indices 0 to 21 and 23 to 28 have their own case.
   * Index 29, and any index with no case of its own, reaches defineReply; that includes 22 when
   * this method is called directly instead of through invoke. The field name in the companion and
   * the method name do not always match (for example, bririDexModule runs defineMenus), so use
   * this table when looking for where a bean is registered.
   */
  fun defineModule(module: Module): Unit {
    // Every call registers the module's beans again. Running the same index twice on one Module
    // adds the same class keys a second time, and nothing here guards against that.
    when(index)
    {
      0->defineServices(module)
      1->defineSerializers(module)
      2->defineTimeServices(module)
      3->defineReceivers(module)
      4->defineNetworks(module)
      5->defineHome(module)
      6->defineSettings(module)
      7->defineMessages(module)
      8->defineReplies(module)
      9->defineDatabase(module)
      10->defineGroups(module)
      11->defineMenus(module)
      12->defineNordeNo(module)
      13->defineEvsaRel(module)
      14->defineStatistics(module)
      15->defineLanvoNor(module)
      16->defineHeaders(module)
      17->defineQuestionAnswer(module)
      18->defineInbox(module)
      19->defineSchedule(module)
      20->defineQuareNex(module)
      21->defineMenuNavigation(module)
      23->defineRemote(module)
      24->definePreferences(module)
      25->defineSubscription(module)
      26->definePurchase(module)
      27->defineRegister(module)
      28->defineReplyCount(module)
      else->defineReply(module)
    }
  }

  /**
   * Index 0 (autoReplyModule). Registers AutoReplyViewModel as a factory and six auto-reply
   * singletons: a PreferencesDataStore, the active-auto-reply serializer, the store provider, the
   * settings data source and repository, and the use-case container. All definitions come from
   * AppDefinitions. PreferencesDataStore is also registered under the same unqualified class key
   * by defineReceivers (3), defineNetworks (4) and definePreferences (24). Which lambda answers a
   * request for it therefore depends on which of those modules are loaded, their order and the
   * application's override setting.
   */
  private fun defineServices(module: Module) {
    // Every bean in this class goes into the root scope rather than a named scope, so it is found
    // by a plain get or inject without opening a scope first.
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = AppDefinitions.autoReplyViewModel
    // Kind.Factory makes Koin run the definition on every request, so each consumer gets a new
    // view model. The null qualifier means the bean is keyed by AutoReplyViewModel::class alone.
    val beanDefinition = BeanDefinition(rootQualifier, AutoReplyViewModel::class, null, viewModel, Kind.Factory)
    // Nothing is kept from this call and nothing reaches prepareForCreationAtStart, because eager
    // creation applies only to singletons; a factory is always built on request.
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = AppDefinitions.preferencesDataStore
    val beanDefinition0 = BeanDefinition(rootQualifier, PreferencesDataStore::class, null, definition, Kind.Singleton)
    // The value kept in instance is what prepareForCreationAtStart accepts. Discarding it would
    // leave this singleton out of eager creation even in a createdAtStart module.
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    // Read once, right after the first singleton is added, and reused for every later singleton in
    // the method. It is the flag the module was declared with, so it is the same for every bean of
    // one module.
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      // Queues the singleton so Koin builds it when the application starts instead of on its first
      // get. Example: for a module declared with createdAtStart = true, all six singletons in this
      // method are built at startup. AutoReplyViewModel still waits for its first request.
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = AppDefinitions.activeAutoReplaySerializer
    // The BeanDefinition stores the definition function without running it. Nothing is constructed
    // while this module body executes, only when the bean is requested or created eagerly.
    val beanDefinition1 = BeanDefinition(rootQualifier, ActiveAutoReplaySerializer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = AppDefinitions.autoReplyStoreProvider
    // AutoReplyStoreProvider, SettingsDataSource and SettingsRepository are import aliases for
    // autoreply.AutoReplyLocalDataSource, autoreply.AutoReplyMapper and
    // autoreply.AutoReplyRepository. The Koin keys are those real classes, so code elsewhere
    // requests them by those names.
    val beanDefinition2 = BeanDefinition(rootQualifier, AutoReplyStoreProvider::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = AppDefinitions.settingsDataSource
    val beanDefinition3 = BeanDefinition(rootQualifier, SettingsDataSource::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = AppDefinitions.settingsRepository
    val beanDefinition4 = BeanDefinition(rootQualifier, SettingsRepository::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = AppDefinitions.activeAutoReplyUseCaseContainer
    val beanDefinition5 = BeanDefinition(rootQualifier, ActiveAutoReplyUseCaseContainer::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
  }

  /**
   * Index 1 (activeDaysModule). Registers ActiveDaysViewModel as a factory and seven active-days
   * singletons: three proto serializers, DataStoreHolder, the remote data source aliased
   * OutOfDaysDataSource, OutOfDaysRepository and ActiveDaysContainer. All definitions come from
   * AppDefinitions. ActiveDaysStoreProvider, from the same package as the container, is registered
   * by defineSchedule (19), not here.
   */
  private fun defineSerializers(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = AppDefinitions.activeDaysViewModel
    val beanDefinition = BeanDefinition(rootQualifier, ActiveDaysViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = AppDefinitions.activeDaysSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, ActiveDaysSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = AppDefinitions.outOfBririDexSerializer
    // Registration order inside a method does not set creation order. Koin resolves a singleton's
    // dependencies when that singleton is built, so a bean listed here may depend on one
    // registered later or in another module, as long as that module is loaded too.
    val beanDefinition1 = BeanDefinition(rootQualifier, OutOfBririDexSerializer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = AppDefinitions.outOfDaysMessageSerializer
    val beanDefinition2 = BeanDefinition(rootQualifier, OutOfDaysMessageSerializer::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    // No other method in this class registers DataStoreHolder, so anything that injects it needs
    // module 1 loaded.
    val definition3 = AppDefinitions.dataStoreHolder
    val beanDefinition3 = BeanDefinition(rootQualifier, DataStoreHolder::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = AppDefinitions.outOfDaysDataSource
    val beanDefinition4 = BeanDefinition(rootQualifier, OutOfDaysDataSource::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = AppDefinitions.outOfDaysRepository
    val beanDefinition5 = BeanDefinition(rootQualifier, OutOfDaysRepository::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = AppDefinitions.activeDaysContainer
    val beanDefinition6 = BeanDefinition(rootQualifier, ActiveDaysContainer::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.createConfiguredCopy(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Index 2 (activeHoursModule). Registers ActiveHoursViewModel as a factory and seven
   * active-hours singletons: the active-hours, out-of-time-enable and out-of-time-message
   * serializers, the local store, the remote source, ScheduleRepository and ActiveHoursContainer.
   * ActiveHoursValidator and ActiveHoursDataStoreProvider are registered by defineQuareNex (20),
   * and OpeningHoursValidator by defineSchedule (19). The hours feature therefore spans modules 2,
   * 19 and 20.
   */
  private fun defineTimeServices(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = AppDefinitions.activeHoursViewModel
    val beanDefinition = BeanDefinition(rootQualifier, ActiveHoursViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = AppDefinitions.activeHoursSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, ActiveHoursSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = AppDefinitions.outOfTimeEnableSerializer
    val beanDefinition1 = BeanDefinition(rootQualifier, OutOfTimeEnableSerializer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = AppDefinitions.outOfTimeMessageSerializer
    val beanDefinition2 = BeanDefinition(rootQualifier, OutOfTimeMessageSerializer::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    // OutOfTimeEnableStore is an alias for local.ActiveHoursLocalDataSource. The key is that
    // class, so a consumer asks for ActiveHoursLocalDataSource.
    val definition3 = AppDefinitions.outOfTimeEnableStore
    val beanDefinition3 = BeanDefinition(rootQualifier, OutOfTimeEnableStore::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    // ScheduleDataSource aliases app.schedule2.ActiveHoursRemoteDataSource, a different class from
    // the app.settings2 remote source registered in defineSerializers. The two keys do not
    // collide.
    val definition4 = AppDefinitions.scheduleDataSource
    val beanDefinition4 = BeanDefinition(rootQualifier, ScheduleDataSource::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = AppDefinitions.scheduleRepository
    val beanDefinition5 = BeanDefinition(rootQualifier, ScheduleRepository::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = AppDefinitions.activeHoursContainer
    val beanDefinition6 = BeanDefinition(rootQualifier, ActiveHoursContainer::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.createConfiguredCopy(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Index 3 (elroVexModule). Registers ElroVexViewModel as a factory and the
   * receiver serializer, store, data source, repository, use case and mapper as singletons.
   */
  private fun defineReceivers(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = AppDefinitions.elroVexViewModel
    val beanDefinition = BeanDefinition(rootQualifier, ElroVexViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = AppDefinitions.receiverPreferencesDataStore
    // Registers PreferencesDataStore again under the same unqualified key, from
    // receiverPreferencesDataStore, a different definition from the one defineServices uses. The
    // interplay between these registrations is described at defineServices.
    val beanDefinition0 = BeanDefinition(rootQualifier, PreferencesDataStore::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = AppDefinitions.elroVexSerializer
    val beanDefinition1 = BeanDefinition(rootQualifier, ElroVexSerializer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    // ElroVexStore aliases app.elrovex.local.ElroVexLocalDataSource, and ElroVexDataSource aliases
    // app.elrovex.InboxRepository. Request them by those class names.
    val definition2 = AppDefinitions.elroVexStore
    val beanDefinition2 = BeanDefinition(rootQualifier, ElroVexStore::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = AppDefinitions.elroVexDataSource
    val beanDefinition3 = BeanDefinition(rootQualifier, ElroVexDataSource::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = AppDefinitions.elroVexRepository
    val beanDefinition4 = BeanDefinition(rootQualifier, ElroVexRepository::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = AppDefinitions.elroVexUseCase
    // ElroVexUseCase and ElroVexMapper alias two different classes that share the simple name
    // ActiveReceiverUseCase, one in usecase.activereceiver and one in receiver. Keys are full
    // classes, so both are registered side by side, and a consumer gets whichever one its own
    // import names.
    val beanDefinition5 = BeanDefinition(rootQualifier, ElroVexUseCase::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    // The only definition in this method taken from DefinitionFunction; the rest come from
    // AppDefinitions. Look in both holders when changing how receiver beans are built.
    val definition6 = DefinitionFunction.elroVexMapper
    val beanDefinition6 = BeanDefinition(rootQualifier, ElroVexMapper::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.createConfiguredCopy(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Index 4 (networksModule). Registers NetworkItemsViewModel as a factory and six singletons:
   * another PreferencesDataStore, AllNetworksSerializer, the data store aliased AllNetworksStore,
   * the remote source aliased NetworkStoreHolder, AllNetworksRepository and
   * AllNetworksUseCaseContainer. All definitions come from DefinitionFunction.
   */
  private fun defineNetworks(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionFunction.networkItemsViewModel
    val beanDefinition = BeanDefinition(rootQualifier, NetworkItemsViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    // The third registration of PreferencesDataStore under the same unqualified key, this time
    // from DefinitionFunction.
    val definition = DefinitionFunction.preferencesDataStore
    val beanDefinition0 = BeanDefinition(rootQualifier, PreferencesDataStore::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionFunction.allNetworksSerializer
    val beanDefinition1 = BeanDefinition(rootQualifier, AllNetworksSerializer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionFunction.allNetworksStore
    val beanDefinition2 = BeanDefinition(rootQualifier, AllNetworksStore::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionFunction.networkStoreHolder
    val beanDefinition3 = BeanDefinition(rootQualifier, NetworkStoreHolder::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DefinitionFunction.allNetworksRepository
    val beanDefinition4 = BeanDefinition(rootQualifier, AllNetworksRepository::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = DefinitionFunction.allNetworksUseCaseContainer
    val beanDefinition5 = BeanDefinition(rootQualifier, AllNetworksUseCaseContainer::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
  }

  /**
   * Index 5 (homeModule). Registers only HomeViewModel, an alias for
   * app.autoreply.AutoReplyHandler, as a factory. With no singletons, the method never reads
   * _createdAtStart. It already uses addFactory, where modules 0 to 4, 6 to 8 and 11 use
   * applyWrappedCopy for their view models.
   */
  private fun defineHome(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionFunction.homeViewModel
    val beanDefinition = BeanDefinition(rootQualifier, HomeViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
  }

  /**
   * Index 6 (appVersionModule). Registers AppVersionViewModel as a factory and four singletons:
   * the local source aliased AppVersionDataSource, the remote source aliased
   * AppVersionRemoteSource, AppVersionRepository, and GetAppVersionUseCase under the alias
   * AppVersionMapper. All come from DefinitionFunction.
   */
  private fun defineSettings(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionFunction.appVersionViewModel
    val beanDefinition = BeanDefinition(rootQualifier, AppVersionViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = DefinitionFunction.appVersionDataSource
    val beanDefinition0 = BeanDefinition(rootQualifier, AppVersionDataSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionFunction.appVersionRemoteSource
    val beanDefinition1 = BeanDefinition(rootQualifier, AppVersionRemoteSource::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionFunction.appVersionRepository
    val beanDefinition2 = BeanDefinition(rootQualifier, AppVersionRepository::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionFunction.appVersionMapper
    val beanDefinition3 = BeanDefinition(rootQualifier, AppVersionMapper::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
  }

  /**
   * Index 7 (contactModule). Registers ContactViewModel as a factory and five contact singletons:
   * the local and remote data sources, ContactRepository, ContactsUseCase, and
   * contact.ContactUseCaseContainer under the alias ContactsHelper. ContactDao is registered by
   * defineDatabase (9), not here.
   */
  private fun defineMessages(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionFunction.contactViewModel
    val beanDefinition = BeanDefinition(rootQualifier, ContactViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = DefinitionFunction.contactLocalDataSource
    val beanDefinition0 = BeanDefinition(rootQualifier, ContactLocalDataSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionFunction.contactRemoteDataSource
    val beanDefinition1 = BeanDefinition(rootQualifier, ContactRemoteDataSource::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionFunction.contactRepository
    val beanDefinition2 = BeanDefinition(rootQualifier, ContactRepository::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionFunction.contactsUseCase
    val beanDefinition3 = BeanDefinition(rootQualifier, ContactsUseCase::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DefinitionFunction.contactsHelper
    val beanDefinition4 = BeanDefinition(rootQualifier, ContactsHelper::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
  }

  /**
   * Index 8 (countLoadModule). Registers the count-load beans. CountLoadStateHolder is a factory,
   * so each request gets a new holder. Five singletons follow: the proto serializer, the local
   * data source aliased CountLoadDataStore, app.countload.InboxRepository aliased
   * CountLoadRemoteSource, CountLoadRepository, and container.CountLoadAppContainer aliased
   * CountLoadMapper.
   */
  private fun defineReplies(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionFunction.countLoadStateHolder
    val beanDefinition = BeanDefinition(rootQualifier, CountLoadStateHolder::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = DefinitionFunction.countLoadAppSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, CountLoadAppSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionFunction.countLoadDataStore
    val beanDefinition1 = BeanDefinition(rootQualifier, CountLoadDataStore::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    // Other methods register other classes named InboxRepository: app.elrovex in module 3 and
    // group_storage in module 15. Keys are full classes, so the three do not collide.
    val definition2 = DefinitionFunction.countLoadRemoteSource
    val beanDefinition2 = BeanDefinition(rootQualifier, CountLoadRemoteSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionFunction.countLoadRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, CountLoadRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DefinitionFunction.countLoadMapper
    val beanDefinition4 = BeanDefinition(rootQualifier, CountLoadMapper::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
  }

  /**
   * Index 9 (databaseModule). Registers only singletons: BusinessRobotAndroidDataBase and six
   * DAOs. As a singleton, the database is built at most once per Koin application, so any bean
   * that gets it from Koin shares one instance. The contact, question-answer and menu DAOs come
   * from DefinitionFunction; the reply, fixed-replies and push-messages DAOs come from
   * ReplyDefinitions.
   */
  private fun defineDatabase(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val definition = DefinitionFunction.appDatabase
    val beanDefinition0 = BeanDefinition(rootQualifier, BusinessRobotAndroidDataBase::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    // No factory comes first here, so the flag is read right after the first singleton, the
    // database itself.
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionFunction.contactDaoProvider
    val beanDefinition1 = BeanDefinition(rootQualifier, ContactDao::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionFunction.questionAnswerDaoProvider
    val beanDefinition2 = BeanDefinition(rootQualifier, QuestionAnswerDao::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionFunction.menuDaoProvider
    val beanDefinition3 = BeanDefinition(rootQualifier, MenuDao::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    // From here the DAO definitions come from ReplyDefinitions instead of DefinitionFunction;
    // change them there.
    val definition4 = ReplyDefinitions.replyDao
    val beanDefinition4 = BeanDefinition(rootQualifier, ReplyDao::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = ReplyDefinitions.evsaRelDao
    val beanDefinition5 = BeanDefinition(rootQualifier, EvsaRelDao::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = ReplyDefinitions.pushMessagesDao
    val beanDefinition6 = BeanDefinition(rootQualifier, PushMessagesDao::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.createConfiguredCopy(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Index 10 (dataSyncModule). Registers four data-sync singletons and no factory:
   * ReplyCacheSource, DataSyncRepository, datasync.DataSyncRepository2 under the alias
   * DataSyncManager, and ReplyFlow from datasyncdomain. All come from ReplyDefinitions. The
   * groups-enable beans are registered by defineLanvoNor (15), not by this method.
   */
  private fun defineGroups(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    // No other method in this class registers ReplyCacheSource, so a consumer of it needs module
    // 10 loaded.
    val definition = ReplyDefinitions.replyCacheSource
    val beanDefinition0 = BeanDefinition(rootQualifier, ReplyCacheSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ReplyDefinitions.dataSyncRepository
    val beanDefinition1 = BeanDefinition(rootQualifier, DataSyncRepository::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    // DataSyncRepository and DataSyncRepository2 are distinct classes with distinct keys. A
    // request for DataSyncRepository never returns the bean registered here as DataSyncManager.
    val definition2 = ReplyDefinitions.dataSyncManager
    val beanDefinition2 = BeanDefinition(rootQualifier, DataSyncManager::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = ReplyDefinitions.replyFlow
    val beanDefinition3 = BeanDefinition(rootQualifier, ReplyFlow::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
  }

  /**
   * Index 11 (bririDexModule). Registers BririDexViewModel as a factory. The days-enable
   * serializer, API, source, repository, the set and get use cases, and BririDexContainer are
   * singletons.
   */
  private fun defineMenus(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ReplyDefinitions.bririDexViewModel
    val beanDefinition = BeanDefinition(rootQualifier, BririDexViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.applyWrappedCopy(beanDefinition, module)
    val definition = ReplyDefinitions.bririDexSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, BririDexSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.createConfiguredCopy(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ReplyDefinitions.bririDexApi
    val beanDefinition1 = BeanDefinition(rootQualifier, BririDexApi::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.createConfiguredCopy(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = ReplyDefinitions.bririDexSource
    val beanDefinition2 = BeanDefinition(rootQualifier, BririDexSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.createConfiguredCopy(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = ReplyDefinitions.bririDexRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, BririDexRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.createConfiguredCopy(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    // The set and get use cases are separate singletons, each built at most once per Koin
    // application however many view models use them.
    val definition4 = ReplyDefinitions.setBririDexUseCase
    val beanDefinition4 = BeanDefinition(rootQualifier, SetBririDexUseCase::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.createConfiguredCopy(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = ReplyDefinitions.getBririDexUseCase
    val beanDefinition5 = BeanDefinition(rootQualifier, GetBririDexUseCase::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.createConfiguredCopy(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = ReplyDefinitions.bririDexContainer
    val beanDefinition6 = BeanDefinition(rootQualifier, BririDexContainer::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.createConfiguredCopy(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Body for index 22 (jsonConfig), reached only from invoke with the JsonBuilder as receiver.
   * Being a member extension, it can be called only inside this class or with an instance in
   * scope.
   */
  fun JsonBuilder.configureJson(): Unit {
    // With ignoreUnknownKeys on, decoding skips JSON fields that have no matching property instead
    // of throwing a SerializationException, so extra keys in a payload do not break parsing. Every
    // other JsonBuilder option keeps its default.
    this.ignoreUnknownKeys = true
    return Unit
  }

  /**
   * Index 12 (nordeNoModule). From here on, factories are registered with addFactory and
   * singletons with addSingleton. The result of addSingleton is still the value passed to
   * prepareForCreationAtStart, so the eager-creation rule is the same as in the earlier modules.
   */
  private fun defineNordeNo(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ReplyDefinitions.hoursViewModel
    val beanDefinition = BeanDefinition(rootQualifier, HoursViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = ReplyDefinitions.nordeNoSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, NordeNoSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ReplyDefinitions.nordeNoApi
    val beanDefinition1 = BeanDefinition(rootQualifier, NordeNoApi::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = ReplyDefinitions.nordeNoRemoteDataSource
    val beanDefinition2 = BeanDefinition(rootQualifier, NordeNoRemoteDataSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = ReplyDefinitions.nordeNoRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, NordeNoRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = ReplyDefinitions.nordeNoMapper
    val beanDefinition4 = BeanDefinition(rootQualifier, NordeNoMapper::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    // NordeNoSettings comes from hoursenable and NordeNoApi from enablehoursstore. Like every
    // definition in this method, both come from ReplyDefinitions.
    val definition5 = ReplyDefinitions.nordeNoSettings
    val beanDefinition5 = BeanDefinition(rootQualifier, NordeNoSettings::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.addSingleton(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    // NordeNoUseCase is hours.EnableHoursUseCase under an alias; request it by that class name.
    val definition6 = ReplyDefinitions.nordeNoUseCase
    val beanDefinition6 = BeanDefinition(rootQualifier, NordeNoUseCase::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.addSingleton(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Index 13 (evsaRelModule). Registers EvsaRelViewModel as a factory and the
   * fixed-replies serializer, API, source, repository and container as singletons.
   */
  private fun defineEvsaRel(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ReplyDefinitions.evsaRelViewModel
    val beanDefinition = BeanDefinition(rootQualifier, EvsaRelViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = ReplyDefinitions.evsaRelSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, EvsaRelSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    // EvsaRelApi aliases repository.FixedRepliesApi, so the key is FixedRepliesApi. EvsaRelDao,
    // from the same feature, is registered in defineDatabase (9).
    val definition1 = ReplyDefinitions.evsaRelApi
    val beanDefinition1 = BeanDefinition(rootQualifier, EvsaRelApi::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = ReplyDefinitions.evsaRelSource
    val beanDefinition2 = BeanDefinition(rootQualifier, EvsaRelSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = ReplyDefinitions.evsaRelRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, EvsaRelRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = ReplyDefinitions.evsaRelContainer
    val beanDefinition4 = BeanDefinition(rootQualifier, EvsaRelContainer::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
  }

  /**
   * Index 14 (statisticsModule). Registers StatisticsViewModel, an alias for
   * app.inject.LoggingViewModel, as a factory and four aliased singletons: UserActionLogger as
   * StatisticsDataSource, GeneralLocalDataSource as StatisticsLocalSource, DataSourceHolder as
   * StatisticsRepository and LogUserAction as StatisticsUseCase. The view model comes from
   * ReplyDefinitions and the rest from DefinitionLambda. ReplyHistoryViewModel, imported from
   * app.reply.statistics, is registered by defineReply (29).
   */
  private fun defineStatistics(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ReplyDefinitions.statisticsViewModel
    val beanDefinition = BeanDefinition(rootQualifier, StatisticsViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DefinitionLambda.statisticsDataSource
    val beanDefinition0 = BeanDefinition(rootQualifier, StatisticsDataSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionLambda.statisticsLocalSource
    val beanDefinition1 = BeanDefinition(rootQualifier, StatisticsLocalSource::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionLambda.statisticsRepository
    val beanDefinition2 = BeanDefinition(rootQualifier, StatisticsRepository::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionLambda.statisticsUseCase
    val beanDefinition3 = BeanDefinition(rootQualifier, StatisticsUseCase::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
  }

  /**
   * Index 15 (lanvoNorModule). Registers LanvoNorViewModel as a factory and the
   * groups-enable serializer, data store, source, repository and SetLanvoNorUseCase as
   * singletons. GetLanvoNorUseCase is registered in defineSchedule (19) instead, so a consumer
   * of the getter needs module 19 loaded as well.
   */
  private fun defineLanvoNor(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionLambda.lanvoNorViewModel
    val beanDefinition = BeanDefinition(rootQualifier, LanvoNorViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DefinitionLambda.lanvoNorSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, LanvoNorSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    // LanvoNorDataStore is datasource.GroupsEnableLocalDataSource. Both it and the serializer
    // above are singletons, so each is built at most once per Koin application.
    val definition1 = DefinitionLambda.lanvoNorDataStore
    val beanDefinition1 = BeanDefinition(rootQualifier, LanvoNorDataStore::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionLambda.lanvoNorSource
    val beanDefinition2 = BeanDefinition(rootQualifier, LanvoNorSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionLambda.lanvoNorRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, LanvoNorRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DefinitionLambda.setLanvoNorUseCase
    val beanDefinition4 = BeanDefinition(rootQualifier, SetLanvoNorUseCase::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
  }

  /**
   * Index 16 (headerModule). Registers HeaderViewModel as a factory and nine singletons in two
   * chains plus a container. The header chain is HeadersSerializer, HeaderProvider, the remote
   * source aliased HeaderSource, and HeaderRepository. The header-enable chain is
   * HeaderEnableSerializer, the data store aliased HeaderEnableStore, the remote source aliased
   * HeaderEnableSource, and HeaderEnableRepository. The container is container.HeaderContainer
   * aliased HeaderMapper. HeaderUseCase and GetEnableHeaderUseCase are registered by
   * defineQuestionAnswer (17), so injecting them needs module 17 loaded as well.
   */
  private fun defineHeaders(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionLambda.headerViewModel
    val beanDefinition = BeanDefinition(rootQualifier, HeaderViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DefinitionLambda.headersSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, HeadersSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionLambda.headerProvider
    val beanDefinition1 = BeanDefinition(rootQualifier, HeaderProvider::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionLambda.headerSource
    val beanDefinition2 = BeanDefinition(rootQualifier, HeaderSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionLambda.headerRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, HeaderRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DefinitionLambda.headerEnableSerializer
    val beanDefinition4 = BeanDefinition(rootQualifier, HeaderEnableSerializer::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = DefinitionLambda.headerEnableStore
    val beanDefinition5 = BeanDefinition(rootQualifier, HeaderEnableStore::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.addSingleton(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = DefinitionLambda.headerEnableSource
    val beanDefinition6 = BeanDefinition(rootQualifier, HeaderEnableSource::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.addSingleton(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
    val definition7 = DefinitionLambda.headerEnableRepository
    val beanDefinition7 = BeanDefinition(rootQualifier, HeaderEnableRepository::class, null, definition7, Kind.Singleton)
    val instance7 = EvsaRelHelpers.addSingleton(beanDefinition7, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance7)
    }
    val definition8 = DefinitionLambda.headerMapper
    val beanDefinition8 = BeanDefinition(rootQualifier, HeaderMapper::class, null, definition8, Kind.Singleton)
    val instance8 = EvsaRelHelpers.addSingleton(beanDefinition8, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance8)
    }
  }

  /**
   * Index 17 (questionAnswerModule). Registers QuestionAnswerViewModel as a factory and nine
   * singletons. Four are question-answer beans: the local and remote sources, repository and
   * container. The other five are use cases: GetReplyBySenderAndNetworkUseCase, SaveReplyUseCase,
   * MenuReplyUseCase, HeaderUseCase and GetEnableHeaderUseCase. AutoReplyManager is a second
   * factory. Loading the reply (29), menu (21) or header (16) module alone does not provide those
   * use cases. All definitions come from DefinitionLambda except GetEnableHeaderUseCase, which
   * comes from ServiceDefinitions.
   */
  private fun defineQuestionAnswer(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DefinitionLambda.questionAnswerViewModel
    val beanDefinition = BeanDefinition(rootQualifier, QuestionAnswerViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DefinitionLambda.questionAnswerLocalDataSource
    val beanDefinition0 = BeanDefinition(rootQualifier, QuestionAnswerLocalDataSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DefinitionLambda.getReplyBySenderAndNetworkUseCase
    val beanDefinition1 = BeanDefinition(rootQualifier, GetReplyBySenderAndNetworkUseCase::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DefinitionLambda.saveReplyUseCase
    val beanDefinition2 = BeanDefinition(rootQualifier, SaveReplyUseCase::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DefinitionLambda.menuReplyUseCase
    val beanDefinition3 = BeanDefinition(rootQualifier, MenuReplyUseCase::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DefinitionLambda.questionAnswerRemoteSource
    val beanDefinition4 = BeanDefinition(rootQualifier, QuestionAnswerRemoteSource::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = DefinitionLambda.questionAnswerRepository
    val beanDefinition5 = BeanDefinition(rootQualifier, QuestionAnswerRepository::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.addSingleton(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = DefinitionLambda.headerUseCase
    val beanDefinition6 = BeanDefinition(rootQualifier, HeaderUseCase::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.addSingleton(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
    val definition7 = ServiceDefinitions.getEnableHeaderUseCase
    val beanDefinition7 = BeanDefinition(rootQualifier, GetEnableHeaderUseCase::class, null, definition7, Kind.Singleton)
    val instance7 = EvsaRelHelpers.addSingleton(beanDefinition7, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance7)
    }
    val definition8 = DefinitionLambda.questionAnswerContainer
    val beanDefinition8 = BeanDefinition(rootQualifier, QuestionAnswerContainer::class, null, definition8, Kind.Singleton)
    val instance8 = EvsaRelHelpers.addSingleton(beanDefinition8, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance8)
    }
    // Registered last and as a factory, so AutoReplyManager is never queued for eager creation,
    // even in a createdAtStart module, and each get builds a new manager.
    val definition9 = DefinitionLambda.autoReplyManager
    val beanDefinition9 = BeanDefinition(rootQualifier, AutoReplyManager::class, null, definition9, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition9, module)
  }

  /**
   * Index 18 (inboxModule). Registers two factories, InboxViewModel and ActionHandler, and two
   * singletons, PushMessagesStore and InboxContainer, all from ServiceDefinitions. PushMessagesDao
   * is registered by defineDatabase (9).
   */
  private fun defineInbox(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ServiceDefinitions.inboxViewModel
    val beanDefinition = BeanDefinition(rootQualifier, InboxViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = ServiceDefinitions.pushMessagesStore
    val beanDefinition0 = BeanDefinition(rootQualifier, PushMessagesStore::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ServiceDefinitions.inboxContainer
    val beanDefinition1 = BeanDefinition(rootQualifier, InboxContainer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    // As a factory, ActionHandler is rebuilt on every get. Only the store and the container are
    // shared and eligible for eager creation.
    val definition2 = ServiceDefinitions.actionHandler
    val beanDefinition2 = BeanDefinition(rootQualifier, ActionHandler::class, null, definition2, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition2, module)
  }

  /**
   * Index 19 (scheduleModule). Mixes factories and singletons. AutoReplyUseCase, OffMessage,
   * OffReply and Calendar are rebuilt on every request. ActiveDays, ActiveHours,
   * GetLanvoNorUseCase, OpeningHoursValidator and ActiveDaysStoreProvider are shared
   * singletons.
   */
  private fun defineSchedule(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ServiceDefinitions.autoReplyUseCase
    // The local is named viewModel, but the bean is AutoReplyUseCase from app.autoreply3, and it
    // is registered as a factory.
    val beanDefinition = BeanDefinition(rootQualifier, AutoReplyUseCase::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    // ActiveDays and ActiveHours are core model types held as singletons. Every consumer that gets
    // them from Koin receives one shared object, so if they are mutable, a change made by one
    // consumer is seen by all.
    val definition = ServiceDefinitions.activeDays
    val beanDefinition0 = BeanDefinition(rootQualifier, ActiveDays::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ServiceDefinitions.activeHours
    val beanDefinition1 = BeanDefinition(rootQualifier, ActiveHours::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = ServiceDefinitions.getLanvoNorUseCase
    val beanDefinition2 = BeanDefinition(rootQualifier, GetLanvoNorUseCase::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    // Because OffMessage and OffReply are factories, a change made to one returned object never
    // reaches the next consumer.
    val definition3 = ServiceDefinitions.offMessage
    val beanDefinition3 = BeanDefinition(rootQualifier, OffMessage::class, null, definition3, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition3, module)
    val definition4 = ServiceDefinitions.offReply
    val beanDefinition4 = BeanDefinition(rootQualifier, OffReply::class, null, definition4, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition4, module)
    val definition5 = ServiceDefinitions.openingHoursValidator
    val beanDefinition5 = BeanDefinition(rootQualifier, OpeningHoursValidator::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.addSingleton(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = ServiceDefinitions.activeDaysStoreProvider
    val beanDefinition6 = BeanDefinition(rootQualifier, ActiveDaysStoreProvider::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.addSingleton(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
    val definition7 = ServiceDefinitions.calendar
    // Calendar is a factory, so each consumer gets its own instance. Calendar is mutable, and a
    // shared one would carry one caller's field changes into another's. The same class key is also
    // registered by defineQuareNex (20), so only one of the two lambdas survives loading.
    val beanDefinition7 = BeanDefinition(rootQualifier, Calendar::class, null, definition7, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition7, module)
  }

  /**
   * Index 20 (quareNexModule). Registers QuareNexViewModel as a factory, ActiveHoursValidator and
   * ActiveHoursDataStoreProvider as singletons, and a second Calendar factory.
   */
  private fun defineQuareNex(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ServiceDefinitions.quareNexViewModel
    val beanDefinition = BeanDefinition(rootQualifier, QuareNexViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    // ActiveHoursValidator (app.schedule) is a different class from OpeningHoursValidator
    // (app.sales.schedule), which is registered in defineSchedule (19). Both keys exist side by
    // side.
    val definition = ServiceDefinitions.activeHoursValidator
    val beanDefinition0 = BeanDefinition(rootQualifier, ActiveHoursValidator::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ServiceDefinitions.activeHoursDataStoreProvider
    val beanDefinition1 = BeanDefinition(rootQualifier, ActiveHoursDataStoreProvider::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    // Like the Calendar in defineSchedule, this is a factory and so never passes through
    // prepareForCreationAtStart.
    val definition2 = ServiceDefinitions.quareNexCalendar
    val beanDefinition2 = BeanDefinition(rootQualifier, Calendar::class, null, definition2, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition2, module)
  }

  /**
   * Index 21 (menuModule). Registers MenuViewModel as a factory and seven singletons: the menu
   * local source, the previous and main menu-navigation serializers, MenuRemoteSource,
   * MenuRepository, MenuUseCaseContainer and NumberEmojiConverter. MenuDao is registered in
   * defineDatabase (9), and MenuReplyUseCase in defineQuestionAnswer (17).
   */
  private fun defineMenuNavigation(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = ServiceDefinitions.menuViewModel
    val beanDefinition = BeanDefinition(rootQualifier, MenuViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = ServiceDefinitions.menuLocalDataSource
    val beanDefinition0 = BeanDefinition(rootQualifier, MenuLocalDataSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = ServiceDefinitions.menuNavigationPreviousSerializer
    val beanDefinition1 = BeanDefinition(rootQualifier, MenuNavigationPreviousSerializer::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = ServiceDefinitions.menuNavigationMainSerializer
    val beanDefinition2 = BeanDefinition(rootQualifier, MenuNavigationMainSerializer::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = ServiceDefinitions.menuRemoteSource
    val beanDefinition3 = BeanDefinition(rootQualifier, MenuRemoteSource::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = ServiceDefinitions.menuRepository
    val beanDefinition4 = BeanDefinition(rootQualifier, MenuRepository::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
    val definition5 = ServiceDefinitions.menuUseCaseContainer
    val beanDefinition5 = BeanDefinition(rootQualifier, MenuUseCaseContainer::class, null, definition5, Kind.Singleton)
    val instance5 = EvsaRelHelpers.addSingleton(beanDefinition5, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance5)
    }
    val definition6 = ServiceDefinitions.numberEmojiConverter
    val beanDefinition6 = BeanDefinition(rootQualifier, NumberEmojiConverter::class, null, definition6, Kind.Singleton)
    val instance6 = EvsaRelHelpers.addSingleton(beanDefinition6, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance6)
    }
  }

  /**
   * Index 23 (remoteModule); index 22 has no case because it is the Json configuration. Registers
   * three singletons from ServiceDefinitions: OkHttpClient, Retrofit and DecaApi. Each is built at
   * most once, so every bean that gets them from Koin shares one HTTP client and its connection
   * pool.
   */
  private fun defineRemote(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val definition = ServiceDefinitions.okHttpClient
    val beanDefinition0 = BeanDefinition(rootQualifier, OkHttpClient::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    // Keyed by the library class with a null qualifier, so there is one unqualified Retrofit key.
    // Another unqualified Retrofit registration would compete for the same key.
    val definition1 = ServiceDefinitions.retrofit
    val beanDefinition1 = BeanDefinition(rootQualifier, Retrofit::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = ServiceDefinitions.decaApi
    val beanDefinition2 = BeanDefinition(rootQualifier, DecaApi::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
  }

  /**
   * Index 24 (preferencesModule). Registers three singletons: a fourth PreferencesDataStore from
   * ServiceDefinitions, and, from DiDefinitions, Android's SharedPreferences and the app's
   * SharedPreference class. The last two differ only by a trailing s, yet they are different
   * classes with different keys, so requesting the wrong one resolves a different bean or none.
   */
  private fun definePreferences(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val definition = ServiceDefinitions.preferencesDataStore
    val beanDefinition0 = BeanDefinition(rootQualifier, PreferencesDataStore::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    // Keyed by the android.content.SharedPreferences interface, so consumers get it by that type
    // without depending on how the definition obtains it.
    val definition1 = DiDefinitions.sharedPreferences
    val beanDefinition1 = BeanDefinition(rootQualifier, SharedPreferences::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DiDefinitions.sharedPreference
    val beanDefinition2 = BeanDefinition(rootQualifier, SharedPreference::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
  }

  /**
   * Index 25 (subscriptionModule). Registers two view-model factories, SubscriptionViewModel and
   * ProfileViewModel, and four singletons from DiDefinitions: RemoteRepository, ProfileRepository,
   * SubscriptionDateFetcher and ConfigLocalSource. No other method in this class registers the
   * profile beans, so injecting ProfileViewModel or ProfileRepository needs module 25 loaded.
   */
  private fun defineSubscription(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DiDefinitions.subscriptionViewModel
    val beanDefinition = BeanDefinition(rootQualifier, SubscriptionViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    // Built inline rather than through a local variable, but still a plain factory keyed by
    // ProfileViewModel::class with no qualifier.
    val profileBeanDefinition = BeanDefinition(rootQualifier, ProfileViewModel::class, null, DiDefinitions.profileViewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(profileBeanDefinition, module)
    val definition = DiDefinitions.remoteRepository
    val beanDefinition0 = BeanDefinition(rootQualifier, RemoteRepository::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DiDefinitions.profileRepository
    val beanDefinition1 = BeanDefinition(rootQualifier, ProfileRepository::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DiDefinitions.subscriptionDateFetcher
    val beanDefinition2 = BeanDefinition(rootQualifier, SubscriptionDateFetcher::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DiDefinitions.configLocalSource
    val beanDefinition3 = BeanDefinition(rootQualifier, ConfigLocalSource::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
  }

  /**
   * Index 26 (purchaseModule). Registers PurchaseViewModel as a factory and five singletons:
   * PurchaseExpireSerializer, wd.BillingClient2 aliased PurchaseExpireStore, and
   * app.purchase3.PurchaseRepository aliased PurchaseRemoteSource. The other two are
   * app.purchase3.PurchaseRepository2 aliased PurchaseRepository, and CartRepository. Because of
   * the aliases, the class actually named PurchaseRepository is keyed as the remote source. A
   * request for PurchaseRepository2 returns the bean this file calls the repository.
   */
  private fun definePurchase(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DiDefinitions.purchaseViewModel
    val beanDefinition = BeanDefinition(rootQualifier, PurchaseViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DiDefinitions.purchaseExpireSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, PurchaseExpireSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DiDefinitions.purchaseExpireStore
    val beanDefinition1 = BeanDefinition(rootQualifier, PurchaseExpireStore::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DiDefinitions.purchaseRemoteSource
    val beanDefinition2 = BeanDefinition(rootQualifier, PurchaseRemoteSource::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DiDefinitions.purchaseRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, PurchaseRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    // CartRepository, from the cart package, is registered only here, alongside the purchase
    // beans.
    val definition4 = DiDefinitions.cartRepository
    val beanDefinition4 = BeanDefinition(rootQualifier, CartRepository::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
  }

  /**
   * Index 27 (registerModule). Registers RegisterViewModel as a factory and four aliased
   * singletons: app.datasource.ArchiveLocalSource as RegisterLocalSource, archive.ArchiveConfig as
   * RegisterDataStore, app.datasource.DataSourcesHolder as RegisterRepository and
   * registration.RegisterContainer as RegisterUseCase. Code elsewhere must request
   * ArchiveLocalSource, ArchiveConfig, DataSourcesHolder and RegisterContainer.
   */
  private fun defineRegister(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DiDefinitions.registerViewModel
    val beanDefinition = BeanDefinition(rootQualifier, RegisterViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DiDefinitions.registerLocalSource
    val beanDefinition0 = BeanDefinition(rootQualifier, RegisterLocalSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DiDefinitions.registerDataStore
    val beanDefinition1 = BeanDefinition(rootQualifier, RegisterDataStore::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DiDefinitions.registerRepository
    val beanDefinition2 = BeanDefinition(rootQualifier, RegisterRepository::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DiDefinitions.registerUseCase
    val beanDefinition3 = BeanDefinition(rootQualifier, RegisterUseCase::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
  }

  /**
   * Index 28 (replyCountModule). Registers ReplyCountViewModel as a factory and five singletons:
   * ReplyCountSerializer, datasource.ReplyCountMapper aliased ReplyCountLocal,
   * datasource.ReplyCountLocal aliased ReplyCountStore, reply2.ReplyCountRepository2 aliased
   * ReplyCountRepository, and store.ReplyCountContainer. The first two aliases cross over. In this
   * file, ReplyCountLocal means the ReplyCountMapper class, while the class actually named
   * ReplyCountLocal is registered as ReplyCountStore.
   */
  private fun defineReplyCount(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DiDefinitions.replyCountViewModel
    val beanDefinition = BeanDefinition(rootQualifier, ReplyCountViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val definition = DiDefinitions.replyCountSerializer
    val beanDefinition0 = BeanDefinition(rootQualifier, ReplyCountSerializer::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition0, module)
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DiDefinitions.replyCountLocal
    val beanDefinition1 = BeanDefinition(rootQualifier, ReplyCountLocal::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DiDefinitions.replyCountStore
    val beanDefinition2 = BeanDefinition(rootQualifier, ReplyCountStore::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    val definition3 = DiDefinitions.replyCountRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, ReplyCountRepository::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
    val definition4 = DiDefinitions.replyCountContainer
    val beanDefinition4 = BeanDefinition(rootQualifier, ReplyCountContainer::class, null, definition4, Kind.Singleton)
    val instance4 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance4)
    }
  }

  /**
   * Index 29 (replyModule). Registers two factories: ReplyHistoryViewModel, which is
   * app.reply.statistics.StatisticsViewModel, and ReplyContainerViewModel. It adds four
   * singletons: ReplyLocalSource, reply.ReplyLocalDataSource aliased ReplyStore, ReplyRepository,
   * and app.reply2.ReplyContainer aliased GetRepliesUseCase. ReplyDao is in defineDatabase (9).
   * GetReplyBySenderAndNetworkUseCase and SaveReplyUseCase, from the same app.reply2 package, are
   * in defineQuestionAnswer (17).
   */
  private fun defineReply(module: Module) {
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    val viewModel = DiDefinitions.replyHistoryViewModel
    val beanDefinition = BeanDefinition(rootQualifier, ReplyHistoryViewModel::class, null, viewModel, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition, module)
    val viewModel0 = DiDefinitions.replyContainerViewModel
    val beanDefinition0 = BeanDefinition(rootQualifier, ReplyContainerViewModel::class, null, viewModel0, Kind.Factory)
    EvsaRelHelpers.addFactory(beanDefinition0, module)
    val definition = DiDefinitions.replyLocalSource
    val beanDefinition1 = BeanDefinition(rootQualifier, ReplyLocalSource::class, null, definition, Kind.Singleton)
    val instance = EvsaRelHelpers.addSingleton(beanDefinition1, module)
    // Two factories come first here, so the flag is read only after the first singleton,
    // ReplyLocalSource. The rule is unchanged: only the four singletons can be created eagerly.
    val createdAtStart = module._createdAtStart
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance)
    }
    val definition1 = DiDefinitions.replyStore
    val beanDefinition2 = BeanDefinition(rootQualifier, ReplyStore::class, null, definition1, Kind.Singleton)
    val instance1 = EvsaRelHelpers.addSingleton(beanDefinition2, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance1)
    }
    val definition2 = DiDefinitions.replyRepository
    val beanDefinition3 = BeanDefinition(rootQualifier, ReplyRepository::class, null, definition2, Kind.Singleton)
    val instance2 = EvsaRelHelpers.addSingleton(beanDefinition3, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance2)
    }
    // The key is app.reply2.ReplyContainer despite the GetRepliesUseCase alias. It is a different
    // class from ReplyContainerViewModel, registered above as a factory.
    val definition3 = DiDefinitions.getRepliesUseCase
    val beanDefinition4 = BeanDefinition(rootQualifier, GetRepliesUseCase::class, null, definition3, Kind.Singleton)
    val instance3 = EvsaRelHelpers.addSingleton(beanDefinition4, module)
    if(createdAtStart)
    {
      module.prepareForCreationAtStart(instance3)
    }
  }
}
