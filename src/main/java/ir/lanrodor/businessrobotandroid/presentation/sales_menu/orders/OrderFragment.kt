/*
 * Hosts a ViewPager2 with two pages, an OrdersFragment and a blank Fragment, linked to a TabLayout
 * titled from string resources. The tab strip is hidden and swiping is off, so the first page
 * stays shown unless code changes the current item. Observers are set up once in onCreate, while
 * the pager and mediator are rebuilt in each onViewCreated and torn down in onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import ir.lanrodor.businessrobotandroid.databinding.FragmentOrderBinding as OrderFragmentBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrdersFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.pager.ReplyPagerAdapter

class OrderFragment : BaseFragment() {

    private var _binding: OrderFragmentBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private var tabLayoutMediator:  TabLayoutMediator? = null
    private var viewPagerAdapter: ReplyPagerAdapter? = null
    private val viewModel by viewModel<OrderViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OrderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, this runs once per fragment instance rather than once per view
        // recreation.
        setupObservers()
    }

    private fun setupUI() {
        Log.i("teter : ", "pet1")
        setupTabLayoutAndViewPager()
        binding.apply {
        }
    }

    private fun setupTabLayoutAndViewPager() {
        val binding = _binding!!
        Log.i("teter : ", "pet2")
        // Set up the tab titles and their pages
        val tabs = mapOf(
            getString(R.string.orders) to OrdersFragment(),
            getString(R.string.order_status) to Fragment()
        )
        Log.i("teter : ", "pet5")
        // Create and set the ViewPagerAdapter
        viewPagerAdapter = ReplyPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle,
            tabs.values.toList()
        )
        Log.i("teter : ", "pet6")
        // The adapter was given childFragmentManager and the view lifecycle, so its pages are
        // children of this fragment and follow its view.
        binding.viewPager.adapter = viewPagerAdapter
        Log.i("teter : ", "pet7")
        // Set up the TabLayout and ViewPager with the TabLayoutMediator
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // Titles come from the map keys in insertion order, matching the values handed to the
        // adapter, so position 0 is titled orders and shows OrdersFragment. If both strings were
        // equal, the map would keep one entry and only one page.
        tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs.keys.toList()[position]
            }.also {
                // Attaching needs the pager adapter already set, which is why this comes after the
                // adapter assignment.
                it.attach()
            }
        Log.i("teter : ", "pet8")
        tabLayout.visibility = View.GONE
        viewPager.isUserInputEnabled = false // Disable swiping
        Log.i("teter : ", "pet9")
    }

    private fun setupObservers() {
        viewModel.apply {

        }
    }

    private fun setupClickListeners() {
        binding.apply {
        }
    }

    /**
     * The pager's adapter is cleared before _binding is nulled because the binding getter throws
     * afterwards. The mediator is detached through its own reference, so it does not need the
     * binding.
     */
    override fun onDestroyView() {
        viewPagerAdapter = null
        binding.viewPager.adapter = null
        _binding = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

}
