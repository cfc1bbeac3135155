package base

/**
 * What every view model is built with; Koin passes a fresh heartbeat.Utils.
 */
interface CoroutineDispatcherProvider
