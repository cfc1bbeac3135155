/*
 * Builds one of thirty dependencies for a Koin container, choosing which one by an integer index
 * that is fixed when the factory object is created. Each factory is a two-argument function from a
 * Koin Scope and a ParametersHolder to the built object, so Koin can call invoke whenever that
 * definition must be produced. Inside invoke, a when over the index calls one constructor. It
 * fills the arguments by resolving them from the scope or by constructing Utils directly. The
 * companion creates one factory per index and exposes the same objects again under second names.
 */
package app.di

import app.ui.base.BaseFactoryAdapter
import app.session2.SalesMenuDataSources
import heartbeat.Utils
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.OrderViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import products.ProductsViewModel
import app.repo.AddCreditCardUseCase as AccountRepository
import app.repo.AddProductUseCase as AddressRepository
import app.repo.GetProductUnitsUseCase as AuthRepository
import usecase.GetOrderDetailUC as CartRepository
import app.repo.GetSelectedProvincesUseCase as CategoryRepository
import app.repo.RepositoryHolderB as CompatAdapter
import usecase.GetOrderProductsUC as CustomerRepository
import app.repo.GetPaymentGatewayUseCase as DeliveryRepository
import app.repo.AddProductUnitUseCase as DiscountRepository
import usecase.GetOrdersUseCase as InventoryRepository
import usecase.UpdateOrderUC as InvoiceRepository
import repo.LocalRepository
import app.repo.RepositoryHolderTwo as MenuRepository
import app.repo.DeleteProductUnitUseCase as MessageRepository
import app.repo.DeleteCreditCardUseCase as NotificationRepository
import app.repo.SearchForLocationUseCase as OrderRepository
import app.repo.SavePaymentGatewayUseCase as PaymentRepository
import repository.GetProductsUseCase as ProductsRepository
import app.repo.UpdateProductUnitUseCase as ProfileRepository
import usecase.GetShippingCostUseCase as ReportRepository
import app.repo.SaveSelectedProvincesUseCase as RepositoryHolder
import app.usecase.UpdateShopAuthorizedAreaTypeUseCase as SettingsRepository
import app.repo.GetSavedCardsUseCase as StoreRepository
import repo.AddProductCategoryUseCase as SubscriptionRepository
import repo.DeleteProductCategoryUseCase as TicketRepository
import app.repo.UpdateCardActivityStatusUseCase as TransactionRepository
import repo.UpdateProductCategoryUseCase as WalletRepository

/**
 * Koin definition that builds the instance selected by [index].
 */
