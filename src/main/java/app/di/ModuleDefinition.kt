/*
 * Builds the app's dependency objects for Koin. Thirty ModuleDefinition values, indexed 0 to 29,
 * are each a function from a Koin Scope and ParametersHolder to the object they create. When one
 * is invoked, invoke switches on its fixed index and constructs a view model, serializer, data
 * source, mapper, repository or container, filling constructor arguments through scope.get().
 * Indices 0–6, 7–14, 15–22 and 23–28 each form a similar chain from view model to repository, and
 * 29 builds a receiver use case. Every type a constructor asks for must be resolvable from the
 * scope when invoke runs, or the lookup fails.
 */
package app.di

import activedays2.ActiveDaysViewModel
import activehours2.ActiveHoursViewModel
import app.activedays.ActiveDaysContainer
import app.activedays.ActiveDaysStoreProvider
import app.activedays.GetOutOfDaysEnabledUseCase
import app.activedays.OutOfDaysUseCase
import app.activedays.SetActiveDaysUseCase
import app.activedays.SetOutOfDaysEnabledUseCase
import app.activedays.SetOutOfDaysMessageUseCase
import app.elrovex.InboxRepository as ElroVexMapper
import app.elrovex.ElroVexRepository
import app.elrovex.local.ElroVexLocalDataSource as ReceiverPreferences
import app.autoreply2.AutoReplyViewModel
import app.lanvonor.ElroVexViewModel
import app.payment.ImageViewerBinding
import app.schedule2.ActiveHoursDataSource
import app.schedule2.ActiveHoursRemoteDataSource as ActiveHoursMapper2
import app.schedule2.ScheduleRepository
import app.settings2.ActiveDaysRemoteDataSource as ActiveDaysMapper2
import app.settings2.OutOfDaysRepository
import app.settings2.SettingsDataStores
import active.hours.ActiveHoursContainer
import active.hours.ActiveHoursDataStoreProvider
import active.hours.GetOutOfTimeMessageUseCase as ReceiverUseCaseB
import active.hours.GetOutOfTimeEnabledUseCase
import active.hours.SetOutOfTimeEnabledUseCase
import active.hours.SetOutOfTimeMessageUseCase
import autoreply.AutoReplyLocalDataSource
import autoreply.AutoReplyMapper
import autoreply.AutoReplyRepository
import autoreply.usecase.ActiveAutoReplyUseCaseContainer
import autoreply.usecase.EvsaRelMapper
import autoreply.usecase.GetActiveAutoReplyUseCase
import autoreply.usecase.SetActiveAutoReplyUseCase
import heartbeat.Utils
import holder.SourceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.activereceiver.ActiveReceiverUseCase
import util.AndroidUtils
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore.PreferencesDataStore
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveAutoReplaySerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveDaysSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ActiveHoursSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ElroVexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfBririDexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfDaysMessageSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeEnableSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.OutOfTimeMessageSerializer

/**
 * The number passed in is the only difference between these values, and it picks the branch of
 * invoke that runs, so 0 builds the auto reply view model and 13 the OutOfDaysRepository.
 */
val definitionOf0 = ModuleDefinition(0)
val definitionOf1 = ModuleDefinition(1)
val definitionOf2 = ModuleDefinition(2)
val definitionOf3 = ModuleDefinition(3)
val definitionOf4 = ModuleDefinition(4)
val definitionOf5 = ModuleDefinition(5)
val definitionOf6 = ModuleDefinition(6)
val definitionOf7 = ModuleDefinition(7)
val definitionOf8 = ModuleDefinition(8)
val definitionOf9 = ModuleDefinition(9)
val definitionOf10 = ModuleDefinition(10)
val definitionOf11 = ModuleDefinition(11)
val definitionOf12 = ModuleDefinition(12)
val definitionOf13 = ModuleDefinition(13)
val definitionOf14 = ModuleDefinition(14)
val definitionOf15 = ModuleDefinition(15)
val definitionOf16 = ModuleDefinition(16)
val definitionOf17 = ModuleDefinition(17)
val definitionOf18 = ModuleDefinition(18)
val definitionOf19 = ModuleDefinition(19)
val definitionOf20 = ModuleDefinition(20)
val definitionOf21 = ModuleDefinition(21)
val definitionOf22 = ModuleDefinition(22)
val definitionOf23 = ModuleDefinition(23)
val definitionOf24 = ModuleDefinition(24)
val definitionOf25 = ModuleDefinition(25)
val definitionOf26 = ModuleDefinition(26)
val definitionOf27 = ModuleDefinition(27)
val definitionOf28 = ModuleDefinition(28)
/**
 * Index 29 has no explicit branch in invoke, so it reaches the else branch and yields an
 * ActiveReceiverUseCase.
 */
val definitionOf29 = ModuleDefinition(29)


