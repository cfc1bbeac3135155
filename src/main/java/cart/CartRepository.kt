package cart

import app.activedays.RepositoryProvider
import autoreply.usecase.UseCaseProvider
import dispatch.DispatcherProvider
import heartbeat.Utils

/**
 * The purchase screen's use cases, which PurchaseViewModel holds as its purchaseContainer. The two
 * PriceMapper and the two Utils differ only in their flag.
 */
class CartRepository(
    val priceMapper: PriceMapper,
    val factorMapper: PriceMapper,
    val useCaseProvider: UseCaseProvider,
    val repositoryProvider: RepositoryProvider,
    val utils: Utils,
    val utils2: Utils,
    val dispatcherProvider: DispatcherProvider
)
