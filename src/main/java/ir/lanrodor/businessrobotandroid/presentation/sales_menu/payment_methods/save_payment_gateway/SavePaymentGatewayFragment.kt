/*
 * Lets the user view and save a shop's payment gateway API key. onCreate starts two collectors,
 * one for the save result and one for the stored key, then calls refreshShop with the shop id;
 * that load's result fills in the key field. The save button checks the field first and calls
 * saveIdPay only when the cleaned key is non-empty and passes isValidUUID. Otherwise it sets an
 * error on the field.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.save_payment_gateway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.sales.click.SavePaymentGatewayFragmentArgs
import app.sales.click.SavePaymentGatewayViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithIdPayBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import app.utils.collectFlowInFragment

class SavePaymentGatewayFragment : BaseFragment() {

    private var _binding: FragmentPayWithIdPayBinding? = null
    private val binding get() = _binding!!

    private var toast: Toast? = null

    private val viewModel: SavePaymentGatewayViewModel by stateViewModel()

    private val args: SavePaymentGatewayFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectFlowInFragment(
            this,
            viewModel.saveIdPayState
        ) {
            // A successful save needs no extra handling here; what the user sees comes from the
            // MESSAGES_LONG and SHOW_LOADING flags passed to collectOnMainThread.
            it.collectOnMainThread(this,
                MESSAGES_LONG, SHOW_LOADING, onSuccess = {
                }
            )
        }
        collectFlowInFragment(this, viewModel.getIdPayState) {
            // Fills the key field with the apiKey of the first returned entry; when the data is
            // null or empty, or that key is null, the field keeps its current text.
            it.collectOnMainThread(this,
                SHOW_ERROR, SHOW_LOADING, onSuccess = {
                    binding.edtIdPayApiKey.text =
                        it.data?.firstOrNull()?.apiKey?.toEditable() ?:
                        binding.edtIdPayApiKey.text
                }
            )
        }
        viewModel.refreshShop(args.shopId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPayWithIdPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnSave.setOnClickListener {

                it.preventDoubleClick()

                // Null text skips every check; otherwise the checks run in order, so an empty key
                // gets the required-field error, not the format error.
                edtIdPayApiKey.text?.toString()?.clean()?.let { apiKey ->
                    when {
                        // Each error message picks the Persian or the English string resource by
                        // comparing the current language code with Lang.Persian.code.
                        apiKey.isEmpty() ->
                            binding.edtIdPayApiKey.setError(
                                if (getCurrentLang() == Lang.Persian.code)
                                    getString(R.string.field_required) else
                                    getString(R.string.en_field_required),
                                isRequester = false
                            )

                        apiKey.isValidUUID().not() ->
                            binding.edtIdPayApiKey.setError(
                                if (getCurrentLang() == Lang.Persian.code)
                                    getString(R.string.err_enter_valid_id_pay_key) else
                                    getString(R.string.en_err_enter_valid_id_pay_key),
                                isRequester = false
                            )

                        else -> viewModel.saveIdPay(shopId = args.shopId, apiKey = apiKey)
                    }
                }
            }

            // Back returns to the gateway settings screen and passes the shop id along.
            btnBack.setOnClickListener {
                goto(
                    SavePaymentGatewayFragmentDirections
                        .actionSavePaymentGatewayFragmentToPaymentGatewaySettingsFragment(args.shopId),
                )
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_TYPE = 0

    }
}