/** Koin definition; [index] selects which dependency this instance creates. */
class ModuleDefinition(
    val index: Int
): Function2<Scope, ParametersHolder, Any> {

    // Both index 1 and index 24 route here. The when has only an else branch, so neither index nor
    // params changes the result, and each call builds a new PreferencesDataStore from the Android
    // context obtained through the scope.
    private fun createPreferencesDataStore(scope: Scope, params: ParametersHolder): PreferencesDataStore {
        return when(index) {
            else -> PreferencesDataStore(AndroidUtils.context(scope))
        }
    }

    // The result is typed Any, so callers get no compile-time type from it. Each bare scope.get()
    // takes its type from the constructor parameter it fills, so changing a constructor's
    // parameter types changes what is looked up in the scope.
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when(index) {
            // Utils is constructed directly rather than resolved; only the second argument comes
            // from the scope.
            0 -> return AutoReplyViewModel(Utils(), scope.get())
            1 -> createPreferencesDataStore(scope, params)
            // Serializers receive a newly built DTO from its no-argument constructor instead of
            // one resolved from the scope; the same pattern repeats at 8–10, 16–18 and 25.
            2 -> return ActiveAutoReplaySerializer(ActiveAutoReplyDto())
            3 -> return AutoReplyLocalDataSource(AndroidUtils.contextFrom(scope), scope.get())
            4 -> return AutoReplyMapper()
            5 -> return AutoReplyRepository(scope.get(), scope.get())
            // Both use cases name AutoReplyRepository explicitly but make separate lookups;
            // whether they share an instance depends on how that type is registered.
            6 -> return ActiveAutoReplyUseCaseContainer(SetActiveAutoReplyUseCase(scope.get<AutoReplyRepository>()), GetActiveAutoReplyUseCase(scope.get<AutoReplyRepository>()))
            7 -> return ActiveDaysViewModel(Utils(), scope.get())
            8 -> return ActiveDaysSerializer(ActiveDaysDto())
            9 -> return OutOfBririDexSerializer(OutOfDaysEnabledDto())
            10 -> return OutOfDaysMessageSerializer(OutOfDaysMessageDto())
            // After the context come three scope lookups, each typed by its position in the
            // SettingsDataStores constructor.
            11 -> return SettingsDataStores(AndroidUtils.contextFrom(scope), scope.get(), scope.get(), scope.get())
            12 -> return ActiveDaysMapper2()
            // The repository takes two scope-resolved arguments; the container at 14 then depends
            // on this type being registered.
            13 -> return OutOfDaysRepository(scope.get(), scope.get())
            // Each of the six use cases takes a separate lookup of the same repository type.
            14 -> return ActiveDaysContainer(SetActiveDaysUseCase(scope.get<OutOfDaysRepository>()), ActiveDaysStoreProvider(scope.get<OutOfDaysRepository>()), GetOutOfDaysEnabledUseCase(scope.get<OutOfDaysRepository>()), OutOfDaysUseCase(scope.get<OutOfDaysRepository>()), SetOutOfDaysEnabledUseCase(scope.get<OutOfDaysRepository>()), SetOutOfDaysMessageUseCase(scope.get<OutOfDaysRepository>()))
            15 -> return ActiveHoursViewModel(Utils(), scope.get())
            16 -> return ActiveHoursSerializer(ActiveHoursDto())
            17 -> return OutOfTimeEnableSerializer(OutOfTimeEnabledDto())
            18 -> return OutOfTimeMessageSerializer(OutOfTimeMessageDto())
            19 -> return ActiveHoursDataSource(AndroidUtils.contextFrom(scope), scope.get(), scope.get(), scope.get())
            20 -> return ActiveHoursMapper2()
            21 -> return ScheduleRepository(scope.get(), scope.get())
            // ImageViewerBinding is built with no arguments, and its repository and
            // applicationHolder are assigned inside also before the container receives it. The
            // container therefore never holds it with those properties unset. The
            // applicationHolder lookup is typed by that property.
            22 -> return ActiveHoursContainer(ImageViewerBinding().also { it.repository = scope.get<ScheduleRepository>(); it.applicationHolder = scope.get() }, ActiveHoursDataStoreProvider(scope.get<ScheduleRepository>()), GetOutOfTimeEnabledUseCase(scope.get<ScheduleRepository>()), ReceiverUseCaseB(scope.get<ScheduleRepository>()), SetOutOfTimeEnabledUseCase(scope.get<ScheduleRepository>()), SetOutOfTimeMessageUseCase(scope.get<ScheduleRepository>()))
            23 -> return ElroVexViewModel(Utils(), scope.get())
            // Same construction as index 1, so both indices yield a new PreferencesDataStore on
            // each call.
            24 -> createPreferencesDataStore(scope, params)
            25 -> return ElroVexSerializer(ElroVexDto())
            26 -> return ReceiverPreferences(AndroidUtils.contextFrom(scope), scope.get())
            27 -> return ElroVexMapper()
            // The repository takes two scope-resolved arguments; every index from 29 upward, or
            // any negative one, skips all branches and reaches the else below.
            28 -> return ElroVexRepository(scope.get(), scope.get())
            else -> return ActiveReceiverUseCase(scope.get())
        }
    }
}
