/*
 * Shows a filterable list of provinces for the area type given in the navigation arguments and
 * saves the checked ones through ProvincesViewModel. The view model's state flow feeds the
 * adapter, and its event flow both shows a toast and goes to ProvinceMetaCollector. The adapter
 * forwards checks to the view model through ProvinceCheckListener.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_provinces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs

import app.provinces.ProvinceAdapter
import app.provinces.ProvinceCheckListener
import app.provinces.ProvinceMetaCollector
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData
import util.result.SuccessResult
import app.provinces.ProvincesViewModel
import app.provinces2.SelectedProvincesFragmentArgs
import app.utils.collectFlowInFragment

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectProvincesBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.enums.AuthorizedAreaType

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectProvincesFragment : BaseFragment() {
    private var binding: FragmentSelectProvincesBinding? = null
    private val viewModel: ProvincesViewModel by viewModel()
    /**
     * Assigned in onViewCreated, so the state collector from onCreate needs that to have run
     * before it handles a list.
     */
    lateinit var adapter: ProvinceAdapter
    /**
     * Navigation arguments; only authorizedAreaType is read here.
     */
    private val parentViewModel: SelectedProvincesFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // A failed result, or one without ProvinceData, submits null.
            collectFlowInFragment(flow = stateFlowWrapper) { provinces ->
                adapter.submitList(((provinces as? SuccessResult)?.value as? ProvinceData)?.data)
            }

            // The toast text is the meta message of a successful ProvinceData result, and null
            // otherwise.
            collectFlowInFragment(flow = eventFlowWrapper) { message ->
                Toast.makeText(
                    requireContext(),
                    ((message as? SuccessResult)?.value as? ProvinceData)?.meta?.message,
                    Toast.LENGTH_LONG
                ).show()
            }
            // A saved selection goes back to the list of chosen provinces.
            collectFlowInFragment(eventFlowWrapper, ProvinceMetaCollector(this@SelectProvincesFragment, null))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectProvincesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProvinceAdapter(ProvinceCheckListener(viewModel))
        binding!!.apply {
            // Only these two types set a title; any other type keeps the layout's default text.
            if (parentViewModel.authorizedAreaType.type == AuthorizedAreaType.OnlyTheseProvinces.type)
                txtToolbarText.text = getString(R.string.only_these_provinces)
            else if (parentViewModel.authorizedAreaType.type == AuthorizedAreaType.AllProvincesExcept.type)
                txtToolbarText.text = getString(R.string.except_these_provinces)
            rvAllProvinces.apply {
                // Keeps up to 1000 off-screen rows bound instead of rebinding them while
                // scrolling.
                setItemViewCacheSize(1000)
            }
            rvAllProvinces.adapter = adapter
            btnBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Clearing the text also fires doAfterTextChanged, so the adapter's filter runs again
            // with empty text.
            icClear.setOnClickListener { edtProvinceName.text = null }
            edtProvinceName.doAfterTextChanged { text ->
                adapter.filter.filter(text, null)
            }
            btnSave.setOnClickListener {
                viewModel.saveSelectedProvinces()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding reference is dropped; the adapter stays assigned.
        binding = null
    }
}
