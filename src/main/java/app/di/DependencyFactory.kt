package app.di

import application.ApplicationHolder
import app.contacts.MessageBundle
import app.createshop.CreateShopViewModel
import app.session2.SalesMenuDataSources
import app.server.datastore.AppContextHolder
import ir.lanrodor.core.model.ElroVex
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.Message
import kotlin.jvm.internal.Lambda
import logging.LogService
import message.EmptyMessageHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.viewmodel.factory.PayWithCreditCardViewModel
import app.sales.click.SavePaymentGatewayViewModel
import repository.CustomerRepository
import repository.GatewaySettingsRepository
import repository.InvoiceRepository
import repository.MenuRepository
import app.repo.NotificationParams
import repository.NotificationRepository
import repository.OrderRepository
import repository.PrintBottomRepository
import repository.ProductRepository
import repository.QueueRepository
import repository.ReportRepository
import repository.SalesMenuRepository
import repository.SalesRepository
import repository.SessionRepository
import repository.SettingsRepository
import repository.ShopRepository
import app.repo.SwitchableWrapper
import app.salesmenu2.SalesMenuHomeViewModel
import server.CacheDataSource
import server.GetServerUseCase
import server.RemoteDataSource
import servers.ServerViewModel
import source.MessageSource
import heartbeat.Utils

/** Koin definitions sharing one function object; [index] selects the definition. */
class DependencyFactory(val index: Int) :
    Function2<Scope, ParametersHolder, Any>,
    Lambda<Any>(2) {
    
    /**
     * Each companion field passes its own index, so an arm's number and the field that uses it
     * must always be changed together; renumbering one silently builds a different type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(index) {
            // Indices 0 to 4 and 6 to 9 each resolve a SalesMenuDataSources from the scope per
            // call, so they only work once that type has a definition.
            0 -> SwitchableWrapper(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            1 -> ShopRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            2 -> ProductRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            3 -> CustomerRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            4 -> NotificationParams(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            // Every view model gets a fresh Utils built here rather than resolved from the scope.
            5 -> CreateShopViewModel(
                utils=Utils(),
                application=scope.get<ApplicationHolder>(),
                sessionRepository=scope.get<SessionRepository>()
            )
            6 -> OrderRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            7 -> SettingsRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            8 -> ReportRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            9 -> InvoiceRepository(salesMenuDataSourcesImpl = scope.get<SalesMenuDataSources>())
            10 -> SalesMenuHomeViewModel(
                utils=Utils(),
                repository=scope.get<SalesMenuRepository>(),
                menuRepository=scope.get<MenuRepository>(),
                settingsRepository=scope.get<SettingsRepository>()
            )
            11 -> SavePaymentGatewayViewModel(
                utils=Utils(),
                settingsRepository=scope.get<GatewaySettingsRepository>(),
                printBottomRepository=scope.get<PrintBottomRepository>()
            )
            12 -> PayWithCreditCardViewModel(
                utils=Utils(),
                salesRepository=scope.get<SalesRepository>(),
                applicationContext=scope.get<ApplicationHolder>(),
                notificationRepository=scope.get<NotificationRepository>(),
                queueRepository=scope.get<QueueRepository>(),
            )
            // Arguments are positional here, so their order must follow the constructor's
            // parameter order.
            13 -> ServerViewModel(
                Utils(),
                scope.get<GetServerUseCase>(),
                scope.get<RemoteDataSource>(),
                scope.get<CacheDataSource>()
            )
            14 -> {
                // Needs an Android context registered when Koin was started, or resolution fails.
                val appContext = scope.androidContext()
                AppContextHolder(context=appContext)
            }
            15 -> {
                // Indices 15 and 16 both depend on the definition built by index 14.
                val contextHolder = scope.get<AppContextHolder>()
                GetServerUseCase(appContextHolder=contextHolder)
            }
            16 -> {
                val contextHolder = scope.get<AppContextHolder>()
                RemoteDataSource(contextHolder=contextHolder)
            }
            17 -> {
                // Resolved, but not passed to the constructor.
                scope.get<LogService>()
                CacheDataSource()
            }
            18 -> ElroVex()
            // Returns the object itself, so every resolution yields the same instance.
            19 -> EmptyMessageHolder
            20 -> MessageBundle(
                activeMessage=scope.get<Message>(),
                lendingSource=scope.get<MessageSource>(),
                sellingSource=scope.get<MessageSource>(),
                bankAccountsSource=scope.get<MessageSource>(),
                mobileLecSource=scope.get<MessageSource>(),
                isoSource=scope.get<MessageSource>(),
                defaultNetwork=scope.get<AllNetworks>(),
                receiver=scope.get<ElroVex>(),
                availableMessages=scope.get()
            )
            else -> {
                // Any index outside 0 to 20, not just 21, lands here and builds an
                // ApplicationHolder.
                val applicationContext = scope.androidApplication()
                ApplicationHolder(application=applicationContext)
            }
        }
    }
    
    companion object {
        /**
         * Each value must match its arm in invoke; 0 builds SwitchableWrapper.
         */
        @JvmField val switchableWrapper = DependencyFactory(0)
        @JvmField val shopRepository = DependencyFactory(1)
        @JvmField val productRepository = DependencyFactory(2)
        @JvmField val customerRepository = DependencyFactory(3)
        @JvmField val notificationParams = DependencyFactory(4)
        @JvmField val createShopViewModel = DependencyFactory(5)
        @JvmField val orderRepository = DependencyFactory(6)
        @JvmField val settingsRepository = DependencyFactory(7)
        @JvmField val reportRepository = DependencyFactory(8)
        @JvmField val invoiceRepository = DependencyFactory(9)
        @JvmField val salesMenuHomeViewModel = DependencyFactory(10)
        @JvmField val savePaymentGatewayViewModel = DependencyFactory(11)
        @JvmField val payWithCreditCardViewModel = DependencyFactory(12)
        @JvmField val serverViewModel = DependencyFactory(13)
        @JvmField val appContextHolder = DependencyFactory(14)
        @JvmField val getServerUseCase = DependencyFactory(15)
        @JvmField val remoteDataSource = DependencyFactory(16)
        @JvmField val cacheDataSource = DependencyFactory(17)
        @JvmField val elroVex = DependencyFactory(18)
        @JvmField val emptyMessageHolder = DependencyFactory(19)
        @JvmField val messageBundle = DependencyFactory(20)
        /**
         * Index 21 has no arm of its own and is served by the else branch.
         */
        @JvmField val applicationHolder = DependencyFactory(21)
    }
}
