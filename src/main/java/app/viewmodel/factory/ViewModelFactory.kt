package app.viewmodel.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.locationpicker.SelectLocationViewModel as LocationPickerSelectLocationViewModel
import navactions.UpdateShopAuthorizedAreaTypeViewModel
import app.navigation.SalesMenuSettingsViewModel
import app.productunit.ProductUnitViewModel
import app.catalog.ProductCategoryViewModel
import app.inject.LoggingViewModel
import app.provinces.ProvincesViewModel
import app.provinces2.SelectedProvincesViewModel
import app.sales.click.SavePaymentGatewayViewModel
import app.sales.location.SelectLocationViewModel
import app.salesmenu.SalesMenuViewModel
import app.shipping.ShippingCostViewModel
import app.shippingprice.UpdateShippingCostUseCase
import app.daltalix.UpdateDaltaLixViewModel
import addproduct.AddProductViewModel
import products.ProductsViewModel
import shipping.SetFixedPriceViewModel
import scope.AndroidUtils
import injection.ContextUtils
import kotlin.jvm.internal.Lambda

// Resolves the view model picked by index, using the store of the owner that ownerProvider returns.
class ViewModelFactory(
    private val fragment: Fragment,
    private val ownerProvider: () -> Any,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    /**
     * The owner is fetched on every call, not at construction, so each invocation resolves against
     * whatever owner ownerProvider returns at that moment. That object must implement
     * ViewModelStoreOwner, or the cast throws ClassCastException. Creation extras and scope always
     * come from fragment, even when the owner is a different object.
     */
    override fun invoke(): Any {
        // Index is fixed at construction and picks exactly one class. The mapping is not
        // one-to-one: SalesMenuSettingsViewModel comes from 2, 5, 9, 11, 13, 19 and 23;
        // ProductCategoryViewModel from 10 and 14; ProductUnitViewModel from 12 and 15;
        // LoggingViewModel from 25 to 28 and every other value. Renumbering a branch changes what
        // every factory built with that index returns.
        fun vm() = when (index) {
            // Every branch passes the same arguments after the class: the owner's store, this
            // fragment's default creation extras, the scope from AndroidUtils.getScope, and null
            // in the two remaining slots.
            0 -> ContextUtils.resolveViewModel(
                PayWithCreditCardViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            1 -> ContextUtils.resolveViewModel(
                SavePaymentGatewayViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            2 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            3 -> ContextUtils.resolveViewModel(
                SelectLocationViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            // Not the same class as index 3: this is the one imported under the
            // LocationPickerSelectLocationViewModel alias, not SelectLocationViewModel from the
            // sales location package.
            4 -> ContextUtils.resolveViewModel(
                LocationPickerSelectLocationViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            5 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            6 -> ContextUtils.resolveViewModel(
                UpdateShopAuthorizedAreaTypeViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            7 -> ContextUtils.resolveViewModel(
                ProvincesViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            8 -> ContextUtils.resolveViewModel(
                SelectedProvincesViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            9 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            10 -> ContextUtils.resolveViewModel(
                ProductCategoryViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            11 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            12 -> ContextUtils.resolveViewModel(
                ProductUnitViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            13 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            14 -> ContextUtils.resolveViewModel(
                ProductCategoryViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            15 -> ContextUtils.resolveViewModel(
                ProductUnitViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            16 -> ContextUtils.resolveViewModel(
                AddProductViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            17 -> ContextUtils.resolveViewModel(
                ProductsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            18 -> ContextUtils.resolveViewModel(
                SalesMenuViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            19 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            20 -> ContextUtils.resolveViewModel(
                ShippingCostViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            21 -> ContextUtils.resolveViewModel(
                SetFixedPriceViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            22 -> ContextUtils.resolveViewModel(
                UpdateShippingCostUseCase::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            23 -> ContextUtils.resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            24 -> ContextUtils.resolveViewModel(
                UpdateDaltaLixViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            // From here on every branch, including else, resolves LoggingViewModel, so an index
            // above 28 or below 0 falls back to it instead of failing.
            25 -> ContextUtils.resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            26 -> ContextUtils.resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            27 -> ContextUtils.resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            28 -> ContextUtils.resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )

            else -> ContextUtils.resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                fragment.defaultViewModelCreationExtras,
                null,
                AndroidUtils.getScope(fragment),
                null
            )
        }

        // vm() runs only here, so ownerProvider is called exactly once per invoke.
        return vm()
    }
}
