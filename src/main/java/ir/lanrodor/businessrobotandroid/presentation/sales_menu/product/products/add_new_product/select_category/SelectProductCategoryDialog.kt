package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.catalog.ProductCategoryViewModel
import callbacks.ItemClickLambda
import app.sales.category.ClearAndRefreshContinuation
import app.sales.category.DialogClickHandler
import app.sales.category.LoadCategoriesContinuation
import app.sales.category.ProductCategoryAdapter
import addproduct.AddProductCallback
import flows.collectLatestInFragment
import org.koin.java.KoinJavaComponent
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseDialogFragment
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding

/**
 * A dialog fragment for selecting a product category.
 *
 * This dialog shows the product categories in a list, with a title and a button
 * for adding a new category.
 *
 * @property categoryViewModel The [ProductCategoryViewModel] for managing product category data and interactions.
 * @property listener The [AddProductCallback] passed in by the caller.
 */
class SelectProductCategoryDialog(
    @JvmField val categoryViewModel: ProductCategoryViewModel = KoinJavaComponent.get(ProductCategoryViewModel::class.java),
    val listener: AddProductCallback = object : AddProductCallback { override fun onItemSelected(item: Any) {} }
) :
    BaseDialogFragment() {

    /**
     * Null until onCreateView assigns it. Every !! read below depends on that having happened.
     */
    @JvmField var binding: SelectDialogBinding? = null

    companion object { const val NO_ID = 0 }

    // Height of a single list item in pixels, based on the screen density
    @JvmField var itemHeight: Int = 0

    // Adapter for displaying the list of categories
    @JvmField var adapter: ProductCategoryAdapter? = null


    /**
     * Called when the Fragment is visible to the user. This is generally
     * tied to [Activity.onResume] of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        // Both collectors are started again on every resume, not once per view, so they run each
        // time the dialog returns to the foreground.
        super.onResume()
        // Observe the full list of categories
        collectLatestInFragment(this, categoryViewModel.categoriesFlow, ClearAndRefreshContinuation(this, null))

        // Observe the state of category loading operations
        collectLatestInFragment(this, categoryViewModel.categoriesStateFlow, LoadCategoriesContinuation(this, null))
    }

    /**
     * Called immediately after onCreateView has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.
     * At this point, the view hierarchy's saved state will be restored.
     *
     * @param view The View returned by onCreateView
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding!! depends on onCreateView having run first. The parent cast below throws if the
        // root has no parent yet. itemHeight rounds 48dp to the nearest pixel: at density 1.33, 48
        // × 1.33 + 0.5 = 64.34, which truncates to 64.
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // Make the dialog's parent background transparent for a floating effect
        (binding!!.root.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Convert 48dp to pixels
        itemHeight = (48 * resources.displayMetrics.density + 0.5f).toInt()

        // Initialize adapter
        adapter = ProductCategoryAdapter(ItemClickLambda(16, this))

        // The unit dialog uses the same SelectDialogBinding layout, so the title and button labels
        // are set in code rather than fixed in the layout.
        binding!!.apply {
            // Set dialog title using string resource
            titleText.text = getString(R.string.select_product_category)
            // Set "New Category" button text
            newCategoryText.text = getString(R.string.new_category)

            // Setup RecyclerView
            recyclerView.adapter = adapter

            // Set listeners for dialog interaction (close and add new category)
            closeButton.setOnClickListener(DialogClickHandler(this, this@SelectProductCategoryDialog))
            // Inside apply, `this` is the binding. Close gets (binding, dialog) and add gets
            // (dialog, binding), so keep this argument order when editing either call.
            addButton.setOnClickListener(DialogClickHandler(this@SelectProductCategoryDialog, this))
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which is the default implementation).
     * This will be called between [onCreate(Bundle)] and [onActivityCreated(Bundle)].
     *
     * If you return a View from here, you will later be called in [.onDestroyView] when the view is being
     * released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before onViewCreated runs, which reads it with !!.
        binding = SelectDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

}
