/*
 * Shows the shop's product units and lets the user add a unit by name or delete one from the list.
 * From onCreate it collects three flows before any view exists: the unit view model's event and
 * state flows and the shop info held by a view model shared across the sales menu navigation
 * graph. onViewCreated builds the list adapter, giving it openConfirmationDialog to call with a
 * row position, and wires the add button to insert the typed name. The binding and the adapter
 * exist only from view creation until onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import ir.lanrodor.businessrobotandroid.databinding.FragmentProductUnitBinding as ProductListBinding
import flows.collectWithLifecycle
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productunit.ProductUnitListener
import app.productunit.ProductUnitLoadObserver
import app.productunit.ProductUnitViewModel
import app.productunit.ShopInfoMetaObserver
import app.productunit.ShopInfoObserver
import flows.collectFlow
import app.navigation.SalesMenuSettingsViewModel
import v4.DeleteConfirmation

class ProductUnitFragment : BaseFragment() {

    val viewModel by viewModel<ProductUnitViewModel>()
    /**
     * Scoped to the sales menu navigation graph, so this screen shares shop info with the other
     * screens in that graph.
     */
    private val sharedViewModel by koinNavGraphViewModel<SalesMenuSettingsViewModel>(R.id.sales_menu_nav_graph)

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated reads it with !! inside that
     * window.
     */
    @JvmField var binding: ProductListBinding? = null
    /**
     * Also read with !! inside the delete dialog's confirm lambda, so it must still be set when
     * the user confirms.
     */
    @JvmField var unitAdapter: ProductUnitListener? = null
    private val confirmationDialog = DeleteConfirmation(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_product_unit, container, false)

        val btnAddUnit = ViewBindings.findChildViewById<TextView>(root, R.id.btn_add_unit)
            ?: throw missingViewError(root, R.id.btn_add_unit)
        val edtMenuName = ViewBindings.findChildViewById<EditText>(root, R.id.edt_menu_name)
            ?: throw missingViewError(root, R.id.edt_menu_name)
        val imgEmptyProduct = ViewBindings.findChildViewById<LinearLayout>(root, R.id.img_empty_product)
            ?: throw missingViewError(root, R.id.img_empty_product)
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout)
            ?: throw missingViewError(root, R.id.linearLayout)
        val rvUnits = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_units)
            ?: throw missingViewError(root, R.id.rv_units)

        // The cast holds only while the layout's root element is a LinearLayout; any other root
        // throws a ClassCastException.
        binding = ProductListBinding(
            root as LinearLayout,
            btnAddUnit,
            edtMenuName,
            imgEmptyProduct,
            root.findViewById(R.id.linearLayout),
            rvUnits
        )

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before onCreateView runs, so these collectors start while binding is still
        // null.
        super.onCreate(savedInstanceState)
        collectProductUnits()
        collectSavedUnits()
        collectShopInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // The adapter receives the dialog opener as a function reference and calls it with the
            // position of the row to delete.
            unitAdapter = ProductUnitListener(::openConfirmationDialog)
            rvUnits.adapter = unitAdapter
            btnAddUnit.setOnClickListener {
                // The raw text is sent as is; nothing here trims it or checks for empty input.
                viewModel.insertProductUnit(edtMenuName.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the binding so the destroyed views are not held while the fragment is on
        // the back stack.
        unitAdapter = null
        binding = null
    }

    // Same message that generated view bindings throw for a missing child view
    private fun missingViewError(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    private fun collectProductUnits() {
        // A change that the server accepted empties the input and reloads the list.
        collectFlow(viewModel.eventFlow, ShopInfoMetaObserver(this, null))
    }

    private fun collectSavedUnits() {
        collectFlow(viewModel.stateFlow, ProductUnitLoadObserver(this, null))
    }

    private fun collectShopInfo() {
        collectFlow(sharedViewModel.shopInfoStateHolder, ShopInfoObserver(this, null))
    }

    /**
     * The row leaves the adapter only on confirm, and the item removeItem returns is what the view
     * model deletes; cancelling leaves the list untouched. The position is captured when the
     * dialog opens, so it must still point at the same row when the user confirms.
     */
    private fun openConfirmationDialog(position: Int) {
        confirmationDialog.showDeleteConfirmationDialog(
            messageResId = R.string.delete_product_unit_confirmation,
            onConfirm = {
                viewModel.deleteProductUnit(unitAdapter!!.removeItem(position))
            }
        )
    }
}
