/*
 * Runs the create-shop screen. While the fragment is alive, the window's soft input mode is
 * SOFT_INPUT_ADJUST_NOTHING; the mode found in onCreate is put back each time the view is
 * destroyed. The back, info and save controls get listeners that are told apart by an integer
 * code. On each resume, the view model's events and state flows are collected into handlers that
 * receive this fragment.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.create_shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.createshop.CreateShopClickListener
import app.createshop.CreateShopViewModel
import app.createshop.ShopInfoCollector
import app.createshop.ShowToastCoroutine
import app.createshop.SaveShopClickListener as OnClickDispatcher
import app.utils.collectFlowInFragment
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateShopBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateShopFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in those callbacks depend
     * on this.
     */
    private var binding: FragmentCreateShopBinding? = null

    val viewModel: CreateShopViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied again for each new view, since onDestroyView puts the old mode back.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = FragmentCreateShopBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {

            // Physical is preselected as the shop type each time a view is created.
            rbShopTypePhysical.isChecked = true

            btnBack.setOnClickListener(
                CreateShopClickListener(
                    this@CreateShopFragment,
                    0
                )
            )

            imgMoreInfo.setOnClickListener(
                CreateShopClickListener(
                    this@CreateShopFragment,
                    1
                )
            )

            // Unlike the other two listeners, the save listener also receives the binding, because
            // this inside apply is the binding.
            btnSave.setOnClickListener(
                OnClickDispatcher(this@CreateShopFragment, 19, this)
            )

        }

    }

    /**
     * Stays null if no activity is attached in onCreate, and then onDestroyView restores nothing.
     */
    private var savedSoftInputMode: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before the next line overwrites it, or ADJUST_NOTHING itself would be the
        // value restored later.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Both collections are started again on every resume, not once per view.
            collectFlowInFragment(
                this@CreateShopFragment,
                viewModel.events,
                ShowToastCoroutine(this@CreateShopFragment, null)
            )
            val shopInfoCollector = ShopInfoCollector(this@CreateShopFragment, null)
            collectFlowInFragment(this@CreateShopFragment, state, shopInfoCollector)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
