package app.provinces

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReplyUpdateCoroutine(private val owner : ProvincesViewModel,
    continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.stateFlow.emit(owner.getSelectedUseCase.repository.remoteDataSource.getSelectedProvinces())
    }
}
