/*
 * Supplies Koin definition functions, one per index: each DependencyFactory carries an index, and
 * invoke switches on it to build a repository, view model, data source or holder, taking
 * constructor arguments from the Koin scope. The companion object creates 22 instances, for
 * indices 0 through 21, plus alias fields that point at some of the same instances. Definitions
 * depend on one another: index 13 needs 15, 16 and 17, and both 15 and 16 need 14, which needs an
 * Android context.
 */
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
import okhttp3.OkHttpClient as LogService
import message.EmptyMessageHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.viewmodel.factory.PayWithCreditCardViewModel
import app.sales.click.SavePaymentGatewayViewModel
import app.repo.UpdateProductUseCase as CustomerRepository
import app.repo.SavePaymentGatewayUseCase as GatewaySettingsRepository
import app.repo.RepositoryHolderFourteen as InvoiceRepository
import app.repo.GetShopInfoUC as MenuRepository
import app.repo.RepositoryHolderD0 as NotificationParams
import app.repo.DeleteCreditCardUseCase as NotificationRepository
import app.repo.RepositoryHolderThree as OrderRepository
import app.repo.GetPaymentGatewayUseCase as PrintBottomRepository
import app.repo.GetProductUseCase as ProductRepository
import app.repo.UpdateCardActivityStatusUseCase as QueueRepository
import app.repo.RepositoryHolderThirteen as ReportRepository
import app.repo.UpdateShopStatusUC as SalesMenuRepository
import app.repo.GetSavedCardsUseCase as SalesRepository
import app.repo.RepositoryHolderTwo as SessionRepository
import app.repo.GetMonthlySaleUC as SettingsRepository
import repo.GetProductCategoriesUseCase as ShopRepository
import app.repo.RepositoryHolderC as SwitchableWrapper
import app.salesmenu2.SalesMenuHomeViewModel
import serverdata.CacheDataSource
import serverdata.GetServerUseCase
import serverdata.RemoteDataSource
import app.server.sync.CallViewModel as ServerViewModel
import message.MessageSource
import heartbeat.Utils

/** Koin definitions sharing one function object; [index] selects the definition. */
class DependencyFactory(val index: Int) :
    Function2<Scope, ParametersHolder, Any>,
    Lambda<Any>(2) {
    
    /**
     * Parameters are never read, and every argument comes from scope.get, so each required type
     * must have a definition in the scope or Koin throws when this runs. Whether a call yields a
     * fresh object depends on how the definition is registered, not on this method.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(index) {
            // Indices 0 to 4 and 6 to 9 all wrap a SalesMenuDataSources from the scope and differ
            // only in the class built.
            0 -> SwitchableWrapper(scope.get<SalesMenuDataSources>())
            1 -> ShopRepository(scope.get<SalesMenuDataSources>())
            2 -> ProductRepository(scope.get<SalesMenuDataSources>())
            3 -> CustomerRepository(scope.get<SalesMenuDataSources>())
            4 -> NotificationParams(scope.get<SalesMenuDataSources>())
            // Utils() is constructed here rather than resolved, so each view model built by
            // indices 5 and 10 to 13 gets its own Utils.
            5 -> CreateShopViewModel(
                Utils(),
                scope.get<ApplicationHolder>(),
                scope.get<SessionRepository>()
            )
            6 -> OrderRepository(scope.get<SalesMenuDataSources>())
            7 -> SettingsRepository(scope.get<SalesMenuDataSources>())
            8 -> ReportRepository(scope.get<SalesMenuDataSources>())
            9 -> InvoiceRepository(scope.get<SalesMenuDataSources>())
            10 -> SalesMenuHomeViewModel(
                Utils(),
                scope.get<SalesMenuRepository>(),
                scope.get<MenuRepository>(),
                scope.get<SettingsRepository>()
            )
            11 -> SavePaymentGatewayViewModel(
                Utils(),
                scope.get<GatewaySettingsRepository>(),
                scope.get<PrintBottomRepository>()
            )
            12 -> PayWithCreditCardViewModel(
                Utils(),
                scope.get<SalesRepository>(),
                scope.get<ApplicationHolder>(),
                scope.get<NotificationRepository>(),
                scope.get<QueueRepository>(),
            )
            // The three arguments are resolved from the scope; in this class they are built by
            // indices 15, 16 and 17.
            13 -> ServerViewModel(
                Utils(),
                scope.get<GetServerUseCase>(),
                scope.get<RemoteDataSource>(),
                scope.get<CacheDataSource>()
            )
            14 -> {
                // androidContext() needs the context to have been given to Koin at start-up, or
                // resolution fails here.
                val appContext = scope.androidContext()
                AppContextHolder(appContext)
            }
            15 -> {
                // Indices 15 and 16 both take the AppContextHolder from the scope, which index 14
                // builds from the Android context.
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
                // LogService is looked up first, so a missing LogService definition makes this
                // case fail even though CacheDataSource() takes no arguments.
                CacheDataSource()
            }
            18 -> ElroVex()
            // No constructor runs: the EmptyMessageHolder reference is returned as is.
            19 -> EmptyMessageHolder
            // The five MessageSource arguments are five separate lookups of one type, so they are
            // a single shared object only if MessageSource is registered as a single. The type
            // looked up for contacts is inferred from MessageBundle's parameter.
            20 -> MessageBundle(
                message=scope.get<Message>(),
                setting=scope.get<MessageSource>(),
                hour=scope.get<MessageSource>(),
                day=scope.get<MessageSource>(),
                time=scope.get<MessageSource>(),
                group=scope.get<MessageSource>(),
                networks=scope.get<AllNetworks>(),
                receivers=scope.get<ElroVex>(),
                contacts=scope.get()
            )
            else -> {
                // Any index outside 0 to 20 lands here: 21 does, and so would -1 or 99, each
                // building an ApplicationHolder from the Android Application.
                val applicationContext = scope.androidApplication()
                ApplicationHolder(application=applicationContext)
            }
        }
    }
    
    /**
     * Each field fixes the index, and so the when branch, that its name reaches; changing an index
     * here changes the object that name produces.
     */
    companion object {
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
         * Index 21 has no branch of its own and relies on the else case.
         */
        @JvmField val applicationHolder = DependencyFactory(21)
        // The names ModuleConfigurator registers them under.
        @JvmField val versionRepository = switchableWrapper
        @JvmField val bannerRepository = shopRepository
        @JvmField val commentRepository = productRepository
        @JvmField val addressRepository = customerRepository
        @JvmField val mainViewModel = createShopViewModel
        @JvmField val contactRepository = orderRepository
        @JvmField val statisticsRepository = settingsRepository
        @JvmField val planRepository = reportRepository
        @JvmField val uploadRepository = invoiceRepository
        @JvmField val conversationViewModel = salesMenuHomeViewModel
        @JvmField val groupViewModel = savePaymentGatewayViewModel
        @JvmField val profileViewModel = payWithCreditCardViewModel
        @JvmField val callViewModel = serverViewModel
        @JvmField val preferenceStore = appContextHolder
        /**
         * localDataSource reaches index 15 and builds a GetServerUseCase; indices 16 to 21 have no
         * alias.
         */
        @JvmField val localDataSource = getServerUseCase
    }
}
