package app.version

import base.BaseViewModel
import base.CoroutineDispatcherProvider
import ir.lanrodor.core.model.remote.app_version.GetAppVersionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import result.LoadedState
import result.LoadingState
import result.ResultState
import usecase.appversion.GetAppVersionUseCase

/**
 * The splash screen's version check: the newest version is asked from the server once, when the
 * view model is created.
 */
class AppVersionViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    val getAppVersionUseCase: GetAppVersionUseCase,
) : BaseViewModel(coroutineDispatcherProvider) {

    /**
     * The states of the check: loading, then the loaded response or the failure. The last one is
     * replayed, so a late collector still sees how the check ended.
     */
    val messages = MutableSharedFlow<ResultState>(replay = 1)

    /**
     * The response of the check once it has loaded; null while loading or after a failure.
     */
    var appVersionResponse: GetAppVersionResponse? = null
        private set

    /**
     * Emits once, after the splash has shown for the timer's four seconds and the check has ended.
     */
    val versionFlow: Flow<VersionState> = flow {
        TimedCounter().collect(FlowCollector { })
        val result = messages.first { it !is LoadingState }
        if (result is LoadedState) {
            appVersionResponse = result.data as GetAppVersionResponse
        }
        emit(VersionState(skipForceCheck = appVersionResponse == null))
    }

    init {
        launch { StartVersionCheck(this@AppVersionViewModel).start(this) }
    }
}
