/*
 * Hosts the product, category and unit screens as three swipeable tabs. onViewCreated builds an
 * ordered title-to-fragment map, hands the fragments to a ReplyPagerAdapter on the view pager and
 * lets a TabLayoutMediator title each tab from the same map by position. onDestroyView undoes this
 * in turn: it drops the adapter and the binding, then detaches and clears the mediator before
 * calling super.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.product

import app.ui.pager.ReplyPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.databinding.FragmentProductBinding as FragmentSalesMenuProductsBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_unit.ProductUnitFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.products_list.ProductsFragment
import com.google.android.material.tabs.TabLayoutMediator

class ProductFragment : BaseFragment() {

    private var binding: FragmentSalesMenuProductsBinding? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSalesMenuProductsBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {

            // mapOf keeps insertion order, so values and keys line up by index; the titles must be
            // distinct, as an equal title would replace the earlier entry and drop a tab.
            val tabs: Map<String, BaseFragment> = mapOf(
                getString(R.string.product) to ProductsFragment(),
                getString(R.string.product_classification) to ProductCategoryFragment(),
                getString(R.string.unit_of_product) to ProductUnitFragment(),
            )

            // The pages are handed the child fragment manager and the view's lifecycle rather than
            // the fragment's own.
            viewPager.adapter = ReplyPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                tabs.values.toList(),
            )

            // Each tab is titled with the key of the page at its position
            tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs.keys.elementAt(position)
            }
                .also { it.attach() }


        }
    }

    override fun onDestroyView() {
        // The adapter is cleared while the binding is still set, since the next line nulls it.
        binding!!.viewPager.adapter = null
        binding = null
        /**
         * Detaches the mediator from the tab layout and the pager.
         */
        tabMediator?.detach()
        tabMediator = null

        super.onDestroyView()
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
