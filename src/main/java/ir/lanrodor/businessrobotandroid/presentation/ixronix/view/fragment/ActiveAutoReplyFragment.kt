/*
 * Hosts a tabbed screen: a ViewPager2 filled by MainPagerAdapter, tab titles bound by a
 * TabLayoutMediator, and a notification icon and nav-drawer button whose clicks go to
 * AutoReplyClickListener. The binding is built by hand in onCreateView, used in onViewCreated, and
 * released in onDestroyView together with the pager adapter and the mediator. While the view
 * exists, back presses are captured and ignored.
 */
package ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.lanrodor.businessrobotandroid.databinding.FragmentIxronixBinding as ActiveAutoReplyBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import viewpager.MainPagerAdapter
import ixronix.observers.AutoReplyClickListener

class ActiveAutoReplyFragment : BaseFragment() {


    private var binding: ActiveAutoReplyBinding? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so a recreated view gets a new mediator.
     */
    private var tabMediator: TabLayoutMediator? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ixronix, container, false)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
        val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar)
        val imgNotification = ViewBindings.findChildViewById<ImageView>(view, R.id.imgNotification)
        val btnOpenNavDrawer = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_open_nav_drawer)

        return if (viewPager != null && tabLayout != null && toolbar != null && imgNotification != null && btnOpenNavDrawer != null) {
            val newBinding = ActiveAutoReplyBinding(
                view as ConstraintLayout,
                btnOpenNavDrawer,
                imgNotification,
                tabLayout,
                toolbar,
                viewPager
            )
            binding = newBinding
            newBinding.root
        } else {
            // Report the first required view that is missing
            val missingId = view.resources.getResourceName(
                when {
                    // The when follows the binding's argument order, not the lookup order, so when
                    // several views are missing the one named follows that order.
                    btnOpenNavDrawer == null -> R.id.btn_open_nav_drawer
                    imgNotification == null -> R.id.imgNotification
                    tabLayout == null -> R.id.tabLayout
                    toolbar == null -> R.id.toolbar
                    else -> R.id.viewPager
                }
            )
            throw NullPointerException("Missing required view with ID: $missingId")
        }

    }


    override fun onDestroyView() {
        // The adapter is cleared while the binding is still set, since it is reached through the
        // binding; this drops the pager's hold on an adapter built on childFragmentManager and the
        // view lifecycle.
        binding?.viewPager?.adapter = null
        binding = null
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        // An enabled callback with an empty body swallows back presses; because it is registered
        // with viewLifecycleOwner, it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) { // default to enabled

                override fun handleOnBackPressed() {

                }
            })


        binding?.let {
            val adapter = MainPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // Titles are picked by page position, so the adapter must report at most four pages or
            // tabText[position] throws IndexOutOfBoundsException.
            val tabText = listOf(getString(R.string.home), getString(R.string.programs), getString(R.string.contacts), getString(R.string.statistics))
            it.viewPager.adapter = adapter
            it.viewPager.offscreenPageLimit = 2
            it.viewPager.isSaveEnabled = true // Enable view state saving
            // With swiping off, pages change only when a tab is selected, which the mediator
            // passes to the pager.
            it.viewPager.isUserInputEnabled = false
            tabMediator = TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
                tab.text = tabText[position]
            }.also(TabLayoutMediator::attach)


        }
        binding?.apply {
            // A new listener is built for each click, and the integer, 0 here and 1 for the drawer
            // button, is what tells the two actions apart.
            imgNotification.setOnClickListener {
                AutoReplyClickListener(this@ActiveAutoReplyFragment, 0).onClick(it)


            }
            btnOpenNavDrawer.setOnClickListener {
                AutoReplyClickListener(this@ActiveAutoReplyFragment, 1).onClick(it)


            }

        }

    }


}
