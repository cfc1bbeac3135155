/*
 * Maps a fixed integer index to one object construction, so a single class serves as the factory
 * lambda for thirty Koin definitions that take a Scope and parameters and return the built
 * instance. Koin calls invoke with the resolving scope. Each branch pulls its dependencies from
 * that scope with get(), whose type is inferred from the constructor parameter, and returns the
 * new object. The companion holds one prebuilt instance per index for module declarations to pass
 * in as definition bodies. The index set at construction is the only state and never changes.
 */
package app.di

import evsarel.GetEvsaRelUseCase
import app.days.BririDexViewModel
import app.nordeno.HoursViewModel
import app.evsarel.EvsaRelRepository
import app.evsarel.EvsaRelSource
import app.evsarel.EvsaRelStore
import app.belnolin.EvsaRelViewModel
import app.inject.LoggingViewModel
import app.briridex.BririDexDataStore
import app.briridex.BririDexRepository
import app.briridex.BririDexSource
import app.settings.NordeNoRemoteDataSource
import app.settings.NordeNoRepository
import app.settings.NordeNoStore
import autoreply.usecase.EvsaRelMapper
import evsarel.GetAllEvsaRelUseCase
import datasync.DataSyncRepository
import datasync.DataSyncRepository2
import datasync.ReplyCacheSource
import briridex.BririDexContainer
import briridex.GetBririDexUseCase
import briridex.SetBririDexUseCase
import enablehoursdomain.NordeNoMapper
import hoursenable.NordeNoSettings
import hours.EnableHoursUseCase as NordeNoUseCase
import evsarel.EvsaRelContainer
import evsarel.EvsaRelRepositoryHolder
import heartbeat.Utils
import ir.lanrodor.businessrobotandroid.data.local.db.BusinessRobotAndroidDataBase
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.BririDexDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.BririDexSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.NordeNoSerializer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.EvsaRelSerializer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import datasyncdomain.ReplyFlow

// Koin definitions for the database, days, hours and fixed replies modules, selected by index.
class ModuleDefinition2(@JvmField val index: Int) :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin resolves each get() here, so every dependency a branch needs must already be declared
     * in a loaded module, or resolution fails when this definition is first requested; no branch
     * reads p2.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return when (index) {
            // Indices 0 to 2 fetch the database from the scope and return one of its DAO
            // properties rather than building anything new.
            0 -> p1.get<BusinessRobotAndroidDataBase>().replyDao
            1 -> p1.get<BusinessRobotAndroidDataBase>().evsaRelDao
            2 -> p1.get<BusinessRobotAndroidDataBase>().pushMessagesDao
            3 -> ReplyCacheSource()
            4 -> DataSyncRepository(p1.get())
            5 -> DataSyncRepository2(p1.get(), p1.get())
            6 -> ReplyFlow(p1.get())
            // View models here get a newly built Utils on every call alongside their resolved
            // dependency, so Utils is never shared between them.
            7 -> BririDexViewModel(Utils(), p1.get())
            // Each serializer branch builds a new DTO argument on every call.
            8 -> BririDexSerializer(BririDexDto())
            // androidContext() reads the Context registered when Koin was started; without one
            // this call throws.
            9 -> BririDexDataStore(p1.androidContext(), p1.get())
            10 -> BririDexSource()
            11 -> BririDexRepository(p1.get(), p1.get())
            12 -> SetBririDexUseCase(p1.get())
            13 -> GetBririDexUseCase(p1.get())
            14 -> BririDexContainer(p1.get(), p1.get())
            15 -> HoursViewModel(Utils(), p1.get())
            16 -> NordeNoSerializer(NordeNoDto())
            17 -> NordeNoStore(p1.androidContext(), p1.get())
            18 -> NordeNoRemoteDataSource()
            19 -> NordeNoRepository(p1.get(), p1.get())
            20 -> NordeNoMapper(p1.get())
            21 -> NordeNoSettings(p1.get())
            22 -> NordeNoUseCase(p1.get(), p1.get())
            23 -> EvsaRelViewModel(Utils(), p1.get())
            24 -> EvsaRelSerializer(EvsaRelDto())
            // The argument order differs from the other stores: the context comes second here, not
            // first.
            25 -> EvsaRelStore(p1.get(), p1.androidContext(), p1.get())
            26 -> EvsaRelSource()
            27 -> EvsaRelRepository(p1.get(), p1.get())
            // Builds five parts in argument order. The two holders resolve the same type but get 0
            // and 1 as their second argument. The mapper names EvsaRelRepository explicitly
            // instead of relying on inference.
            28 -> EvsaRelContainer(
                EvsaRelRepositoryHolder(p1.get(), 0),
                EvsaRelMapper(p1.get<EvsaRelRepository>()),
                GetAllEvsaRelUseCase(p1.get()),
                EvsaRelRepositoryHolder(p1.get(), 1),
                GetEvsaRelUseCase(p1.get()),
            )
            else -> LoggingViewModel(Utils(), p1.get())
        }
    }

    /**
     * Each field's index must match its branch in invoke; renumbering a branch without its field
     * makes that field build a different type.
     */
    companion object {
        // Shared instances, one per definition index.
        @JvmField val replyDao = ModuleDefinition2(0)
        @JvmField val evsaRelDao = ModuleDefinition2(1)
        @JvmField val pushMessagesDao = ModuleDefinition2(2)
        @JvmField val replyCacheSource = ModuleDefinition2(3)
        @JvmField val dataSyncRepository = ModuleDefinition2(4)
        @JvmField val dataSyncRepository2 = ModuleDefinition2(5)
        @JvmField val replyFlow = ModuleDefinition2(6)
        @JvmField val bririDexViewModel = ModuleDefinition2(7)
        @JvmField val bririDexSerializer = ModuleDefinition2(8)
        @JvmField val bririDexDataStore = ModuleDefinition2(9)
        @JvmField val bririDexSource = ModuleDefinition2(10)
        @JvmField val bririDexRepository = ModuleDefinition2(11)
        @JvmField val setBririDexUseCase = ModuleDefinition2(12)
        @JvmField val getBririDexUseCase = ModuleDefinition2(13)
        @JvmField val bririDexContainer = ModuleDefinition2(14)
        @JvmField val hoursViewModel = ModuleDefinition2(15)
        @JvmField val nordeNoSerializer = ModuleDefinition2(16)
        @JvmField val nordeNoStore = ModuleDefinition2(17)
        @JvmField val nordeNoRemoteDataSource = ModuleDefinition2(18)
        @JvmField val nordeNoRepository = ModuleDefinition2(19)
        @JvmField val nordeNoMapper = ModuleDefinition2(20)
        @JvmField val nordeNoSettings = ModuleDefinition2(21)
        @JvmField val nordeNoUseCase = ModuleDefinition2(22)
        @JvmField val evsaRelViewModel = ModuleDefinition2(23)
        @JvmField val evsaRelSerializer = ModuleDefinition2(24)
        @JvmField val evsaRelStore = ModuleDefinition2(25)
        @JvmField val evsaRelSource = ModuleDefinition2(26)
        @JvmField val evsaRelRepository = ModuleDefinition2(27)
        @JvmField val evsaRelContainer = ModuleDefinition2(28)
        /**
         * Index 29 has no branch of its own and reaches the else case; any other unmatched index,
         * such as 30, would also produce a LoggingViewModel.
         */
        @JvmField val loggingViewModel = ModuleDefinition2(29)
    }
}
