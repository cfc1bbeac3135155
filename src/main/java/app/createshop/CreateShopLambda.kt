package app.createshop

import app.salesmenu.ShopIdCache
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import kotlinx.coroutines.CoroutineScope
import util.result.LoadingResult
import kotlin.coroutines.Continuation

/**
 * Creates the shop: a name the validator refuses is reported on events as its message and nothing
 * is sent; otherwise state gets the loading result, then the server's answer, and the new shop's
 * id is kept for the sales-menu reply.
 */
class CreateShopLambda(
    private val viewModel: CreateShopViewModel,
    private val body: ShopBody,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val validResult = viewModel.validation.validate(body.name)
        if (!validResult.isValid) {
            viewModel.eventChannel.send(validResult.message)
        } else {
            viewModel.mutableState.send(LoadingResult(null))
            val result = viewModel.createNewShop.repository.remoteDataSource.createNewShop(body)
            ShopIdCache.save(result)
            viewModel.mutableState.send(result)
        }
    }
}
