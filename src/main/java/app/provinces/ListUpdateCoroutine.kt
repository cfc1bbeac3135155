package app.provinces

import app.session2.SalesMenuRemoteDataSourceImpl

class ListUpdateCoroutine(private val owner : ProvincesViewModel , private val replies : List<*>) {
    suspend fun invoke(){
        // The saveSelectedProvinces result is sent on eventFlow. The data source must be a
        // SalesMenuRemoteDataSourceImpl, or the cast throws.
        owner
            .eventFlow
            .send((owner.saveSelectedUseCase.repository.dataSource as SalesMenuRemoteDataSourceImpl)
                .saveSelectedProvinces(replies)
            )
    }
}
