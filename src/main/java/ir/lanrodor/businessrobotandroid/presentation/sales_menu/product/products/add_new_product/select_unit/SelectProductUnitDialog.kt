package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.ItemClickLambda
import app.productunit.ProductUnitViewModel
import app.sales.productunit.ProductUnitAdapter
import app.sales.productunit.UnitClickListener
import app.sales.productunit.UnitListLoader
import app.sales.productunit.UnitSaveContinuation
import addproduct.AddProductCallback
import flows.collectLatestInFragment
import org.koin.java.KoinJavaComponent
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseDialogFragment
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding

/**
 * A dialog fragment for selecting a product unit.
 *
 * This dialog shows the product units in a list, with a title and a button
 * for adding a new unit.
 *
 * @property unitViewModel The [ProductUnitViewModel] for managing product unit data.
 * @property listener The [AddProductCallback] passed in by the caller.
 */
class SelectProductUnitDialog(
    @JvmField val unitViewModel: ProductUnitViewModel = KoinJavaComponent.get(ProductUnitViewModel::class.java),
    val listener: AddProductCallback = object : AddProductCallback { override fun onItemSelected(item: Any) {} }
) : BaseDialogFragment() {

    /**
     * Null until onCreateView. The !! reads in onViewCreated depend on onCreateView having run
     * first.
     */
    @JvmField var binding: SelectDialogBinding? = null

    companion object {
        const val NO_ID = 0
    }

    // The height of a single item in the RecyclerView, calculated based on screen density.
    @JvmField var itemHeight: Int = 0

    // Adapter for displaying the list of product units in the RecyclerView.
    @JvmField var adapter: ProductUnitAdapter? = null



    /**
     * Called when the fragment is visible to the user.
     * Observes ViewModel's StateFlows to update UI based on data changes.
     */
    override fun onResume() {
        // saveState is observed before unitsState. Both collections are started again on every
        // resume.
        super.onResume()
        // Observe the unit save state.
        collectLatestInFragment(this, unitViewModel.saveState, UnitSaveContinuation(this, null))

        // Observe the list of product units.
        collectLatestInFragment(this, unitViewModel.unitsState, UnitListLoader(this, null))
    }



    /**
     * Called immediately after [onCreateView] has returned but before any saved state
     * has been restored into the view. This is the place to setup the UI,
     * initialize views, and set up listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent cast below throws if the inflated root has not been attached to a parent.
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()

        // Make the dialog's parent background transparent.
        (binding!!.root.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Calculate the pixel height of a single RecyclerView item based on screen density.
        val scale = this@SelectProductUnitDialog.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 3.0, 48 × 3.0 + 0.5
        // = 144.5, which becomes 144.
        itemHeight = (48 * scale + 0.5f).toInt()

        // Initialize the adapter for the RecyclerView.
        adapter = ProductUnitAdapter(ItemClickLambda(17, this))

        // Setup static UI components.
        binding!!.apply {
            titleText.text = getString(R.string.select_product_unit)
            // The layout is shared with the category dialog, so newCategoryText carries the
            // add-unit label here.
            newCategoryText.text = getString(R.string.add_product_unit)
            recyclerView.adapter = adapter

            // Handle close and add new unit button clicks.
            closeButton.setOnClickListener(UnitClickListener(this, this@SelectProductUnitDialog))
            // Close passes (binding, dialog) and add passes (dialog, binding). The order is
            // reversed between the two calls.
            addButton.setOnClickListener(UnitClickListener(this@SelectProductUnitDialog, this))
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @return The View for the fragment's UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }


}
