/*
 * Saves the given provinces remotely and emits the save result on the view model's eventFlow.
 */
package app.provinces

import app.session2.SalesMenuRemoteDataSourceImpl
import ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody

class ListUpdateCoroutine(private val owner : ProvincesViewModel , private val replies : List<*>) {
    suspend fun invoke(){
        // Items that are not SelectedProvinceBody are dropped before sending.
        owner
            .eventFlow
            .emit((owner.saveSelectedUseCase.repository.remoteDataSource as SalesMenuRemoteDataSourceImpl)
                .saveSelectedProvinces(replies.filterIsInstance<SelectedProvinceBody>())
            )
    }
}