class ServiceFactory(val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin passes the current scope and any call parameters, but params is never read, so values
     * given where the object is injected do not reach any constructor here. Nothing is stored
     * between calls, so each call builds a new object, and any reuse depends on how the definition
     * is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Indices 0 through 28 have their own branches. Index 29 and every other value, including
        // a negative index or 30, fall to else and build WalletRepository.
        return when (index) {
            // With no type argument, get infers the wanted type from the constructor parameter.
            // The null qualifier and null parameters ask the scope for its unqualified definition
            // of that type.
            0 -> CustomerRepository(scope.get(null, null))
            1 -> InvoiceRepository(scope.get(null, null))
            // Utils is constructed here rather than resolved, so each OrderViewModel gets its own
            // new Utils even if the scope defines one.
            2 -> OrderViewModel(Utils())
            3 -> AccountRepository(scope.get(null, null))
            4 -> CategoryRepository(scope.get(null, null))
            5 -> PaymentRepository(scope.get(null, null))
            6 -> OrderRepository(scope.get(null, null))
            7 -> ReportRepository(scope.get(null, null))
            8 -> CompatAdapter(scope.get(null, null))
            9 -> SettingsRepository(scope.get(null, null))
            10 -> StoreRepository(scope.get(null, null))
            11 -> RepositoryHolder(scope.get(null, null))
            12 -> DiscountRepository(scope.get(null, null))
            // Takes two arguments: a newly constructed Utils first, then one dependency resolved
            // from the scope by its parameter type.
            13 -> ProductsViewModel(
                Utils(),
                scope.get(null, null)
            )
            14 -> MessageRepository(scope.get(null, null))
            15 -> TransactionRepository(scope.get(null, null))
            16 -> DeliveryRepository(scope.get(null, null))
            17 -> InventoryRepository(scope.get(null, null))
            18 -> {
                // The data source is resolved, but this repository does not take it.
                scope.get<SalesMenuDataSources>(null, null)
                // The discarded resolution still runs first, and Koin's get throws when no
                // definition matches. So building index 18 needs SalesMenuDataSources to be
                // defined even though LocalRepository takes no arguments.
                LocalRepository()
            }
            19 -> ProfileRepository(scope.get(null, null))
            20 -> AuthRepository(scope.get(null, null))
            21 -> NotificationRepository(scope.get(null, null))
            22 -> CartRepository(scope.get(null, null))
            23 -> SubscriptionRepository(scope.get(null, null))
            // As with index 2, the adapter receives a freshly built Utils and nothing from the
            // scope.
            24 -> BaseFactoryAdapter(Utils())
            25 -> AddressRepository(scope.get(null, null))
            26 -> MenuRepository(scope.get(null, null))
            27 -> ProductsRepository(scope.get(null, null))
            28 -> TicketRepository(scope.get(null, null))
            else -> WalletRepository(scope.get(null, null))
        }
    }

    companion object {
        @JvmField val CUSTOMER_REPOSITORY = ServiceFactory(0)
        @JvmField val INVOICE_REPOSITORY = ServiceFactory(1)
        @JvmField val ORDER_VIEW_MODEL = ServiceFactory(2)
        @JvmField val ACCOUNT_REPOSITORY = ServiceFactory(3)
        @JvmField val CATEGORY_REPOSITORY = ServiceFactory(4)
        @JvmField val PAYMENT_REPOSITORY = ServiceFactory(5)
        @JvmField val ORDER_REPOSITORY = ServiceFactory(6)
        @JvmField val REPORT_REPOSITORY = ServiceFactory(7)
        @JvmField val COMPAT_ADAPTER = ServiceFactory(8)
        @JvmField val SETTINGS_REPOSITORY = ServiceFactory(9)
        @JvmField val STORE_REPOSITORY = ServiceFactory(10)
        @JvmField val REPOSITORY_HOLDER = ServiceFactory(11)
        @JvmField val DISCOUNT_REPOSITORY = ServiceFactory(12)
        @JvmField val PRODUCTS_VIEW_MODEL = ServiceFactory(13)
        @JvmField val MESSAGE_REPOSITORY = ServiceFactory(14)
        @JvmField val TRANSACTION_REPOSITORY = ServiceFactory(15)
        @JvmField val DELIVERY_REPOSITORY = ServiceFactory(16)
        @JvmField val INVENTORY_REPOSITORY = ServiceFactory(17)
        /**
         * Selects the branch that resolves SalesMenuDataSources and then builds LocalRepository
         * without it.
         */
        @JvmField val LOCAL_REPOSITORY = ServiceFactory(18)
        @JvmField val PROFILE_REPOSITORY = ServiceFactory(19)
        @JvmField val AUTH_REPOSITORY = ServiceFactory(20)
        @JvmField val NOTIFICATION_REPOSITORY = ServiceFactory(21)
        @JvmField val CART_REPOSITORY = ServiceFactory(22)
        @JvmField val SUBSCRIPTION_REPOSITORY = ServiceFactory(23)
        @JvmField val BASE_FACTORY_ADAPTER = ServiceFactory(24)
        @JvmField val ADDRESS_REPOSITORY = ServiceFactory(25)
        @JvmField val MENU_REPOSITORY = ServiceFactory(26)
        @JvmField val PRODUCTS_REPOSITORY = ServiceFactory(27)
        @JvmField val TICKET_REPOSITORY = ServiceFactory(28)
        /**
         * Index 29 has no branch of its own, so this factory builds through else.
         */
        @JvmField val WALLET_REPOSITORY = ServiceFactory(29)
        // The names ModuleConfigurator registers them under.
        @JvmField val orderViewModel = ORDER_VIEW_MODEL
        @JvmField val productsViewModel = PRODUCTS_VIEW_MODEL
        @JvmField val baseFactoryAdapter = BASE_FACTORY_ADAPTER
        /**
         * cityRepository is CATEGORY_REPOSITORY, index 4, so invoking it builds CategoryRepository
         * from one resolved dependency.
         */
        @JvmField val cityRepository = CATEGORY_REPOSITORY
        @JvmField val locationRepository = ORDER_REPOSITORY
        @JvmField val paymentRepository = PAYMENT_REPOSITORY
        @JvmField val cardRepository = STORE_REPOSITORY
        @JvmField val gatewayRepository = DELIVERY_REPOSITORY
        @JvmField val customerRepository = CUSTOMER_REPOSITORY
        @JvmField val compatAdapter = COMPAT_ADAPTER
        @JvmField val messageRepository = MESSAGE_REPOSITORY
        @JvmField val replyRepository = INVENTORY_REPOSITORY
        @JvmField val botRepository = LOCAL_REPOSITORY
        @JvmField val repositoryHolder = REPOSITORY_HOLDER
        @JvmField val channelRepository = CART_REPOSITORY
        @JvmField val accountRepository = ACCOUNT_REPOSITORY
        @JvmField val profileRepository = PROFILE_REPOSITORY
        @JvmField val settingsRepository = SETTINGS_REPOSITORY
        @JvmField val notificationRepository = NOTIFICATION_REPOSITORY
        @JvmField val invoiceRepository = INVOICE_REPOSITORY
        @JvmField val discountRepository = DISCOUNT_REPOSITORY
        @JvmField val walletRepository = WALLET_REPOSITORY
        @JvmField val transactionRepository = TRANSACTION_REPOSITORY
        @JvmField val reportRepository = REPORT_REPOSITORY
        @JvmField val subscriptionRepository = SUBSCRIPTION_REPOSITORY
        @JvmField val ticketRepository = TICKET_REPOSITORY
        @JvmField val mediaRepository = ADDRESS_REPOSITORY
        @JvmField val authRepository = AUTH_REPOSITORY
        @JvmField val sessionRepository = MENU_REPOSITORY
        /**
         * configRepository is PRODUCTS_REPOSITORY, index 27, so invoking it builds
         * ProductsRepository through that branch.
         */
        @JvmField val configRepository = PRODUCTS_REPOSITORY
    }
}
