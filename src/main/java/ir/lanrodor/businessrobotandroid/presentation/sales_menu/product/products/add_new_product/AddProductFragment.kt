/*
 * Form for adding a product or, when the navigation arguments carry product data, editing one.
 * Each onResume starts collecting shop info from the graph-scoped view model, which loads
 * categories and units once it succeeds, and the product view model's save results, which pop
 * back, move on to the product list or set per-field errors. onViewCreated fills the form from the
 * passed product and sets up price formatting, the description counter, error-clearing watchers,
 * and click listeners that reach the view models through the public delegate fields. The binding
 * exists only between onCreateView and onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings

import addproduct.AddProductClickListener
import addproduct.AddProductFragmentArgs
import addproduct.AddProductPickerClickListener
import addproduct.FieldErrorResetWatcher
import addproduct.ProductSaveResult
import addproduct.AddProductViewModel as VerificationEventCollector
import app.catalog.ProductCategoryViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding as AddProductBinding
import flows.collectWithLifecycle
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productunit.ProductUnitViewModel
import app.navigation.SalesMenuSettingsViewModel
import util.result.SuccessResult
import app.viewmodel.init.MultiFieldWatcher
import toast.MenuReplyKind
import v4.DialogHelper
import widgets.TextChangeWatcher

import java.lang.ref.WeakReference

class AddProductFragment : BaseFragment() {

    /**
     * productData is optional; when it is null the form starts empty and the attributes button
     * keeps its layout visibility.
     */
    private val args by navArgs<AddProductFragmentArgs>()
    // The click listeners (Java) reach the view models through these.
    @JvmField val categoryViewModelDelegate = viewModel<ProductCategoryViewModel>()
    @JvmField val unitViewModelDelegate = viewModel<ProductUnitViewModel>()
    @JvmField val productViewModelDelegate = viewModel<VerificationEventCollector>()
    /**
     * These properties delegate to the Lazy objects above, so this class and the listeners get the
     * same view model instances.
     */
    private val categoryViewModel by categoryViewModelDelegate
    private val unitViewModel by unitViewModelDelegate
    private val productViewModel by productViewModelDelegate

    /**
     * Scoped to the sales menu navigation graph, so the shop info here is the one the other sales
     * menu screens share.
     */
    private val sharedViewModel by koinNavGraphViewModel<SalesMenuSettingsViewModel>(R.id.sales_menu_nav_graph)

    @JvmField var binding: AddProductBinding? = null
    @JvmField var selectedCategory: ProductCategory? = null
    @JvmField var selectedUnit: ProductUnit? = null
    /**
     * Weak so a toast no longer shown can be collected, while still letting the next call cancel
     * one that is on screen.
     */
    private var toastRef: WeakReference<Toast?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Started in onResume, after the view exists, so the save-result handler can write field
        // errors through binding.
        super.onResume()
        collectLatestShopInfo()
        collectLatestProduct()
    }

    private fun collectLatestProduct() {
        collectWithLifecycle(productViewModel.saveResultFlow) { productResult ->
            when (productResult) {
                is ProductSaveResult.Failure -> {
                    // A failed save pops this screen, returning to wherever the form was opened
                    // from.
                    findNavController().popBackStack()
                }
                is ProductSaveResult.NetworkSuccess -> {
                    // A successful save moves on to the product list through the navigation
                    // graph's action.
                    findNavController().navigate(R.id.action_addProductFragment_to_productsFragment)
                }
                is ProductSaveResult.ValidationFailure -> {
                    // Errors come as key and message pairs, and only the keys Name, Code and Price
                    // map to fields. For example, errors of Name and Weight set an error only on
                    // the name field, and the Weight entry is ignored.
                    productResult.errors.forEach { (errorKey, errorMessage) ->
                        when (errorKey) {
                            "Name" -> {
                                binding!!.edtProductName.error = errorMessage
                            }

                            "Code" -> {
                                binding!!.edtProductCode.error = errorMessage
                            }

                            "Price" -> {
                                binding!!.edtProductPrice.error = errorMessage
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun collectLatestShopInfo() {
        collectWithLifecycle(sharedViewModel.shopInfoStateHolder) {
            // Only a successful result triggers loading; any other state is ignored, so categories
            // and units stay unloaded until shop info arrives.
            if (it is SuccessResult) {
                // The whole result is passed to both view models, which load this shop's
                // categories and units.
                categoryViewModel.getCategories(it)
                unitViewModel.getProductUnits(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_add_product, container, false)

        // Each lookup throws if the layout lacks the id, so a missing view fails at inflation
        // rather than on first use.
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.btn_back)
            ?: throw missingViewError(root, R.id.btn_back)
        val btnDeleteProduct = ViewBindings.findChildViewById<LinearLayout>(root, R.id.btn_delete_product)
            ?: throw missingViewError(root, R.id.btn_delete_product)
        val btnSave = ViewBindings.findChildViewById<LinearLayout>(root, R.id.btn_save)
            ?: throw missingViewError(root, R.id.btn_save)
        val btnSetProductAttributes =
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.btn_set_product_attributes)
                ?: throw missingViewError(root, R.id.btn_set_product_attributes)
        val edtMaximumOrder = ViewBindings.findChildViewById<EditText>(root, R.id.edt_maximum_order)
            ?: throw missingViewError(root, R.id.edt_maximum_order)
        val edtPostLink = ViewBindings.findChildViewById<EditText>(root, R.id.edt_post_link)
            ?: throw missingViewError(root, R.id.edt_post_link)
        val edtPostalWeight = ViewBindings.findChildViewById<EditText>(root, R.id.edt_postal_weight)
            ?: throw missingViewError(root, R.id.edt_postal_weight)
        val edtProductCategory = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.edt_product_category)
            ?: throw missingViewError(root, R.id.edt_product_category)
        val edtProductCode = ViewBindings.findChildViewById<EditText>(root, R.id.edt_product_code)
            ?: throw missingViewError(root, R.id.edt_product_code)
        val edtProductDescription = ViewBindings.findChildViewById<EditText>(root, R.id.edt_product_description)
            ?: throw missingViewError(root, R.id.edt_product_description)
        val edtProductName = ViewBindings.findChildViewById<EditText>(root, R.id.edt_product_name)
            ?: throw missingViewError(root, R.id.edt_product_name)
        val edtProductPrice = ViewBindings.findChildViewById<EditText>(root, R.id.edt_product_price)
            ?: throw missingViewError(root, R.id.edt_product_price)
        val edtProductPriceWithDiscount =
            ViewBindings.findChildViewById<EditText>(root, R.id.edt_product_price_with_discount)
                ?: throw missingViewError(root, R.id.edt_product_price_with_discount)
        val edtProductUnit = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.edt_product_unit)
            ?: throw missingViewError(root, R.id.edt_product_unit)
        val swHasStock = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.sw_has_stock)
            ?: throw missingViewError(root, R.id.sw_has_stock)
        val swProductIsActive = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.sw_product_is_active)
            ?: throw missingViewError(root, R.id.sw_product_is_active)
        val toolbar = ViewBindings.findChildViewById<LinearLayout>(root, R.id.toolbar)
            ?: throw missingViewError(root, R.id.toolbar)
        val txtProductDescription = ViewBindings.findChildViewById<TextView>(root, R.id.txt_product_description)
            ?: throw missingViewError(root, R.id.txt_product_description)
        val txtProductUnit = ViewBindings.findChildViewById<TextView>(root, R.id.txt_product_unit)
            ?: throw missingViewError(root, R.id.txt_product_unit)

        // The arguments are positional and must match the binding constructor's order; two swapped
        // EditTexts would still compile but bind the wrong views.
        binding = AddProductBinding(
            root as ConstraintLayout,
            btnBack,
            btnDeleteProduct,
            btnSave,
            btnSetProductAttributes,
            edtMaximumOrder,
            edtPostLink,
            edtPostalWeight,
            edtProductCategory,
            edtProductCode,
            edtProductDescription,
            edtProductName,
            edtProductPrice,
            edtProductPriceWithDiscount,
            edtProductUnit,
            swHasStock,
            swProductIsActive,
            toolbar,
            txtProductDescription,
            txtProductUnit
        )

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {

            args.productData?.let { data ->
                productViewModel.productData = data
                edtPostLink.setText(data.imageLink)
                edtProductCode.setText(data.code)
                edtProductName.setText(data.name)
                edtProductPrice.setText(data.originalPrice)
                edtProductPriceWithDiscount.setText(data.salePrice)
                edtProductDescription.setText(data.description)
                edtProductUnit.setText(data.unit?.name)
                edtProductCategory.setText(data.itemDataGroup?.name)
                edtMaximumOrder.setText(data.maxOrder)
                edtPostalWeight.setText(data.postalWeight)

                // A null flag is shown as off.
                swHasStock.isChecked = data.hasStock ?: false
                swProductIsActive.isChecked = data.isActive ?: false

                // The selections start from the product, so they match the names shown in the unit
                // and category fields.
                selectedUnit = data.unit
                selectedCategory = data.itemDataGroup

                btnSetProductAttributes.apply {
                    // Made visible here only when a product is being edited.
                    visibility = View.VISIBLE
                    setOnClickListener(AddProductClickListener(this@AddProductFragment, 0))
                }

            }

            edtProductPrice.apply {
                DialogHelper.formatPriceInput(this)
            }

            edtProductPriceWithDiscount.apply {
                DialogHelper.formatPriceInput(this)
            }

            edtProductDescription.apply {
                DialogHelper.enableInnerScroll(this)
            }

            edtProductUnit.addTextChangedListener(TextChangeWatcher(8, binding!!))

            // Each field gets its own watcher, told apart by the index passed in.
            edtProductName.addTextChangedListener(FieldErrorResetWatcher(this@AddProductFragment, 0))
            edtProductCode.addTextChangedListener(FieldErrorResetWatcher(this@AddProductFragment, 1))
            edtProductPrice.addTextChangedListener(FieldErrorResetWatcher(this@AddProductFragment, 2))
            // The unit field now has two watchers, and both run on each change in the order they
            // were added.
            edtProductUnit.addTextChangedListener(FieldErrorResetWatcher(this@AddProductFragment, 3))
            edtProductCategory.addTextChangedListener(FieldErrorResetWatcher(this@AddProductFragment, 4))

            txtProductDescription.apply {
                // The counter starts from the current description length, which is not zero once
                // an edited product's description is filled in above, so this call must come after
                // that setText.
                DialogHelper.setTitleWithCounter(this, getString(R.string.product_description), edtProductDescription.text.length)
            }

            edtProductDescription.addTextChangedListener(MultiFieldWatcher(binding!!, 4, this@AddProductFragment))

            // The index chooses the listener's action: 0 is the attributes button above, 1 is back
            // and 2 is save.
            btnBack.setOnClickListener(AddProductClickListener(this@AddProductFragment, 1))
            btnSave.setOnClickListener(AddProductClickListener(this@AddProductFragment, 2))
            // The picker listeners also receive the binding; index 0 serves the category field and
            // 1 the unit field.
            edtProductCategory.setOnClickListener(AddProductPickerClickListener(this@AddProductFragment, binding!!, 0))
            edtProductUnit.setOnClickListener(AddProductPickerClickListener(this@AddProductFragment, binding!!, 1))

        }
    }


    override fun onDestroyView() {
        // Dropped so the fragment does not hold the destroyed views while it sits on the back
        // stack.
        binding = null
        super.onDestroyView()
    }

    // Same message that generated view bindings throw for a missing child view
    private fun missingViewError(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    fun showValueNotEmptyToast() {
        // Cancels the previous toast if it is still referenced, so repeated calls replace the
        // message instead of queueing copies.
        toastRef?.let { weakRef -> weakRef.get()?.let { toast -> toast.cancel() } }
        val toast = MenuReplyKind.makeToast(requireContext(), getString(R.string.value_not_empty), 0, 24)
        toastRef = WeakReference(toast)
        toast.show()
    }

    /** The product view model; its productData is the product being edited. */
    fun getViewModel(): VerificationEventCollector = productViewModel

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
