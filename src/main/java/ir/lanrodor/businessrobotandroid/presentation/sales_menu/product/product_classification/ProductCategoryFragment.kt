/*
 * Shows the shop's product categories in a list and lets the user add, rename or delete them. From
 * onCreate, before any view exists, it collects the category load state, the results of category
 * changes, and the shop info held by a view model shared across the sales menu navigation graph.
 * The layout is inflated by hand and wrapped in the generated binding, onViewCreated wires the
 * adapter and the add button, and onDestroyView drops both. selectedCategory decides whether the
 * add button inserts or renames, and onPause clears it together with the input.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.catalog.CategoriesLoadContinuation
import app.catalog.ProductCategoryAdapter
import app.catalog.ShopInfoCheckContinuation
import app.catalog.ShopInfoLoadContinuation
import app.datastore.mapper.CaseDispatchLambda
import app.dispatch.ContinuationLambda
import flows.collectFlow
import app.catalog.ProductCategoryViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentProductCategoryBinding as ProductListBinding
import flows.collectWithLifecycle
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.SalesMenuSettingsViewModel
import v4.DeleteConfirmation

/**
 * Lists product categories and lets the user add one, and rename or delete one from its row's menu.
 */
class ProductCategoryFragment : BaseFragment() {

    /**
     * Scoped to this fragment; the category flows and the insert, update and delete calls all go
     * through it.
     */
    val viewModel by viewModel<ProductCategoryViewModel>()
    /**
     * Scoped to the sales menu navigation graph, so every fragment in that graph reads the same
     * shop info instance.
     */
    private val sharedViewModel by koinNavGraphViewModel<SalesMenuSettingsViewModel>(R.id.sales_menu_nav_graph)

    /**
     * Exists only between onCreateView and onDestroyView; the !! uses in onPause and onViewCreated
     * rely on being called inside that window.
     */
    @JvmField var binding: ProductListBinding? = null
    @JvmField var categoryAdapter: ProductCategoryAdapter? = null
    /**
     * Category being edited; while it is set, the add button renames it instead of inserting a new
     * one. Nothing in this class sets it, and onPause clears it.
     */
    @JvmField var selectedCategory: ProductCategory? = null
    /**
     * Built with this fragment as its host when the fragment object itself is constructed, not per
     * view.
     */
    private val confirmationDialog = DeleteConfirmation(this)

    companion object { const val STABILITY = 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_product_category, container, false)

        // Each lookup throws if the layout lacks the id, so a layout missing one of these views
        // fails here at inflation rather than later on first use.
        val btnAdd = ViewBindings.findChildViewById<TextView>(root, R.id.btn_add)
            ?: throw missingViewError(root, R.id.btn_add)
        val edtName = ViewBindings.findChildViewById<EditText>(root, R.id.edt_name)
            ?: throw missingViewError(root, R.id.edt_name)
        val imgEmptyProduct = ViewBindings.findChildViewById<LinearLayout>(root, R.id.img_empty_product)
            ?: throw missingViewError(root, R.id.img_empty_product)
        // This child is only checked for presence here; the binding gets its own findViewById
        // lookup below.
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout)
            ?: throw missingViewError(root, R.id.linearLayout)
        val rvUnits = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_units)
            ?: throw missingViewError(root, R.id.rv_units)

        // The cast holds only while the layout's root element is a LinearLayout; otherwise a
        // ClassCastException is thrown.
        binding = ProductListBinding(
            root as LinearLayout,
            btnAdd,
            edtName,
            imgEmptyProduct,
            root.findViewById(R.id.linearLayout),
            rvUnits
        )

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so these collectors are registered while binding is still
        // null.
        collectCategories()
        collectShopInfo()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops any edit in progress, so on return the add button inserts again
        // and the input starts empty.
        selectedCategory = null
        binding!!.apply {
            edtName.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // A new adapter is made for each view, since onDestroyView drops the old one along
            // with the binding.
            categoryAdapter = ProductCategoryAdapter(
                onItemClick = CaseDispatchLambda(10, this@ProductCategoryFragment),
                onItemLongClick = ContinuationLambda(this@ProductCategoryFragment, 0, null)
            )
            rvUnits.adapter = categoryAdapter
            btnAdd.setOnClickListener {
                // The raw text is sent as is. Nothing here trims it or checks for empty input.
                // With a category chosen for editing, its new name is saved instead.
                selectedCategory?.let { viewModel.updateCategory(it, edtName.text.toString()) }
                    ?: viewModel.insertCategory(edtName.text.toString())
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped so the destroyed view hierarchy is not kept alive while the fragment
        // sits on the back stack.
        categoryAdapter = null
        binding = null
    }

    // Same message that generated view bindings throw for a missing child view
    private fun missingViewError(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    private fun collectCategories() {
        collectFlow(viewModel.categoriesStateFlow, CategoriesLoadContinuation(this, null))
        // An add, edit or delete that went through reloads the list.
        collectFlow(viewModel.categoriesFlow, ShopInfoCheckContinuation(this, null))
    }

    private fun collectShopInfo() {
        // Reads shop info from the graph-scoped view model instead of loading it in this fragment.
        collectFlow(sharedViewModel.shopInfoStateHolder, ShopInfoLoadContinuation(this, null))
    }

    /**
     * Asked from the row's menu; the category is deleted once the user confirms.
     */
    fun openConfirmationDialog(deletedCategory: ProductCategory) {
        // The category is captured in the confirm lambda, so the one passed in is the one deleted
        // even if the list changes while the dialog is open.
        confirmationDialog.showDeleteConfirmationDialog(
            messageResId = R.string.delete_product_category_confirmation,
            onConfirm = { viewModel.deleteCategory(deletedCategory) }
        )
    }

}
