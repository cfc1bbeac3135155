/*
 * Builds each dependency in the app's Koin graph from one function class. A ServiceDefinitions
 * instance holds an index, and invoke switches on it to construct that one service, resolving its
 * collaborators from the Koin scope it is handed. The companion object pre-builds one definition
 * per index for module code to register. Koin sets the build order: when a branch calls p1.get()
 * for a type, Koin runs that type's definition first. For example, resolving DecaApi (27) needs
 * Retrofit (26), and building Retrofit resolves OkHttpClient (25).
 */
package app.di

import org.koin.core.definition.Definition
import active.hours.ActiveHoursDataStoreProvider
import app.activedays.ActiveDaysStoreProvider
import app.activedays.RepositoryProvider
import app.autoreply3.AutoReplyUseCase
import app.datastore.PushMessagesStore
import app.inbox2.InboxContainer
import app.menu2.MenuViewModel
import app.menu3.MenuLocalDataSource
import app.menu3.MenuRemoteSource
import app.menu3.MenuRepository
import app.menu4.AddToMenuUseCase
import app.menu4.DeleteMenuUseCase
import app.menu4.GetMenuWithMenuItemsUseCase
import app.menu4.MenuItemUseCase
import app.menu4.MenuUseCase
import app.menu4.MenuUseCaseContainer
import app.menu4.NumberEmojiConverter
import app.push.ActionHandler
import app.retrofit.SerializationConverterFactory
import app.retrofit.SerializerHolder
import app.sales.schedule.OpeningHoursValidator
import app.schedule.ActiveHoursValidator
import autoreply.usecase.EvsaRelMapper
import autoreply.usecase.UseCaseProvider
import header.GetEnableHeaderUseCase
import heartbeat.Utils
import holder.SourceHolder
import inbox.InboxViewModel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore.PreferencesDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.MenuNavigationMainSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.MenuNavigationPreviousSerializer
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.core.model.ActiveDays
import ir.lanrodor.core.model.ActiveHours
import ir.lanrodor.core.model.OffMessage
import ir.lanrodor.core.model.OffReply
import java.util.Calendar
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.Json
import lanvonor.GetLanvoNorUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import quarenex.QuareNexViewModel
import retrofit2.Retrofit

