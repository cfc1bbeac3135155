package app.provinces

import app.session2.SalesMenuRemoteDataSourceImpl

class ReplyUpdateCoroutine(private val owner : ProvincesViewModel) {
    suspend fun invoke(){
        // The data source must be a SalesMenuRemoteDataSourceImpl, or this cast throws.
        owner.stateFlow.emit((owner.getSelectedUseCase.repository.dataSource as SalesMenuRemoteDataSourceImpl).getSelectedProvinces())
    }
}
