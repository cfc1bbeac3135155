package app.server.sync

import base.BaseViewModel
import base.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.IdleState
import result.ResultState
import serverdata.CacheDataSource
import serverdata.GetServerUseCase
import serverdata.RemoteDataSource

/**
 * The server reply screen's view model: the stored server (url and header) for the input fields,
 * and its save. The stored server is read as soon as the view model is made.
 */
class CallViewModel(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    val getServerUseCase: GetServerUseCase,
    val saveServerUseCase: RemoteDataSource,
    val runServerUseCase: CacheDataSource,
) : BaseViewModel(coroutineDispatcherProvider) {

    val serverState = MutableStateFlow<ResultState>(IdleState.INSTANCE)
    val fields = serverState.asStateFlow()

    /** Messages for a toast (LoadedState holding the text). */
    val errorState = MutableSharedFlow<ResultState>()
    val errors = errorState.asSharedFlow()

    init {
        launch { ServerFlowCollector(this@CallViewModel)(this) }
    }
}