// Koin definitions for the inbox, schedule, quareNex, menu, remote and preferences modules,
// selected by index.
class ServiceDefinitions(@JvmField val index: Int) :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * p2 is never read; each p1.get() resolves the constructor parameter's type from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Any index no branch matches, including negative ones, falls through to the else branch
        // and yields a GetEnableHeaderUseCase.
        return when (index) {
            // A branch builds a new object on every call. Whether callers share it depends on how
            // the definition is registered (single or factory), not on this code. Utils is never
            // resolved from the scope; each consumer gets its own.
            0 -> InboxViewModel(Utils(), p1.get())
            // androidApplication() only works when Koin was started with an Android context.
            // Without one it throws, and this definition fails.
            1 -> PushMessagesStore(p1.androidApplication(), p1.get())
            // PushMessagesStore is resolved once for each of the four wrappers. They share one
            // store only if that store is registered as a single.
            2 -> InboxContainer(
                UseCaseProvider(p1.get<PushMessagesStore>()),
                SourceHolder<PushMessagesStore>().also { it.source = p1.get() },
                EvsaRelMapper(p1.get<PushMessagesStore>()),
                RepositoryProvider(p1.get<PushMessagesStore>()),
            )
            // Like 0 and 4, this takes a fresh Utils plus one collaborator whose type the
            // constructor parameter decides.
            3 -> ActionHandler(Utils(), p1.get())
            4 -> AutoReplyUseCase(Utils(), p1.get())
            // Entries 5, 6, 8 and 9 take nothing from the scope. Their values come from each model
            // type's own get().
            5 -> ActiveDays.get()
            6 -> ActiveHours.get()
            7 -> GetLanvoNorUseCase(p1.get())
            8 -> OffMessage.get()
            9 -> OffReply.get()
            // Each p1.get() takes its type from the matching constructor parameter. If two
            // parameters share a type, they resolve the same definition.
            10 -> OpeningHoursValidator(p1.get(), p1.get(), p1.get())
            11 -> ActiveDaysStoreProvider(p1.get())
            // Calendar is mutable, so every lookup gets a new one set to now.
            12 -> Calendar.getInstance()
            // Follows the same pattern as 0: a new Utils, and one collaborator resolved by type.
            13 -> QuareNexViewModel(Utils(), p1.get())
            // Resolves its three parameters by type, the same way as 10.
            14 -> ActiveHoursValidator(p1.get(), p1.get(), p1.get())
            15 -> ActiveHoursDataStoreProvider(p1.get())
            // Builds the same thing as 12 under a separate key (quareNexCalendar), so each is a
            // new Calendar set to the moment it is resolved.
            16 -> Calendar.getInstance()
            17 -> MenuViewModel(Utils(), p1.get(), p1.get())
            // The first argument comes from the scope and the second is the Application. Both need
            // Koin's Android context, as 1 does.
            18 -> MenuLocalDataSource(p1.get(), p1.androidApplication())
            19 -> MenuNavigationPreviousSerializer(MenuNavigationPreviousDTO())
            20 -> MenuNavigationMainSerializer(MenuNavigationMainDTO())
            21 -> MenuRemoteSource(p1.get())
            // Both repository parameters are resolved by type, so the sources from 18 and 21 are
            // only built here if their types match those parameters.
            22 -> MenuRepository(p1.get(), p1.get())
            // The container takes its 25 use cases by position; the integer picks each merged
            // use case's role, numbered in the order the container lists that class.
            23 -> p1.get<MenuRepository>().let { repository ->
                MenuUseCaseContainer(
                    AddToMenuUseCase(repository, p1.get(), 0),
                    AddToMenuUseCase(repository, p1.get(), 1),
                    MenuItemUseCase(repository, 0),
                    DeleteMenuUseCase(repository, 0),
                    MenuItemUseCase(repository, 1),
                    DeleteMenuUseCase(repository, 1),
                    GetMenuWithMenuItemsUseCase(repository, 0),
                    MenuUseCase(repository, 0),
                    GetMenuWithMenuItemsUseCase(repository, 1),
                    MenuUseCase(repository, 1),
                    MenuItemUseCase(repository, 2),
                    MenuItemUseCase(repository, 3),
                    DeleteMenuUseCase(repository, 2),
                    DeleteMenuUseCase(repository, 3),
                    GetMenuWithMenuItemsUseCase(repository, 2),
                    DeleteMenuUseCase(repository, 4),
                    GetMenuWithMenuItemsUseCase(repository, 3),
                    MenuItemUseCase(repository, 4),
                    MenuUseCase(repository, 2),
                    GetMenuWithMenuItemsUseCase(repository, 4),
                    DeleteMenuUseCase(repository, 5),
                    MenuItemUseCase(repository, 5),
                    MenuUseCase(repository, 3),
                    MenuUseCase(repository, 4),
                    GetMenuWithMenuItemsUseCase(repository, 5),
                )
            }
            // Takes no collaborators.
            24 -> NumberEmojiConverter()
            // Every call made through this client passes through AuthHeaderInterceptor before it
            // is sent. TLS hostnames are checked by ApiHostnameVerifier instead of OkHttp's
            // default verifier.
            25 -> OkHttpClient.Builder()
                .addInterceptor(AuthHeaderInterceptor())
                .hostnameVerifier(ApiHostnameVerifier())
                .build()
            // The base URL is one setting, so runs and tests can point the app at a local server.
            26 -> Retrofit.Builder()
                .baseUrl(System.getProperty("deca.baseUrl", "https://api.backend.example/"))
                .client(p1.get())
                .addConverterFactory(
                    SerializationConverterFactory(
                        "application/json".toMediaType(),
                        SerializerHolder(Json { KoinModuleDefinition.jsonConfig.invoke(this) }),
                    )
                )
                .build()
            // Retrofit.create returns a proxy that implements DecaApi's declared calls. Resolving
            // it builds Retrofit first (26), which in turn builds the client (25).
            27 -> p1.get<Retrofit>().create(DecaApi::class.java)
            // Unlike 1 and 18, this takes androidContext() rather than the Application.
            28 -> PreferencesDataStore(p1.androidContext())
            else -> GetEnableHeaderUseCase(p1.get())
        }
    }

    /**
     * Named as KoinModuleDefinition reads them; each index must equal its branch in invoke.
     */
    companion object {
        // Typed as a definition of Nothing so that one lambda fits BeanDefinition<T> for any key T.
        @Suppress("UNCHECKED_CAST")
        private fun of(index: Int): Definition<Nothing> = ServiceDefinitions(index) as Definition<Nothing>

        /**
         * The fields are created once, when the companion initialises, so each registration reuses
         * the same definition object.
         */
        @JvmField val inboxViewModel = of(0)
        @JvmField val pushMessagesStore = of(1)
        @JvmField val inboxContainer = of(2)
        @JvmField val actionHandler = of(3)
        @JvmField val autoReplyUseCase = of(4)
        @JvmField val activeDays = of(5)
        @JvmField val activeHours = of(6)
        @JvmField val getLanvoNorUseCase = of(7)
        @JvmField val offMessage = of(8)
        @JvmField val offReply = of(9)
        @JvmField val openingHoursValidator = of(10)
        @JvmField val activeDaysStoreProvider = of(11)
        /**
         * Both this and quareNexCalendar (16) produce a Calendar; the two keys are registered
         * separately.
         */
        @JvmField val calendar = of(12)
        @JvmField val quareNexViewModel = of(13)
        @JvmField val activeHoursValidator = of(14)
        @JvmField val activeHoursDataStoreProvider = of(15)
        @JvmField val quareNexCalendar = of(16)
        @JvmField val menuViewModel = of(17)
        @JvmField val menuLocalDataSource = of(18)
        @JvmField val menuNavigationPreviousSerializer = of(19)
        @JvmField val menuNavigationMainSerializer = of(20)
        @JvmField val menuRemoteSource = of(21)
        @JvmField val menuRepository = of(22)
        @JvmField val menuUseCaseContainer = of(23)
        @JvmField val numberEmojiConverter = of(24)
        @JvmField val okHttpClient = of(25)
        @JvmField val retrofit = of(26)
        @JvmField val decaApi = of(27)
        /**
         * 28 is the last index invoke matches explicitly.
         */
        @JvmField val preferencesDataStore = of(28)
        /**
         * No branch matches 29; this instance is built by the else branch.
         */
        @JvmField val getEnableHeaderUseCase = of(29)
    }
}
