/*
 * Gives thirty named, statically reachable fields to the Koin module code. Each field aliases one
 * of definitionOf0 to definitionOf29, in order, so a field's name is the only key to which bean
 * its lambda builds.
 */
package app.di

/**
 * The definition lambdas of modules 0 to 3 (auto reply, active days, active hours, receiver) under
 * the names KoinModuleDefinition uses; each field is the ModuleDefinition index that builds its bean.
 */
object AppDefinitions {
    /**
     * Indices 0 to 6 serve the auto-reply module, from the view model down to the use-case
     * container.
     */
    @JvmField val autoReplyViewModel = definitionOf0
    @JvmField val preferencesDataStore = definitionOf1
    @JvmField val activeAutoReplaySerializer = definitionOf2
    @JvmField val autoReplyStoreProvider = definitionOf3
    @JvmField val settingsDataSource = definitionOf4
    @JvmField val settingsRepository = definitionOf5
    @JvmField val activeAutoReplyUseCaseContainer = definitionOf6
    /**
     * Indices 7 to 14 belong to the active-days module.
     */
    @JvmField val activeDaysViewModel = definitionOf7
    @JvmField val activeDaysSerializer = definitionOf8
    @JvmField val outOfBririDexSerializer = definitionOf9
    @JvmField val outOfDaysMessageSerializer = definitionOf10
    @JvmField val dataStoreHolder = definitionOf11
    @JvmField val outOfDaysDataSource = definitionOf12
    @JvmField val outOfDaysRepository = definitionOf13
    @JvmField val activeDaysContainer = definitionOf14
    /**
     * Indices 15 to 22 belong to the active-hours module.
     */
    @JvmField val activeHoursViewModel = definitionOf15
    @JvmField val activeHoursSerializer = definitionOf16
    @JvmField val outOfTimeEnableSerializer = definitionOf17
    @JvmField val outOfTimeMessageSerializer = definitionOf18
    @JvmField val outOfTimeEnableStore = definitionOf19
    @JvmField val scheduleDataSource = definitionOf20
    @JvmField val scheduleRepository = definitionOf21
    @JvmField val activeHoursContainer = definitionOf22
    /**
     * Indices 23 to 29 belong to the receiver module.
     */
    @JvmField val elroVexViewModel = definitionOf23
    @JvmField val receiverPreferencesDataStore = definitionOf24
    @JvmField val elroVexSerializer = definitionOf25
    @JvmField val elroVexStore = definitionOf26
    @JvmField val elroVexDataSource = definitionOf27
    @JvmField val elroVexRepository = definitionOf28
    /**
     * All fields are set once, when AppDefinitions is first accessed.
     */
    @JvmField val elroVexUseCase = definitionOf29
}
