package app.server.sync

import base.BaseViewModel
import base.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.Server
import result.IdleState
import result.LoadedState
import result.ResultState
import serverdata.CacheDataSource
import serverdata.GetServerUseCase
import serverdata.RemoteDataSource

/**
 * The server reply screen's view model: the stored server (url and header) for the input fields,
 * its save, and a test request. The stored server is read as soon as the view model is made.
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

    /**
     * Posts a sample message to [url] with the given header, the way a server reply does, and
     * hands the server's answer (or why there is none) to [errors] for a toast.
     */
    fun sendTestRequest(url: String, headerKey: String, headerValue: String) {
        launch(ioDispatcher()) {
            val message = Message.get().apply {
                sender = TEST_SENDER
                content = TEST_MESSAGE
            }
            val answer = try {
                runServerUseCase(Server(url, headerKey, headerValue), message) ?: "The server gave no answer"
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            errorState.emit(LoadedState(answer))
        }
    }

    companion object {
        const val TEST_SENDER = "Test"
        const val TEST_MESSAGE = "This is a test message"
    }
}
