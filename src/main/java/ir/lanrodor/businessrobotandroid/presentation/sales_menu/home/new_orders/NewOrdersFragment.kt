/*
 * Shows an OrdersFragment limited to FIRST_REGISTER orders inside the flNewOrders container, with
 * a back button that navigates up. The binding is created in onCreateView, used by onViewCreated
 * and initViews, and cleared in onDestroyView, so the binding!! reads only hold between those two
 * callbacks.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.new_orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.OrdersFragment
import ir.lanrodor.core.enums.OrderStatus
import ir.lanrodor.businessrobotandroid.presentation.util.navController
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.salesmenu2.SalesMenuHomeViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentNewOrdersBinding as NewOrdersBinding

class NewOrdersFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: NewOrdersBinding? = null

    private val sharedViewModel: SalesMenuHomeViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewOrdersBinding.bind(
            inflater.inflate(
                R.layout.fragment_new_orders,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check stops a second OrdersFragment from being added when the child fragment
        // manager has already restored the first one after recreation, which would stack two lists
        // in the same container.
        if (childFragmentManager.findFragmentById(binding!!.flNewOrders.id) == null) childFragmentManager.beginTransaction().apply {
            add(
                binding!!.flNewOrders.id, OrdersFragment(
                    orderStatus = OrderStatus.FIRST_REGISTER
                ),
                null
            )
            commit()
        }
        initViews()
    }

    private fun initViews() {
        binding!!.btnBack.setOnClickListener {
            navController.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view while on the back stack, so dropping the binding here
        // releases the old view hierarchy.
        binding = null
    }


}
