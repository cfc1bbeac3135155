package app.di

import org.koin.core.definition.Definition

// The definition lambdas of the database, data sync, days, hours, fixed replies and statistics
// modules under the names KoinModuleDefinition reads; each is a ModuleDefinition2 index.
object ReplyDefinitions {
    // Typed as a definition of Nothing so that one lambda fits BeanDefinition<T> for any key T.
    @Suppress("UNCHECKED_CAST")
    private fun of(lambda: ModuleDefinition2): Definition<Nothing> = lambda as Definition<Nothing>

    @JvmField val replyDao = of(ModuleDefinition2.replyDao)
    @JvmField val evsaRelDao = of(ModuleDefinition2.evsaRelDao)
    @JvmField val pushMessagesDao = of(ModuleDefinition2.pushMessagesDao)
    @JvmField val replyCacheSource = of(ModuleDefinition2.replyCacheSource)
    @JvmField val dataSyncRepository = of(ModuleDefinition2.dataSyncRepository)
    @JvmField val dataSyncManager = of(ModuleDefinition2.dataSyncRepository2)
    @JvmField val replyFlow = of(ModuleDefinition2.replyFlow)
    @JvmField val bririDexViewModel = of(ModuleDefinition2.bririDexViewModel)
    @JvmField val bririDexSerializer = of(ModuleDefinition2.bririDexSerializer)
    @JvmField val bririDexApi = of(ModuleDefinition2.bririDexDataStore)
    @JvmField val bririDexSource = of(ModuleDefinition2.bririDexSource)
    @JvmField val bririDexRepository = of(ModuleDefinition2.bririDexRepository)
    @JvmField val setBririDexUseCase = of(ModuleDefinition2.setBririDexUseCase)
    @JvmField val getBririDexUseCase = of(ModuleDefinition2.getBririDexUseCase)
    @JvmField val bririDexContainer = of(ModuleDefinition2.bririDexContainer)
    @JvmField val hoursViewModel = of(ModuleDefinition2.hoursViewModel)
    @JvmField val nordeNoSerializer = of(ModuleDefinition2.nordeNoSerializer)
    @JvmField val nordeNoApi = of(ModuleDefinition2.nordeNoStore)
    @JvmField val nordeNoRemoteDataSource = of(ModuleDefinition2.nordeNoRemoteDataSource)
    @JvmField val nordeNoRepository = of(ModuleDefinition2.nordeNoRepository)
    @JvmField val nordeNoMapper = of(ModuleDefinition2.nordeNoMapper)
    @JvmField val nordeNoSettings = of(ModuleDefinition2.nordeNoSettings)
    @JvmField val nordeNoUseCase = of(ModuleDefinition2.nordeNoUseCase)
    @JvmField val evsaRelViewModel = of(ModuleDefinition2.evsaRelViewModel)
    @JvmField val evsaRelSerializer = of(ModuleDefinition2.evsaRelSerializer)
    @JvmField val evsaRelApi = of(ModuleDefinition2.evsaRelStore)
    @JvmField val evsaRelSource = of(ModuleDefinition2.evsaRelSource)
    @JvmField val evsaRelRepository = of(ModuleDefinition2.evsaRelRepository)
    @JvmField val evsaRelContainer = of(ModuleDefinition2.evsaRelContainer)
    // Module 14's view model is the analytics LoggingViewModel (the else branch).
    @JvmField val statisticsViewModel = of(ModuleDefinition2.loggingViewModel)
}
