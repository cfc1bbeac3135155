/*
 * Builds the objects behind a set of Koin definitions: one class whose integer id selects, in a
 * single when, which view model, use case, data source, gateway or serializer to construct. Koin
 * calls invoke with the resolving Scope and the call's ParametersHolder. Each branch pulls its
 * collaborators from the scope with get and passes them positionally to a constructor, and no
 * branch reads the parameters. Most view models also receive a Utils built on the spot. The
 * companion keeps one shared instance for each id from 0 through 29, plus second names that point
 * at those same instances.
 */
package app.di

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore.ShopInfoSerializer
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info.ShopInfoDataPojo
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.OrderDetailViewModel
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.order_products.OrderProductsViewModel
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrdersViewModel
import app.repo.AddCreditCardUseCase as AddNewCardUseCase
import repo.AddProductCategoryUseCase
import app.repo.AddProductUnitUseCase
import app.repo.AddProductUseCase
import repo.DeleteProductCategoryUseCase
import app.repo.DeleteProductUnitUseCase
import app.repo.RepositoryHolderThirteen as GetLocationUseCase
import usecase.GetOrderDetailUC as GetOrderDetailUseCase
import usecase.GetOrderProductsUC as GetOrderProductsUseCase
import usecase.GetOrdersUseCase
import repo.GetProductCategoriesUseCase
import app.repo.GetProductUnitsUseCase
import app.repo.GetProductUseCase
import app.repo.GetSelectedProvincesUseCase as GetProvincesUseCase
import usecase.GetSalesMenuAccessControl as GetSalesMenuUseCase
import usecase.GetShippingCostUseCase
import app.repo.UpdateShopStatusUC as SalesMenuDetailsUseCase
import app.repo.GetShopInfoUC as SalesMenuSettingsUseCase
import app.repo.SearchForLocationUseCase as SelectLocationUseCase
import app.repo.RepositoryHolderFourteen as ShippingPriceUseCase
import app.repo.ShopActivationSettingsUseCase as ShopActivationUseCase
import app.repo.ShopActivationSettingsUseCase as ShopDetailsUseCase
import app.repo.RepositoryHolderA as ShopInfoUseCase
import app.repo.RepositoryHolderThree as ShopLocationUseCase
import usecase.UpdateOrderUC as UpdateOrderUseCase
import repo.UpdateProductCategoryUseCase
import app.repo.UpdateProductUnitUseCase
import app.repo.UpdateProductUseCase
import app.repo.SaveSelectedProvincesUseCase as UpdateProvincesUseCase
import repo.UpdateShopPaymentMethodUseCase as UpdateSalesMenuSettingsUseCase
import app.usecase.UpdateShopAuthorizedAreaTypeUseCase
import usecase.UpdateShopSettingsUseCase as UpdateDaltaLixUseCase
import app.daltalix.UpdateDaltaLixViewModel
import app.session2.Gateway
import app.session2.SalesMenuDataSources
import app.session2.SalesMenuRemoteDataSourceImpl
import app.validation.AddNewCardViewModel
import app.provinces2.SelectedProvincesViewModel
import app.provinces.ProvincesViewModel
import app.locationpicker.SelectLocationViewModel
import app.sales.location.SelectLocationViewModel as ShopLocationViewModel
import navactions.UpdateShopAuthorizedAreaTypeViewModel
import app.shipping.ShippingCostViewModel
import shipping.SetFixedPriceViewModel
import app.shippingprice.UpdateShippingCostUseCase
import app.salesmenu.SalesMenuViewModel
import app.productunit.ProductUnitViewModel
import app.catalog.ProductCategoryViewModel
import addproduct.AddProductViewModel
import app.navigation.SalesMenuSettingsViewModel
import shop.navigation.ShopActivationViewModel
import heartbeat.Utils
import application.ApplicationHolder
import datasource.SalesMenuLocalDataSource
import datasource.SalesMenuRemoteDataSource
import util.AndroidUtils
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies; [id] selects which instance is built.
class DefinitionFactory(@JvmField val id: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Any id not matched by 0 to 28 lands in the else branch, so 29, and also any negative or
     * larger id, builds SalesMenuDetailsUseCase rather than failing. Every scope.get here throws
     * through Koin if its type has no definition visible from the scope, so a missing registration
     * shows up only when that branch first runs. How often a branch runs, once or on every
     * request, is decided where the factory is registered, not here.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        0 -> {
            // A new Utils is constructed on each call instead of being resolved from the scope, so
            // no two objects built by this factory share one.
            val utils = Utils()
            // The explicit qualifier = null and clazz form resolves the same unqualified
            // definition as the shorter reified get used in later branches.
            val service = scope.get<UpdateDaltaLixUseCase>(qualifier = null, clazz = UpdateDaltaLixUseCase::class)
            val applicationHolder = scope.get<ApplicationHolder>(qualifier = null, clazz = ApplicationHolder::class)
            UpdateDaltaLixViewModel(utils, service, applicationHolder)
        }
        1 -> {
            val utils = Utils()
            val applicationHolder = scope.get<ApplicationHolder>(qualifier = null, clazz = ApplicationHolder::class)
            val addNewCardUseCase = scope.get<AddNewCardUseCase>(qualifier = null, clazz = AddNewCardUseCase::class)
            // ApplicationHolder comes before the use case here, the reverse of branch 0, because
            // arguments must follow this constructor's own parameter order.
            AddNewCardViewModel(utils, applicationHolder, addNewCardUseCase)
        }
        2 -> {
            val utils = Utils()
            val getProvincesUseCase = scope.get<GetProvincesUseCase>(qualifier = null, clazz = GetProvincesUseCase::class)
            val updateProvincesUseCase = scope.get<UpdateProvincesUseCase>(qualifier = null, clazz = UpdateProvincesUseCase::class)
            SelectedProvincesViewModel(utils, getProvincesUseCase, updateProvincesUseCase)
        }
        3 -> {
            val utils = Utils()
            val shopLocationUseCase =
                scope.get<ShopLocationUseCase>()
            // GetLocationUseCase is the import name for RepositoryHolderThirteen, the same type
            // branch 6 resolves, so both location view models draw on one definition of it.
            val getLocationUseCase = scope.get<GetLocationUseCase>()
            // ShopLocationViewModel is app.sales.location.SelectLocationViewModel renamed on
            // import, which keeps it apart from the app.locationpicker class of the same simple
            // name built in branch 6.
            ShopLocationViewModel(utils, shopLocationUseCase, getLocationUseCase)
        }
        4 -> {
            val utils = Utils()
            val service = scope.get<UpdateShopAuthorizedAreaTypeUseCase>()
            UpdateShopAuthorizedAreaTypeViewModel(utils, service)
        }
        5 -> {
            val utils = Utils()
            val getProvincesUseCase = scope.get<GetProvincesUseCase>(qualifier = null, clazz = GetProvincesUseCase::class)
            val updateProvincesUseCase = scope.get<UpdateProvincesUseCase>(qualifier = null, clazz = UpdateProvincesUseCase::class)
            // Same two provinces use cases as branch 2, GetSelectedProvincesUseCase and
            // SaveSelectedProvincesUseCase under their import names, but a different view model,
            // the one from app.provinces.
            ProvincesViewModel(utils, getProvincesUseCase, updateProvincesUseCase)
        }
        6 -> {
            val utils = Utils()
            val selectLocationUseCase = scope.get<SelectLocationUseCase>(qualifier = null, clazz = SelectLocationUseCase::class)
            val getLocationUseCase =
                scope.get<GetLocationUseCase>(qualifier = null, clazz = GetLocationUseCase::class)
            SelectLocationViewModel(utils, selectLocationUseCase, getLocationUseCase)
        }
        7 -> {
            val utils = Utils()
            val getShippingCostUseCase =
                scope.get<GetShippingCostUseCase>()
            // ShippingPriceUseCase names RepositoryHolderFourteen, and branches 7, 8 and 9 all
            // resolve it, so whether they share one instance depends on how that type is
            // registered.
            val shippingPriceUseCase =
                scope.get<ShippingPriceUseCase>()
            ShippingCostViewModel(utils, getShippingCostUseCase, shippingPriceUseCase)
        }
        8 -> {
            val utils = Utils()
            val shippingPriceUseCase =
                scope.get<ShippingPriceUseCase>()
            SetFixedPriceViewModel(utils, shippingPriceUseCase)
        }
        9 -> {
            val utils = Utils()
            val shippingPriceUseCase =
                scope.get<ShippingPriceUseCase>()
            // The result is UpdateShippingCostUseCase from app.shippingprice, built with the same
            // Utils-plus-dependency argument list as the view models around it.
            UpdateShippingCostUseCase(utils, shippingPriceUseCase)
        }
        10 -> {
            val utils = Utils()
            // GetSalesMenuUseCase names usecase.GetSalesMenuAccessControl, which branch 23
            // constructs from SalesMenuDataSources.
            val getSalesMenuUseCase =
                scope.get<GetSalesMenuUseCase>()
            // SalesMenuSettingsUseCase names GetShopInfoUC, which branch 25 constructs, and branch
            // 21 resolves it as well.
            val salesMenuSettingsUseCase =
                scope.get<SalesMenuSettingsUseCase>()
            SalesMenuViewModel(utils, getSalesMenuUseCase, salesMenuSettingsUseCase)
        }
        11 -> {
            val utils = Utils()
            val addProductUnitUseCase =
                scope.get<AddProductUnitUseCase>()
            val deleteProductUnitUseCase =
                scope.get<DeleteProductUnitUseCase>()
            val updateProductUnitUseCase = scope.get<UpdateProductUnitUseCase>()
            val getProductUnitsUseCase = scope.get<GetProductUnitsUseCase>()
            // Arguments run add, delete, update, get, and branch 12 keeps the same order for
            // categories.
            ProductUnitViewModel(utils, addProductUnitUseCase, deleteProductUnitUseCase, updateProductUnitUseCase, getProductUnitsUseCase)
        }
        12 -> {
            val utils = Utils()
            val addProductCategoryUseCase =
                scope.get<AddProductCategoryUseCase>()
            val deleteProductCategoryUseCase =
                scope.get<DeleteProductCategoryUseCase>()
            val updateProductCategoryUseCase =
                scope.get<UpdateProductCategoryUseCase>()
            val getProductCategoriesUseCase = scope.get<GetProductCategoriesUseCase>()
            ProductCategoryViewModel(utils, addProductCategoryUseCase, deleteProductCategoryUseCase, updateProductCategoryUseCase, getProductCategoriesUseCase)
        }
        13 -> {
            val utils = Utils()
            val addProductUseCase =
                scope.get<AddProductUseCase>()
            val getProductUseCase =
                scope.get<GetProductUseCase>()
            val updateProductUseCase =
                scope.get<UpdateProductUseCase>()
            AddProductViewModel(utils, addProductUseCase, getProductUseCase, updateProductUseCase)
        }
        14 -> {
            val utils = Utils()
            val getOrdersUseCase =
                scope.get<GetOrdersUseCase>()
            OrdersViewModel(utils, getOrdersUseCase)
        }
        15 -> {
            val utils = Utils()
            val getOrderDetailUseCase =
                scope.get<GetOrderDetailUseCase>()
            val updateOrderUseCase =
                scope.get<UpdateOrderUseCase>()
            // The constructor takes the update use case before the detail use case, the reverse of
            // the order in which they are fetched above.
            OrderDetailViewModel(utils, updateOrderUseCase, getOrderDetailUseCase)
        }
        16 -> {
            val utils = Utils()
            val getOrderProductsUseCase =
                scope.get<GetOrderProductsUseCase>()
            OrderProductsViewModel(utils, getOrderProductsUseCase)
        }
        17 -> {
            val utils = Utils()
            // ShopActivationUseCase and ShopDetailsUseCase both name
            // ShopActivationSettingsUseCase, so this resolves the type that branch 26 constructs.
            val shopActivationUseCase =
                scope.get<ShopActivationUseCase>()
            ShopActivationViewModel(utils, shopActivationUseCase)
        }
        18 -> {
            // Branches 23 through 28 and the else branch all take this holder as their only
            // argument, so failing to resolve either data source here stops every one of them.
            val localDs = scope.get<SalesMenuLocalDataSource>()
            val remoteDs = scope.get<SalesMenuRemoteDataSource>()
            SalesMenuDataSources(localDs, remoteDs)
        }
        19 -> {
            // DecaApi is resolved, not built, and it is the only argument
            // SalesMenuRemoteDataSourceImpl receives.
            val api = scope.get<DecaApi>()
            SalesMenuRemoteDataSourceImpl(api)
        }
        20 -> {
            // Gateway takes no scope-resolved dependency, and its one argument comes from
            // AndroidUtils.context applied to the scope.
            Gateway(AndroidUtils.context(scope))

        }
        21 -> {
            val utils = Utils()
            val salesMenuSettingsUseCase =
                scope.get<SalesMenuSettingsUseCase>()
            val updateSalesMenuSettingsUseCase =
                scope.get<UpdateSalesMenuSettingsUseCase>()
            SalesMenuSettingsViewModel(utils, salesMenuSettingsUseCase, updateSalesMenuSettingsUseCase)
        }
        22 -> {
            // This branch does no scope lookups: on every call a fresh ShopInfoDataPojo from its
            // no-argument constructor is handed to ShopInfoSerializer.
            ShopInfoSerializer(ShopInfoDataPojo())
        }
        23 -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            GetSalesMenuUseCase(dataSources)
        }
        24 -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            // ShopInfoUseCase is the import name for RepositoryHolderA.
            ShopInfoUseCase(dataSources)
        }
        25 -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            SalesMenuSettingsUseCase(dataSources)
        }
        26 -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            // ShopDetailsUseCase is the same class as ShopActivationUseCase, so this is what
            // branch 17 receives when it resolves that type.
            ShopDetailsUseCase(dataSources)
        }
        27 -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            // UpdateDaltaLixUseCase names usecase.UpdateShopSettingsUseCase, the service that
            // branch 0 resolves.
            UpdateDaltaLixUseCase(dataSources)
        }
        28 -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            // UpdateSalesMenuSettingsUseCase names repo.UpdateShopPaymentMethodUseCase, which
            // branch 21 resolves.
            UpdateSalesMenuSettingsUseCase(dataSources)
        }
        else -> {
            val dataSources =
                scope.get<SalesMenuDataSources>()

            // SalesMenuDetailsUseCase names UpdateShopStatusUC, and the companion's id 29 reaches
            // it only through this fallback.
            SalesMenuDetailsUseCase(dataSources)
        }
    }

    /**
     * Each constant is one shared DefinitionFactory, and because the class holds only its
     * immutable id, a single instance can serve every registration of that id.
     */
    companion object {
        @JvmField val UPDATE_SHOP_SETTINGS_VIEW_MODEL = DefinitionFactory(0)
        @JvmField val ADD_NEW_CARD_VIEW_MODEL = DefinitionFactory(1)
        @JvmField val SELECTED_PROVINCES_VIEW_MODEL = DefinitionFactory(2)
        @JvmField val SHOP_LOCATION_VIEW_MODEL = DefinitionFactory(3)
        @JvmField val UPDATE_SHOP_AUTHORIZED_AREA_TYPE_VIEW_MODEL = DefinitionFactory(4)
        @JvmField val PROVINCES_VIEW_MODEL = DefinitionFactory(5)
        @JvmField val SELECT_LOCATION_VIEW_MODEL = DefinitionFactory(6)
        @JvmField val SHIPPING_COST_VIEW_MODEL = DefinitionFactory(7)
        @JvmField val SET_FIXED_PRICE_VIEW_MODEL = DefinitionFactory(8)
        @JvmField val UPDATE_SHIPPING_COST = DefinitionFactory(9)
        @JvmField val SALES_MENU_VIEW_MODEL = DefinitionFactory(10)
        @JvmField val PRODUCT_UNIT_VIEW_MODEL = DefinitionFactory(11)
        @JvmField val PRODUCT_CATEGORY_VIEW_MODEL = DefinitionFactory(12)
        @JvmField val ADD_PRODUCT_VIEW_MODEL = DefinitionFactory(13)
        @JvmField val ORDERS_VIEW_MODEL = DefinitionFactory(14)
        @JvmField val ORDER_DETAIL_VIEW_MODEL = DefinitionFactory(15)
        @JvmField val ORDER_PRODUCTS_VIEW_MODEL = DefinitionFactory(16)
        @JvmField val SHOP_ACTIVATION_VIEW_MODEL = DefinitionFactory(17)
        @JvmField val SALES_MENU_DATA_SOURCES = DefinitionFactory(18)
        @JvmField val SALES_MENU_REMOTE_DATA_SOURCE = DefinitionFactory(19)
        @JvmField val GATEWAY = DefinitionFactory(20)
        @JvmField val SALES_MENU_SETTINGS_VIEW_MODEL = DefinitionFactory(21)
        @JvmField val SHOP_INFO_SERIALIZER = DefinitionFactory(22)
        @JvmField val GET_SALES_MENU_USE_CASE = DefinitionFactory(23)
        @JvmField val SHOP_INFO_USE_CASE = DefinitionFactory(24)
        @JvmField val SALES_MENU_SETTINGS_USE_CASE = DefinitionFactory(25)
        @JvmField val SHOP_DETAILS_USE_CASE = DefinitionFactory(26)
        @JvmField val UPDATE_SHOP_SETTINGS_USE_CASE = DefinitionFactory(27)
        @JvmField val UPDATE_SALES_MENU_SETTINGS_USE_CASE = DefinitionFactory(28)
        /**
         * Id 29 has no branch of its own and relies on the else fallback, so adding a case 29
         * above would change what this constant builds.
         */
        @JvmField val SALES_MENU_DETAILS_USE_CASE = DefinitionFactory(29)

        // The names ModuleConfigurator registers them under.
        @JvmField val salesMenuViewModel = SALES_MENU_VIEW_MODEL
        /**
         * These second names are the same object references as the constants above, not new
         * factories, so comparing them by identity with those constants succeeds.
         */
        @JvmField val salesMenuSettingsViewModel = SALES_MENU_SETTINGS_VIEW_MODEL
        /**
         * updateDaltaLixViewModel and UPDATE_SHOP_SETTINGS_VIEW_MODEL are both id 0, which builds
         * UpdateDaltaLixViewModel.
         */
        @JvmField val updateDaltaLixViewModel = UPDATE_SHOP_SETTINGS_VIEW_MODEL
        @JvmField val addNewCardViewModel = ADD_NEW_CARD_VIEW_MODEL
        @JvmField val selectedProvincesViewModel = SELECTED_PROVINCES_VIEW_MODEL
        @JvmField val selectLocationViewModel = SELECT_LOCATION_VIEW_MODEL
        @JvmField val updateShopAuthorizedAreaTypeViewModel = UPDATE_SHOP_AUTHORIZED_AREA_TYPE_VIEW_MODEL
        @JvmField val provincesViewModel = PROVINCES_VIEW_MODEL
        /**
         * salesLocationSelectViewModel is id 3, the app.sales.location view model, while
         * selectLocationViewModel is id 6, the app.locationpicker one.
         */
        @JvmField val salesLocationSelectViewModel = SHOP_LOCATION_VIEW_MODEL
        @JvmField val shippingCostViewModel = SHIPPING_COST_VIEW_MODEL
        @JvmField val setFixedPriceViewModel = SET_FIXED_PRICE_VIEW_MODEL
        @JvmField val updateShippingCostUseCase = UPDATE_SHIPPING_COST
        @JvmField val productUnitViewModel = PRODUCT_UNIT_VIEW_MODEL
        @JvmField val productCategoryViewModel = PRODUCT_CATEGORY_VIEW_MODEL
        /**
         * verificationEventCollector points at id 13, which builds AddProductViewModel.
         */
        @JvmField val verificationEventCollector = ADD_PRODUCT_VIEW_MODEL
        @JvmField val ordersViewModel = ORDERS_VIEW_MODEL
        @JvmField val orderDetailViewModel = ORDER_DETAIL_VIEW_MODEL
        @JvmField val orderProductsViewModel = ORDER_PRODUCTS_VIEW_MODEL
        @JvmField val shopActivationViewModel = SHOP_ACTIVATION_VIEW_MODEL
        @JvmField val salesMenuDataSources = SALES_MENU_DATA_SOURCES
        /**
         * decaApiSingle points at id 19, which builds SalesMenuRemoteDataSourceImpl around a
         * resolved DecaApi rather than a DecaApi itself.
         */
        @JvmField val decaApiSingle = SALES_MENU_REMOTE_DATA_SOURCE
        @JvmField val gatewaySingle = GATEWAY
        @JvmField val shopInfoSerializerSingle = SHOP_INFO_SERIALIZER
        /**
         * The repository-named fields map in order onto ids 23 to 29: shopRepository to
         * GetSalesMenuAccessControl, orderRepository to RepositoryHolderA, productRepository to
         * GetShopInfoUC, categoryRepository to ShopActivationSettingsUseCase, unitRepository to
         * UpdateShopSettingsUseCase, shippingRepository to UpdateShopPaymentMethodUseCase and
         * provinceRepository to UpdateShopStatusUC.
         */
        @JvmField val shopRepository = GET_SALES_MENU_USE_CASE
        @JvmField val orderRepository = SHOP_INFO_USE_CASE
        @JvmField val productRepository = SALES_MENU_SETTINGS_USE_CASE
        @JvmField val categoryRepository = SHOP_DETAILS_USE_CASE
        @JvmField val unitRepository = UPDATE_SHOP_SETTINGS_USE_CASE
        @JvmField val shippingRepository = UPDATE_SALES_MENU_SETTINGS_USE_CASE
        @JvmField val provinceRepository = SALES_MENU_DETAILS_USE_CASE
    }
}
