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

import app.catalog.CategoryListAdapter as ProductCategoryAdapter
import catalog.ProductCategoryListState
import app.catalog.ProductCategoryViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentProductCategoryBinding as ProductListBinding
import flows.collectWithLifecycle
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.SalesMenuSettingsViewModel
import util.result.SuccessResult
import v4.DeleteConfirmation

/**
 * Lists product categories and lets the user add, pick or delete one. Picking a row always returns
 * to the previous screen.
 */
class ProductCategoryFragment : BaseFragment() {

    private val viewModel by viewModel<ProductCategoryViewModel>()
    /**
     * Scoped to sales_menu_nav_graph, so every destination in that graph shares this instance.
     * Shop info and the product being edited are read from it.
     */
    private val sharedViewModel by koinNavGraphViewModel<SalesMenuSettingsViewModel>(R.id.sales_menu_nav_graph)

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below relies on
     * running inside that window.
     */
    private var binding: ProductListBinding? = null
    private var categoryAdapter: ProductCategoryAdapter? = null
    private var selectedCategory: ProductCategory? = null
    private val confirmationDialog = DeleteConfirmation(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_product_category, container, false)

        val btnAdd = ViewBindings.findChildViewById<TextView>(root, R.id.btn_add)
            ?: throw missingViewError(root, R.id.btn_add)
        val edtName = ViewBindings.findChildViewById<EditText>(root, R.id.edt_name)
            ?: throw missingViewError(root, R.id.edt_name)
        val imgEmptyProduct = ViewBindings.findChildViewById<LinearLayout>(root, R.id.img_empty_product)
            ?: throw missingViewError(root, R.id.img_empty_product)
        // Looked up only to fail early if the layout lacks it. It is not passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout)
            ?: throw missingViewError(root, R.id.linearLayout)
        val rvUnits = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_units)
            ?: throw missingViewError(root, R.id.rv_units)

        // Throws ClassCastException if the layout's root stops being a LinearLayout.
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

    /**
     * These collectors are registered before any view or adapter exists. That is why the handlers
     * reach the adapter through ?. calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectCategories()
        showSelectedAttribute()
        collectShopInfo()
    }

    /**
     * Clears the pending selection and the typed name whenever the screen is left, so an unsaved
     * entry does not survive a return.
     */
    override fun onPause() {
        super.onPause()
        selectedCategory = null
        // onPause always precedes onDestroyView, so the binding is still set here.
        binding!!.apply {
            edtName.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // A new adapter is built for every new view, because the old one is dropped in
            // onDestroyView.
            categoryAdapter = ProductCategoryAdapter(
                onDelete = ::openConfirmationDialog,
                onItemClick = ::setupCategorySelection
            )
            rvUnits.adapter = categoryAdapter
            btnAdd.setOnClickListener {
                // The raw text is sent as is. Nothing here trims it or checks for empty input.
                viewModel.insertCategory(edtName.text.toString())
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter and views so the fragment does not keep them after its view is gone.
        categoryAdapter = null
        binding = null
    }

    // Same message that generated view bindings throw for a missing child view
    private fun missingViewError(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    private fun collectCategories() {
        collectWithLifecycle(viewModel.categoriesStateFlow) {
            when (it) {
                is ProductCategoryListState.InsertOrUpdateSuccess -> {
                    val addedCategory = it.category
                    // With no adapter the index falls back to 0. The new category then becomes the
                    // selected one.
                    val addedIndex = categoryAdapter?.addItem(addedCategory) ?: 0
                    selectedCategory =
                        categoryAdapter?.setItemSelected(isSelected = true, addedIndex)

                    binding!!.edtName.setText("")
                }
                else -> Unit
            }
        }
    }

    /**
     * Categories are fetched again every time the shared shop info reaches Success.
     */
    private fun collectShopInfo() {
        collectWithLifecycle(sharedViewModel.shopInfoStateHolder) {
            if (it is SuccessResult) {
                viewModel.getCategories(it)
            }
        }
    }

    private fun showSelectedAttribute() {
        collectWithLifecycle(viewModel.categoriesFlow) { categories ->
            categoryAdapter?.addSavedItem(categories)
            val selectedCategoryId = sharedViewModel.productData?.itemDataGroup?.id
            // This local shadows the selectedCategory field, which this method never updates.
            val selectedCategory = categories.firstOrNull {
                it.id == selectedCategoryId
            }
            // When no category matches, indexOf gives -1. The let below then skips the selection.
            val selectedPosition = categories.indexOf(selectedCategory)
            selectedCategory?.let {
                categoryAdapter?.setItemSelected(isSelected = true, selectedPosition)
            }
        }
    }

    private fun setupCategorySelection(
        clickedCategory: ProductCategory?,
        isSelected: Boolean,
        itemView: View,
        position: Int
    ) {
        // A null category clears the selection without touching the adapter. Otherwise the adapter
        // toggles the row and only a selected row is kept.
        selectedCategory = if (clickedCategory == null) {
            null
        } else {
            categoryAdapter?.setItemSelected(isSelected, position)
            if (isSelected) clickedCategory else null
        }
        // Goes back in every case, including a deselect.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The position is captured when delete is tapped and used when the user confirms.
     */
    private fun openConfirmationDialog(deletedCategory: ProductCategory?, itemView: View?, position: Int) {
        confirmationDialog.showDeleteConfirmationDialog(
            messageResId = R.string.delete_product_category_confirmation,
            onConfirm = { viewModel.deleteCategory(categoryAdapter!!.removeItem(position)) }
        )
    }

}
