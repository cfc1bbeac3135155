/*
 * Resolves one Koin-provided view model from a fixed table, with the index given at construction
 * choosing the class. On each invoke, ownerProvider supplies the store owner, while the creation
 * extras and the Koin scope always come from the fragment. This lets the view model live in a
 * store other than the fragment's own. As a zero-arity function object returning Any, an instance
 * can be passed wherever a () -> Any producer is expected, and the caller must cast the result to
 * the class its index maps to.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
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
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.jvm.internal.Lambda

// Resolves the view model picked by index, using the store of the owner that ownerProvider returns.
class ViewModelFactory(
    private val fragment: Fragment,
    private val ownerProvider: () -> Any,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    /**
     * Nothing is cached on this object, so every call reruns the lookup. The owner's
     * ViewModelStore creates the instance on the first request for a class and returns the stored
     * one afterwards. Because ownerProvider is asked again on each call, a provider that later
     * returns a different owner yields a different instance.
     */
    override fun invoke(): Any {
        // Every branch passes the same arguments: the store taken from the provided owner, no key,
        // the fragment's default creation extras, no qualifier, the fragment's Koin scope and no
        // parameters. Only the class differs. If ownerProvider returns something that is not a
        // ViewModelStoreOwner, the cast throws ClassCastException before any lookup happens.
        fun vm() = when (index) {
            // Index 0 resolves the credit card payment view model, the type that the idSanitizeJob
            // extension emits loading and delete results through.
            0 -> resolveViewModel(
                PayWithCreditCardViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 1 maps to its own class, so it never shares an instance with another index.
            1 -> resolveViewModel(
                SavePaymentGatewayViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 2 is the first of seven indexes (2, 5, 9, 11, 13, 19, 23) resolving
            // SalesMenuSettingsViewModel. With a null key the store is keyed by class alone, so
            // for one owner all seven return the same object. For example, index 9 after index 2
            // gets back the instance index 2 created.
            2 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 3 takes the SelectLocationViewModel from app.sales.location, which is a
            // different class from the aliased one at index 4, so the two keep separate state.
            3 -> resolveViewModel(
                SelectLocationViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 4 uses the import alias for app.locationpicker's SelectLocationViewModel;
            // removing the alias would clash with the class at index 3.
            4 -> resolveViewModel(
                LocationPickerSelectLocationViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 5 repeats index 2's class, so it shares that instance for the same owner.
            5 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 6 resolves the authorized-area view model imported from navactions.
            6 -> resolveViewModel(
                UpdateShopAuthorizedAreaTypeViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Indexes 7 and 8 come from separate packages, provinces and provinces2, and therefore
            // get separate instances.
            7 -> resolveViewModel(
                ProvincesViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            8 -> resolveViewModel(
                SelectedProvincesViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 9 is another entry for the shared settings class.
            9 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 10 and index 14 both resolve ProductCategoryViewModel, so one owner sees a
            // single category instance through either index.
            10 -> resolveViewModel(
                ProductCategoryViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 11 is another entry for the shared settings class.
            11 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 12 pairs with index 15 on ProductUnitViewModel, so both indexes share one
            // instance per owner.
            12 -> resolveViewModel(
                ProductUnitViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 13 is another entry for the shared settings class.
            13 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // This is the same class as index 10.
            14 -> resolveViewModel(
                ProductCategoryViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // This is the same class as index 12.
            15 -> resolveViewModel(
                ProductUnitViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 16 maps to its own class, which is imported from the addproduct package.
            16 -> resolveViewModel(
                AddProductViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 17 maps to its own class, which is imported from the products package.
            17 -> resolveViewModel(
                ProductsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // SalesMenuViewModel is a separate class from SalesMenuSettingsViewModel, so index 18
            // never shares the settings instance.
            18 -> resolveViewModel(
                SalesMenuViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 19 is another entry for the shared settings class.
            19 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 20 resolves the shipping cost view model, which is kept apart from the
            // fixed-price one at index 21.
            20 -> resolveViewModel(
                ShippingCostViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 21 maps to its own class, which is imported from the shipping package.
            21 -> resolveViewModel(
                SetFixedPriceViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            22 -> resolveViewModel(
                UpdateShippingCostUseCase::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 23 is the last index for SalesMenuSettingsViewModel.
            23 -> resolveViewModel(
                SalesMenuSettingsViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 24 maps to its own class.
            24 -> resolveViewModel(
                UpdateDaltaLixViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Indexes 25 through 28 and the else branch all resolve LoggingViewModel. Any index
            // outside 0..28, such as -1 or 40, also lands there and gets the same instance as
            // index 25 for that owner.
            25 -> resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // This is the same class as index 25.
            26 -> resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // This is the same class as index 25.
            27 -> resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            // Index 28 is the last explicit entry. Past it, only the else branch handles the
            // remaining values, with the same class.
            28 -> resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )

            else -> resolveViewModel(
                LoggingViewModel::class,
                (ownerProvider() as ViewModelStoreOwner).viewModelStore,
                null, fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null
            )
        }

        // The lookup runs only here, so resolution happens at invoke time rather than at
        // construction, and exactly one branch, with one ownerProvider call, runs per invocation.
        return vm()
    }
}
