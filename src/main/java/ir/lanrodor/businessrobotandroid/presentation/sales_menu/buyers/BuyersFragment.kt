/*
 * Shows two tabs in a ViewPager2, each backed by a blank child Fragment and titled from string
 * resources. onViewCreated builds an ordered title-to-fragment map, hands its fragments to
 * ReplyPagerAdapter and lets TabLayoutMediator label each tab from the same map. onDestroyView
 * drops the adapter, the binding and the mediator, so the next view starts fresh.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.buyers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.pager.ReplyPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentBuyersBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BuyersFragment : BaseFragment() {

    // View Binding
    private var _binding: FragmentBuyersBinding? = null
    /**
     * Throws if read outside the view's lifetime, that is before onCreateView or after
     * onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    // TabLayout Mediator
    var tabLayoutMediator: TabLayoutMediator? = null

    // ViewModel
    val viewModel: BuyersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy view model to be created together with the fragment
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyersBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // mutableMapOf keeps insertion order, so values().toList() and entries.toList() line
            // up: position 0 is the details page and its title, position 1 the comments page.
            val detailsFragment = Fragment()
            val commentsFragment = Fragment()

            // Tab Titles
            val tabTitles: MutableMap<String, Fragment> = mutableMapOf(
                getString(R.string.details_of_buyers) to detailsFragment,
                getString(R.string.comments) to commentsFragment
            )

            // ViewPager Adapter
            val pagerAdapter =
                ReplyPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, tabTitles.values.toList())

            // The adapter must be set first, because TabLayoutMediator.attach throws when the
            // ViewPager2 has no adapter.
            viewPager.adapter = pagerAdapter

            //Tab with title
            tabLayoutMediator = TabLayoutMediator(
                tabLayout, // -> TabLayout
                viewPager // -> ViewPager2
            ) { tab, position ->
                tab.text = tabTitles.entries.toList()[position].key
            }.also { it.attach() }
        }

    }


    override fun onDestroyView() {
        // Runs before _binding is cleared, because the binding getter throws once it is null.
        binding.viewPager.adapter = null
        _binding = null
        // Detaching stops the mediator from updating tabs on a view that is being destroyed.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

}
