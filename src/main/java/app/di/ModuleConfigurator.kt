// Koin's module registration internals are used directly below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di

import app.repo.RepositoryHolderD0 as NotificationParams
import app.repo.SaveSelectedProvincesUseCase as RepositoryHolder
import app.repo.AddCreditCardUseCase as AccountRepository
import app.repo.UpdateProductUseCase as AddressRepository
import app.repo.GetProductUnitsUseCase as AuthRepository
import repo.GetProductCategoriesUseCase as BannerRepository
import repo.LocalRepository as BotRepository
import app.repo.GetSavedCardsUseCase as CardRepository
import app.repo.ShopActivationSettingsUseCase as CategoryRepository
import usecase.GetOrderDetailUC as ChannelRepository
import app.repo.GetSelectedProvincesUseCase as CityRepository
import app.repo.GetProductUseCase as CommentRepository
import repository.GetProductsUseCase as ConfigRepository
import app.repo.RepositoryHolderThree as ContactRepository
import usecase.GetOrderProductsUC as CustomerRepository
import app.repo.AddProductUnitUseCase as DiscountRepository
import app.repo.GetPaymentGatewayUseCase as GatewayRepository
import usecase.UpdateOrderUC as InvoiceRepository
import app.repo.SearchForLocationUseCase as LocationRepository
import app.repo.AddProductUseCase as MediaRepository
import app.repo.DeleteProductUnitUseCase as MessageRepository
import app.repo.DeleteCreditCardUseCase as NotificationRepository
import app.repo.RepositoryHolderA as OrderRepository
import app.repo.SavePaymentGatewayUseCase as PaymentRepository
import app.repo.RepositoryHolderThirteen as PlanRepository
import app.repo.GetShopInfoUC as ProductRepository
import app.repo.UpdateProductUnitUseCase as ProfileRepository
import app.repo.UpdateShopStatusUC as ProvinceRepository
import usecase.GetOrdersUseCase as ReplyRepository
import usecase.GetShippingCostUseCase as ReportRepository
import app.repo.RepositoryHolderTwo as SessionRepository
import app.usecase.UpdateShopAuthorizedAreaTypeUseCase as SettingsRepository
import repo.UpdateShopPaymentMethodUseCase as ShippingRepository
import usecase.GetSalesMenuAccessControl as ShopRepository
import app.repo.GetMonthlySaleUC as StatisticsRepository
import repo.AddProductCategoryUseCase as SubscriptionRepository
import repo.DeleteProductCategoryUseCase as TicketRepository
import app.repo.UpdateCardActivityStatusUseCase as TransactionRepository
import usecase.UpdateShopSettingsUseCase as UnitRepository
import app.repo.RepositoryHolderFourteen as UploadRepository
import app.repo.RepositoryHolderC as VersionRepository
import repo.UpdateProductCategoryUseCase as WalletRepository
import app.repo.RepositoryHolderB as CompatAdapter
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ShopInfoSerializer
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.OrderViewModel
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.OrderDetailViewModel
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products.OrderProductsViewModel
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrdersViewModel
import app.salesmenu.SalesMenuViewModel
import app.navigation.SalesMenuSettingsViewModel
import products.ProductsViewModel
import app.ui.base.BaseFactoryAdapter
import app.createshop.CreateShopViewModel
import app.salesmenu2.SalesMenuHomeViewModel
import app.sales.click.SavePaymentGatewayViewModel
import app.viewmodel.factory.PayWithCreditCardViewModel
import app.daltalix.UpdateDaltaLixViewModel
import app.validation.AddNewCardViewModel
import app.provinces2.SelectedProvincesViewModel
import app.locationpicker.SelectLocationViewModel
import navactions.UpdateShopAuthorizedAreaTypeViewModel
import app.provinces.ProvincesViewModel
import app.sales.location.SelectLocationViewModel as SalesLocationSelectViewModel
import app.shipping.ShippingCostViewModel
import shipping.SetFixedPriceViewModel
import app.shippingprice.UpdateShippingCostUseCase
import app.productunit.ProductUnitViewModel
import app.catalog.ProductCategoryViewModel
import addproduct.AddProductViewModel as VerificationEventCollector
import shop.navigation.ShopActivationViewModel
import app.session2.SalesMenuDataSources
import datasource.SalesMenuRemoteDataSource
import datasource.SalesMenuLocalDataSource
import app.server.datastore.AppContextHolder
import serverdata.GetServerUseCase
import serverdata.CacheDataSource
import app.repo.GetCachedShopIdUseCase
import app.repo.GetClientReplyMessageUseCase
import serverdata.RemoteDataSource
import application.ApplicationHolder
import app.server.sync.CallViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.qualifier.StringQualifier

/**
 * Registers Koin definitions into a Module, choosing one of three fixed sets by the integer given
 * at construction: 0 adds the sales-menu view models, data sources and repositories, 1 adds a
 * small server-side set, and any other value adds a single ApplicationHolder. Each definition is
 * built by hand as a BeanDefinition in the root scope. It is then registered through
 * EvsaRelHelpers, through Module's own indexing, or through Koin's factory DSL. A singleton is
 * also queued for eager creation when the target module was declared with createdAtStart. The
 * companion holds one shared instance per set, and invoke lets an instance be passed wherever a
 * function of Module is expected.
 */
class ModuleConfigurator(val moduleId: Int) : (Module) -> Unit {
    /**
     * Kotlin accepts a (Module) -> Unit value where Module.() -> Unit is expected, so an instance
     * can be handed straight to a module declaration; the call only forwards to configure.
     */
    override fun invoke(module: Module): Unit = configure(module)
    /**
     * Adds the chosen set to the given module and returns nothing. Calling it twice on one module
     * repeats every registration with the same class keys.
     */
    fun configure(module: Module): Unit {
        // This goes into the first BeanDefinition argument, the scope qualifier, not a name
        // qualifier. Every definition below therefore lives in the root scope with no named
        // qualifier, and each is looked up by its class alone, e.g. get<SalesMenuViewModel>().
        val qualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
        // Factory kind: Koin builds a fresh instance on every request and never caches it.
        val factory: Kind = Kind.Factory
        // Singleton kind: one instance per Koin container, built on first request unless queued
        // for eager creation.
        val singleton: Kind = Kind.Singleton
        // The branches are exclusive, so one configurator fills only one set. Using all three sets
        // means applying mainModule, auxiliaryModule and coreModule separately.
        when (moduleId) {
            // Set for id 0: 26 factory definitions, then 47 singletons, each singleton followed by
            // its own eager-creation check.
            0 -> {
                // Factories in this block go through EvsaRelHelpers.addFactory with the
                // module as target, and they never take part in eager creation. A factory has no
                // single instance to create ahead of time.
                val definition = DefinitionFactory.salesMenuViewModel
                // The class literal decides the lookup key, while the definition lambda only
                // supplies the instance; here the key is SalesMenuViewModel in the root scope.
                val wrapper = BeanDefinition(qualifier, SalesMenuViewModel::class, definition = definition, kind = factory)
                EvsaRelHelpers.addFactory(wrapper, module)
                // The lambdas come from DefinitionFactory, ServiceFactory or DependencyFactory.
                // Which object supplies a lambda has no bearing on how its definition is keyed,
                // only the class literal does.
                val definition2 = DefinitionFactory.salesMenuSettingsViewModel
                val wrapper2 = BeanDefinition(qualifier, SalesMenuSettingsViewModel::class, definition = definition2, kind = factory)
                EvsaRelHelpers.addFactory(wrapper2, module)
                val definition3 = ServiceFactory.orderViewModel
                val wrapper3 = BeanDefinition(qualifier, OrderViewModel::class, definition = definition3, kind = factory)
                EvsaRelHelpers.addFactory(wrapper3, module)
                val definition4 = ServiceFactory.productsViewModel
                val wrapper4 = BeanDefinition(qualifier, ProductsViewModel::class, definition = definition4, kind = factory)
                EvsaRelHelpers.addFactory(wrapper4, module)
                val definition5 = ServiceFactory.baseFactoryAdapter
                val wrapper5 = BeanDefinition(qualifier, BaseFactoryAdapter::class, definition = definition5, kind = factory)
                EvsaRelHelpers.addFactory(wrapper5, module)
                val definition6 = DependencyFactory.mainViewModel
                // Property names and registered classes differ here and further on:
                // DependencyFactory.mainViewModel is served as CreateShopViewModel, so
                // get<CreateShopViewModel>() runs that lambda, and conversationViewModel is served
                // as SalesMenuHomeViewModel.
                val wrapper6 = BeanDefinition(qualifier, CreateShopViewModel::class, definition = definition6, kind = factory)
                EvsaRelHelpers.addFactory(wrapper6, module)
                val definition7 = DependencyFactory.conversationViewModel
                val wrapper7 = BeanDefinition(qualifier, SalesMenuHomeViewModel::class, definition = definition7, kind = factory)
                EvsaRelHelpers.addFactory(wrapper7, module)
                val definition8 = DependencyFactory.groupViewModel
                val wrapper8 = BeanDefinition(qualifier, SavePaymentGatewayViewModel::class, definition = definition8, kind = factory)
                EvsaRelHelpers.addFactory(wrapper8, module)
                val definition9 = DependencyFactory.profileViewModel
                val wrapper9 = BeanDefinition(qualifier, PayWithCreditCardViewModel::class, definition = definition9, kind = factory)
                EvsaRelHelpers.addFactory(wrapper9, module)
                val definition10 = DefinitionFactory.updateDaltaLixViewModel
                val wrapper10 = BeanDefinition(qualifier, UpdateDaltaLixViewModel::class, definition = definition10, kind = factory)
                EvsaRelHelpers.addFactory(wrapper10, module)
                val definition11 = DefinitionFactory.addNewCardViewModel
                val wrapper11 = BeanDefinition(qualifier, AddNewCardViewModel::class, definition = definition11, kind = factory)
                EvsaRelHelpers.addFactory(wrapper11, module)
                val definition12 = DefinitionFactory.selectedProvincesViewModel
                val wrapper12 = BeanDefinition(qualifier, SelectedProvincesViewModel::class, definition = definition12, kind = factory)
                EvsaRelHelpers.addFactory(wrapper12, module)
                val definition13 = DefinitionFactory.selectLocationViewModel
                val wrapper13 = BeanDefinition(qualifier, SelectLocationViewModel::class, definition = definition13, kind = factory)
                EvsaRelHelpers.addFactory(wrapper13, module)
                val definition14 = DefinitionFactory.updateShopAuthorizedAreaTypeViewModel
                val wrapper14 = BeanDefinition(qualifier, UpdateShopAuthorizedAreaTypeViewModel::class, definition = definition14, kind = factory)
                EvsaRelHelpers.addFactory(wrapper14, module)
                val definition15 = DefinitionFactory.provincesViewModel
                val wrapper15 = BeanDefinition(qualifier, ProvincesViewModel::class, definition = definition15, kind = factory)
                EvsaRelHelpers.addFactory(wrapper15, module)
                val definition16 = DefinitionFactory.salesLocationSelectViewModel
                // Two classes share the simple name SelectLocationViewModel. The one from
                // app.locationpicker is used as-is above, and the one from app.sales.location is
                // imported under the alias SalesLocationSelectViewModel, so they get separate
                // keys.
                val wrapper16 = BeanDefinition(qualifier, SalesLocationSelectViewModel::class, definition = definition16, kind = factory)
                EvsaRelHelpers.addFactory(wrapper16, module)
                val definition17 = DefinitionFactory.shippingCostViewModel
                val wrapper17 = BeanDefinition(qualifier, ShippingCostViewModel::class, definition = definition17, kind = factory)
                EvsaRelHelpers.addFactory(wrapper17, module)
                val definition18 = DefinitionFactory.setFixedPriceViewModel
                val wrapper18 = BeanDefinition(qualifier, SetFixedPriceViewModel::class, definition = definition18, kind = factory)
                EvsaRelHelpers.addFactory(wrapper18, module)
                val definition19 = DefinitionFactory.updateShippingCostUseCase
                val wrapper19 = BeanDefinition(qualifier, UpdateShippingCostUseCase::class, definition = definition19, kind = factory)
                EvsaRelHelpers.addFactory(wrapper19, module)
                val definition20 = DefinitionFactory.productUnitViewModel
                val wrapper20 = BeanDefinition(qualifier, ProductUnitViewModel::class, definition = definition20, kind = factory)
                EvsaRelHelpers.addFactory(wrapper20, module)
                val definition21 = DefinitionFactory.productCategoryViewModel
                val wrapper21 = BeanDefinition(qualifier, ProductCategoryViewModel::class, definition = definition21, kind = factory)
                EvsaRelHelpers.addFactory(wrapper21, module)
                val definition22 = DefinitionFactory.verificationEventCollector
                // VerificationEventCollector is an import alias for
                // addproduct.AddProductViewModel, so that class is the key. Callers outside this
                // file resolve it as AddProductViewModel, since the alias exists only here.
                val wrapper22 = BeanDefinition(qualifier, VerificationEventCollector::class, definition = definition22, kind = factory)
                EvsaRelHelpers.addFactory(wrapper22, module)
                val definition23 = DefinitionFactory.ordersViewModel
                val wrapper23 = BeanDefinition(qualifier, OrdersViewModel::class, definition = definition23, kind = factory)
                EvsaRelHelpers.addFactory(wrapper23, module)
                val definition24 = DefinitionFactory.orderDetailViewModel
                val wrapper24 = BeanDefinition(qualifier, OrderDetailViewModel::class, definition = definition24, kind = factory)
                EvsaRelHelpers.addFactory(wrapper24, module)
                val definition25 = DefinitionFactory.orderProductsViewModel
                val wrapper25 = BeanDefinition(qualifier, OrderProductsViewModel::class, definition = definition25, kind = factory)
                // This factory is indexed straight into the module under its primary-type key, the
                // step Koin's own factory DSL takes, rather than being handed to
                // EvsaRelHelpers.addFactory like its neighbours. Being a factory, it has nothing
                // to queue for eager creation.
                module.indexPrimaryType(FactoryInstanceFactory(wrapper25))
                val definition26 = DefinitionFactory.shopActivationViewModel
                val wrapper26 = BeanDefinition(qualifier, ShopActivationViewModel::class, definition = definition26, kind = factory)
                EvsaRelHelpers.addFactory(wrapper26, module)
                val definition27 = DefinitionFactory.salesMenuDataSources
                // In Koin, prepareForCreationAtStart accepts a single-instance factory, which is
                // the object addSingle returns here. So this call must come before the eager check
                // that uses its result.
                val wrapper27 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, SalesMenuDataSources::class, definition = definition27, kind = singleton), module)
                // _createdAtStart mirrors the createdAtStart flag the module was built with. When
                // it is true, the singleton is queued and Koin builds it at container start
                // instead of on first get, so a failing constructor then surfaces at startup.
                if (module._createdAtStart) {
                    // Only singletons are ever queued. With createdAtStart true, this block queues
                    // all 47, wrapper27 through wrapper73.
                    module.prepareForCreationAtStart(wrapper27)
                }
                val definition28 = DefinitionFactory.decaApiSingle
                // The key and the property name diverge: DefinitionFactory.decaApiSingle answers
                // requests for SalesMenuRemoteDataSource, and gatewaySingle below answers
                // SalesMenuLocalDataSource.
                val wrapper28 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, SalesMenuRemoteDataSource::class, definition = definition28, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper28)
                }
                val definition29 = DefinitionFactory.gatewaySingle
                val wrapper29 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, SalesMenuLocalDataSource::class, definition = definition29, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper29)
                }
                val definition30 = DefinitionFactory.shopInfoSerializerSingle
                val wrapper30 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ShopInfoSerializer::class, definition = definition30, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper30)
                }
                val definition31 = DefinitionFactory.shopRepository
                // Every class from here through wrapper73 is named by an import alias, so the real
                // key is the aliased class. For example, ShopRepository is
                // usecase.GetSalesMenuAccessControl and OrderRepository is
                // app.repo.RepositoryHolderA.
                val wrapper31 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ShopRepository::class, definition = definition31, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper31)
                }
                val definition32 = DefinitionFactory.orderRepository
                val wrapper32 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, OrderRepository::class, definition = definition32, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper32)
                }
                val definition33 = DefinitionFactory.productRepository
                val wrapper33 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ProductRepository::class, definition = definition33, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper33)
                }
                val definition34 = DefinitionFactory.categoryRepository
                val wrapper34 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CategoryRepository::class, definition = definition34, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper34)
                }
                val definition35 = DefinitionFactory.unitRepository
                val wrapper35 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, UnitRepository::class, definition = definition35, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper35)
                }
                val definition36 = DefinitionFactory.shippingRepository
                val wrapper36 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ShippingRepository::class, definition = definition36, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper36)
                }
                val definition37 = DefinitionFactory.provinceRepository
                val wrapper37 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ProvinceRepository::class, definition = definition37, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper37)
                }
                // From here the lambdas come from ServiceFactory instead of DefinitionFactory; the
                // kind, the registration call and the eager check stay the same.
                val definition38 = ServiceFactory.cityRepository
                val wrapper38 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CityRepository::class, definition = definition38, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper38)
                }
                val definition39 = ServiceFactory.locationRepository
                val wrapper39 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, LocationRepository::class, definition = definition39, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper39)
                }
                val definition40 = ServiceFactory.paymentRepository
                val wrapper40 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, PaymentRepository::class, definition = definition40, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper40)
                }
                val definition41 = ServiceFactory.cardRepository
                val wrapper41 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CardRepository::class, definition = definition41, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper41)
                }
                val definition42 = ServiceFactory.gatewayRepository
                val wrapper42 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, GatewayRepository::class, definition = definition42, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper42)
                }
                val definition43 = ServiceFactory.customerRepository
                val wrapper43 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CustomerRepository::class, definition = definition43, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper43)
                }
                // An alias says nothing about the class behind it: CompatAdapter is
                // app.repo.RepositoryHolderB, and RepositoryHolder further down is
                // app.repo.SaveSelectedProvincesUseCase.
                val definition44 = ServiceFactory.compatAdapter
                val wrapper44 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CompatAdapter::class, definition = definition44, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper44)
                }
                val definition45 = ServiceFactory.messageRepository
                val wrapper45 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, MessageRepository::class, definition = definition45, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper45)
                }
                val definition46 = ServiceFactory.replyRepository
                val wrapper46 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ReplyRepository::class, definition = definition46, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper46)
                }
                val definition47 = ServiceFactory.botRepository
                val wrapper47 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, BotRepository::class, definition = definition47, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper47)
                }
                val definition48 = ServiceFactory.repositoryHolder
                val wrapper48 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, RepositoryHolder::class, definition = definition48, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper48)
                }
                val definition49 = ServiceFactory.channelRepository
                val wrapper49 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ChannelRepository::class, definition = definition49, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper49)
                }
                val definition50 = ServiceFactory.accountRepository
                // AccountRepository is app.repo.AddCreditCardUseCase, so this use case is shared
                // as one instance by every consumer, and any state it holds lasts as long as the
                // container.
                val wrapper50 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, AccountRepository::class, definition = definition50, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper50)
                }
                val definition51 = ServiceFactory.profileRepository
                val wrapper51 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ProfileRepository::class, definition = definition51, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper51)
                }
                val definition52 = ServiceFactory.settingsRepository
                val wrapper52 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, SettingsRepository::class, definition = definition52, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper52)
                }
                val definition53 = ServiceFactory.notificationRepository
                val wrapper53 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, NotificationRepository::class, definition = definition53, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper53)
                }
                val definition54 = ServiceFactory.invoiceRepository
                val wrapper54 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, InvoiceRepository::class, definition = definition54, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper54)
                }
                val definition55 = ServiceFactory.discountRepository
                val wrapper55 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, DiscountRepository::class, definition = definition55, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper55)
                }
                val definition56 = ServiceFactory.walletRepository
                val wrapper56 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, WalletRepository::class, definition = definition56, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper56)
                }
                val definition57 = ServiceFactory.transactionRepository
                val wrapper57 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, TransactionRepository::class, definition = definition57, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper57)
                }
                val definition58 = ServiceFactory.reportRepository
                val wrapper58 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ReportRepository::class, definition = definition58, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper58)
                }
                val definition59 = ServiceFactory.subscriptionRepository
                val wrapper59 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, SubscriptionRepository::class, definition = definition59, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper59)
                }
                val definition60 = ServiceFactory.ticketRepository
                val wrapper60 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, TicketRepository::class, definition = definition60, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper60)
                }
                val definition61 = ServiceFactory.mediaRepository
                val wrapper61 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, MediaRepository::class, definition = definition61, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper61)
                }
                val definition62 = ServiceFactory.authRepository
                val wrapper62 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, AuthRepository::class, definition = definition62, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper62)
                }
                val definition63 = ServiceFactory.sessionRepository
                val wrapper63 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, SessionRepository::class, definition = definition63, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper63)
                }
                val definition64 = ServiceFactory.configRepository
                val wrapper64 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ConfigRepository::class, definition = definition64, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper64)
                }
                // The last nine singletons, wrapper65 through wrapper73, take their lambdas from
                // DependencyFactory.
                val definition65 = DependencyFactory.versionRepository
                val wrapper65 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, VersionRepository::class, definition = definition65, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper65)
                }
                val definition66 = DependencyFactory.bannerRepository
                val wrapper66 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, BannerRepository::class, definition = definition66, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper66)
                }
                // NotificationParams is app.repo.RepositoryHolderD0, registered exactly like the
                // singletons around it.
                val definition67 = DependencyFactory.notificationParams
                val wrapper67 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, NotificationParams::class, definition = definition67, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper67)
                }
                val definition68 = DependencyFactory.commentRepository
                val wrapper68 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CommentRepository::class, definition = definition68, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper68)
                }
                val definition69 = DependencyFactory.addressRepository
                val wrapper69 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, AddressRepository::class, definition = definition69, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper69)
                }
                val definition70 = DependencyFactory.contactRepository
                val wrapper70 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ContactRepository::class, definition = definition70, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper70)
                }
                val definition71 = DependencyFactory.statisticsRepository
                val wrapper71 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, StatisticsRepository::class, definition = definition71, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper71)
                }
                val definition72 = DependencyFactory.planRepository
                val wrapper72 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, PlanRepository::class, definition = definition72, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper72)
                }
                val definition73 = DependencyFactory.uploadRepository
                val wrapper73 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, UploadRepository::class, definition = definition73, kind = singleton), module)
                if (module._createdAtStart) {
                    // Registration only stores lambdas and runs none of them. A singleton that
                    // depends on another from this block can therefore be registered before it, as
                    // long as both are present when Koin first resolves them.
                    module.prepareForCreationAtStart(wrapper73)
                }
            }
            // Set for id 1: one factory through EvsaRelHelpers, four singletons with the same
            // eager check, then two factories declared with Koin's DSL.
            1 -> {
                val definition1 = DependencyFactory.callViewModel
                val wrapper1 = BeanDefinition(qualifier, CallViewModel::class, definition = definition1, kind = factory)
                // CallViewModel is a factory, so it skips the eager check that follows each
                // singleton.
                EvsaRelHelpers.addFactory(wrapper1, module)
                val definition2 = DependencyFactory.preferenceStore
                // DependencyFactory.preferenceStore is served under AppContextHolder, and
                // localDataSource below is served under GetServerUseCase. The class literal, not
                // the property name, is what callers request.
                val wrapper2 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, AppContextHolder::class, definition = definition2, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper2)
                }
                val definition3 = DependencyFactory.localDataSource
                val wrapper3 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, GetServerUseCase::class, definition = definition3, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper3)
                }
                val definition4 = DependencyFactory.remoteDataSource
                val wrapper4 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, RemoteDataSource::class, definition = definition4, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper4)
                }
                val definition5 = DependencyFactory.cacheDataSource
                // CacheDataSource and RemoteDataSource get separate keys and one instance each.
                // With createdAtStart true, this block queues four singletons, wrapper2 through
                // wrapper5.
                val wrapper5 = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, CacheDataSource::class, definition = definition5, kind = singleton), module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(wrapper5)
                }
                // The sales menu's reply (AutoReplyManager): the shop's answer to a client's message,
                // for the shop id cached on this device.
                module.factory { GetClientReplyMessageUseCase(get()) }
                // Koin's factory DSL takes the key from the constructed type and fills the
                // constructor argument with get(), resolved from the root scope each time an
                // instance is made. If no definition matches the parameter type, that get fails
                // when an instance is requested, not during registration here.
                module.factory { GetCachedShopIdUseCase(get()) }
            }
            else -> {
                // Any id other than 0 or 1 lands here and registers only ApplicationHolder as a
                // singleton; coreModule with id 2 is the shared instance for this case.
                val definition = DependencyFactory.applicationHolder
                val wrapper = EvsaRelHelpers.addSingle(BeanDefinition(qualifier, ApplicationHolder::class, definition = definition, kind = singleton), module)
                if (module._createdAtStart) {
                    // As in the other branches, a module declared with createdAtStart builds the
                    // holder at container start.
                    module.prepareForCreationAtStart(wrapper)
                }
            }
        }
    }

    /**
     * One shared configurator per set. moduleId is its only state and is fixed at construction, so
     * reusing these instances across modules is fine.
     */
    companion object {
        /**
         * Sales-menu set: 26 factories and 47 singletons.
         */
        val mainModule: ModuleConfigurator = ModuleConfigurator(0)
        /**
         * Server-side set: three factories and four singletons.
         */
        val auxiliaryModule: ModuleConfigurator = ModuleConfigurator(1)
        /**
         * Falls to the else branch; any id except 0 and 1 gives the same single ApplicationHolder
         * definition.
         */
        val coreModule: ModuleConfigurator = ModuleConfigurator(2)
    }
}
