/*
 * Edits a shop's settings: shop info comes from a view model shared across the sales menu graph,
 * fills the form, and is sent back as a ShopBody through this screen's own view model. In onResume
 * the shared shopInfoStateHolder is filtered to times the fragment is added, mapped through
 * viewModel::shopInfoResult, and drives a progress dialog and the form. Saving starts from btnSave
 * or from the confirmation shown on back, and both reach submitDaltaLix. When the view is
 * destroyed, the screen clears viewModel.isLoaded and asks the shared view model to reload shop
 * info, so later screens get fresh data.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as PickImageContract
import ir.lanrodor.businessrobotandroid.databinding.FragmentUpdateShopSettingsBinding
import app.dialog.DecaDialog
import app.dialog.DialogType
import flows.collectInFragment
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings.ShopActivationEssentialSettings
import ir.lanrodor.businessrobotandroid.presentation.util.OnBackPressedDelegationImpl
import ir.lanrodor.core.model.ShopTypeEnum
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.SalesMenuSettingsViewModel
import app.daltalix.ShopInfoStateHandler
import app.daltalix.ShopTextWatcher
import app.daltalix.UpdateDaltaLixFragmentArgs
import app.daltalix.UpdateDaltaLixViewModel
import v4.DialogBuilder
import v4.addInputRules

class UpdateDaltaLixFragment : BaseFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentUpdateShopSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * The logo URL last received from the server; it is used when no new image has been picked.
     */
    private var defaultLogo: String? = null
    /**
     * Starts as the server logo and becomes the picked image's URI string; submitDaltaLix sends
     * it, or defaultLogo when it is null.
     */
    private var selectedLogo: String? = null

    private lateinit var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Scoped to sales_menu_nav_graph, so it outlives this fragment and keeps the shop info state
     * for the other screens in that graph.
     */
    private val connectionManagerLazy: Lazy<SalesMenuSettingsViewModel> = koinNavGraphViewModel(
        R.id.sales_menu_nav_graph
    )

    private val viewModelLazy: Lazy<UpdateDaltaLixViewModel> = viewModel()

    /**
     * Navigation arguments whose settingsName decides which field gets focus when the view opens.
     */
    private val activityViewModelLazy: NavArgsLazy<UpdateDaltaLixFragmentArgs> = navArgs()

    private val viewModel: UpdateDaltaLixViewModel get() = viewModelLazy.value

    private val onBackPressedDelegate = OnBackPressedDelegationImpl()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpdateShopSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag before triggering a fresh loadShopInfo on the shared view model; the
        // binding is released last.
        viewModel.isLoaded = false
        connectionManagerLazy.value.loadShopInfo()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // observe shop info
        collectInFragment(connectionManagerLazy.value.shopInfoStateHolder.filter { isAdded }.map(viewModel::shopInfoResult)) { state ->
            when (state) {
                is NetworkResult.Loading -> {
                    showProgressDialog()
                }

                is NetworkResult.Success -> {
                    // Both logo fields are set to the server logo before the form is bound, so a
                    // later cancelled pick falls back to it.
                    dismissProgressDialog {
                        selectedLogo = state.result.shopLogo
                        defaultLogo = state.result.shopLogo
                        binding.bindWithShopInfo(state.result)
                    }
                }

                is NetworkResult.Error -> {
                    // On error only the progress dialog closes; the form keeps whatever it already
                    // shows.
                    dismissProgressDialog {
                    }
                }

                else -> {}
            }
        }

        // The save's result goes to ShopInfoStateHandler (waiting dialog, the server's message, back
        // to the settings), while errors appear as a short toast.
        collectInFragment(viewModel.messages, ShopInfoStateHandler(this, null))

        collectInFragment(viewModel.errors) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            edtShopAddress.addInputRules()
            edtShopWelcomeMessage.addInputRules()
            edtShopLastMessage.addInputRules()
            edtShopDescriptionAndRules.addInputRules()

            // Assigning filters replaces the field's filter array, capping the phone number at 11
            // characters.
            edtPhoneNumber.apply {
                filters = arrayOf(
                    InputFilter.LengthFilter(11)
                )
            }
            // FIT_XY stretches the picked or loaded logo to fill the view, and clipToOutline trims
            // it to the view's outline shape.
            imgSelectLogo.apply {
                clipToOutline = true
                scaleType = ImageView.ScaleType.FIT_XY
            }
            // Each of the three message fields gets its own ShopTextWatcher with the binding and
            // this fragment, told apart by the last argument 0, 1 or 2.
            edtShopDescriptionAndRules.addTextChangedListener(
                ShopTextWatcher(
                    this,
                    this@UpdateDaltaLixFragment,
                    0
                )
            )
            edtShopWelcomeMessage.addTextChangedListener(
                ShopTextWatcher(
                    this,
                    this@UpdateDaltaLixFragment,
                    1
                )
            )
            edtShopLastMessage.addTextChangedListener(
                ShopTextWatcher(
                    this,
                    this@UpdateDaltaLixFragment,
                    2
                )
            )
            // A null settingsName requests no focus. A known value focuses its field, for example
            // SHOP_OWNER_PHONE_NUMBER focuses edtPhoneNumber. Any other non-null value focuses the
            // shop name.
            if (activityViewModelLazy.value.settingsName != null) {
                when (activityViewModelLazy.value.settingsName) {
                    ShopActivationEssentialSettings.SHOP_WELCOME_MESSAGE -> {
                        edtShopWelcomeMessage.requestFocus()
                    }

                    ShopActivationEssentialSettings.SHOP_OWNER_PHONE_NUMBER -> {
                        edtPhoneNumber.requestFocus()
                    }

                    ShopActivationEssentialSettings.SHOP_DESCRIPTION -> {
                        edtShopDescriptionAndRules.requestFocus()
                    }

                    else -> {
                        edtShopName.requestFocus()
                    }
                }
            }
            // System back and btnBack both open the save confirmation instead of leaving directly.
            onBackPressedDelegate.setup(requireActivity(), lifecycle, ::showSaveConfirmDialog)


            btnBack.setOnClickListener { showSaveConfirmDialog() }

            imgSelectLogo.setOnClickListener {
                imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            imgMoreInfo.setOnClickListener {
                showInfoDialog(
                    getString(R.string.more_info_about_the_shop_name_text),
                    getString(R.string.shop_name_description)
                )
            }

            imgSendMessageMoreInfo.setOnClickListener {
                showInfoDialog(
                    getString(R.string.more_info_about_provide_invoice_text),
                    getString(R.string.description_about_provide_invoice)
                )
            }

            // An empty shop name opens the same help dialog as imgMoreInfo in place of saving.
            btnSave.setOnClickListener {
                if (edtShopName.text.toString().isEmpty()) {
                    showInfoDialog(
                        getString(R.string.more_info_about_the_shop_name_text),
                        getString(R.string.shop_name_description)
                    )
                } else {
                    submitDaltaLix()
                }
            }

            // The picker reports null when the user cancels, which clears the preview and sets
            // selectedLogo to null; submitDaltaLix then falls back to defaultLogo, so
            // cancelling keeps the server logo.
            imagePickerLauncher = registerForActivityResult(PickImageContract()) {
                binding.imgSelectLogo.setImageURI(it)
                selectedLogo = it?.toString()
            }

        }
    }

    /**
     * The positive button saves and dismisses without navigating. The negative button dismisses
     * and pops the back stack, so unsaved edits are dropped.
     */
    private fun showSaveConfirmDialog() {
        DialogBuilder().showDialog(
            requireActivity(),
            getString(R.string.should_save_shop_info),
            R.color.green,
            positiveButtonText = R.string.save_the_info,
            negativeButtonText = R.string.exit,
            onPositiveClick = { dialog, _ ->
                submitDaltaLix()
                dialog.dismiss()
            },
            onNegativeClick = { dialog, _ -> dialog.dismiss(); findNavController().popBackStack() },
        )
    }

    /**
     * Builds the ShopBody by position, so the argument order must match the ShopBody constructor.
     * Every text field is trimmed. The shop type is Digital only when its radio is checked and
     * Physical otherwise, including when neither radio is checked. The logo is selectedLogo ?:
     * defaultLogo: with no pick it is the server URL, and after a pick it is the content URI
     * string.
     */
    private fun submitDaltaLix() {
        with(binding) {
            val body = ShopBody(
                edtShopName.text.toString().trim(),
                (if (rbShopTypeDigital.isChecked) ShopTypeEnum.Digital else if (rbShopTypePhysical.isChecked) ShopTypeEnum.Physical else ShopTypeEnum.Physical).type,
                edtShopAddress.text.toString().trim(),
                swReceivePhoneNumber.isChecked,
                swReceivePostalCodeToPlaceOrder.isChecked,
                edtBaleAddress.text.toString().trim(),
                edtShopLastMessage.text.toString().trim(),
                edtInstagramAddress.text.toString().trim(),
                selectedLogo ?: defaultLogo,
                edtPhoneNumber.text.toString().trim(),
                null,
                edtTelephoneNumber.text.toString().trim(),
                edtShopDescriptionAndRules.text.toString().trim(),
                swProvideInvoice.isChecked,
                swSendMessageWithOrderStatusChange.isChecked,
                edtTelegramAddress.text.toString().trim(),
                edtShopWelcomeMessage.text.toString().trim(),
                edtWhatsappAddress.text.toString().trim(),
            )
            viewModel.saveShopInfo(body)
        }
    }

    /**
     * Runs after onViewCreated has attached the ShopTextWatchers, so each setText on the three
     * message fields also triggers its watcher.
     */
    private fun FragmentUpdateShopSettingsBinding.bindWithShopInfo(shopInfoModel: ShopInfoModel) {
        with(shopInfoModel) {

            edtShopName.setText(shopName)
            // A type that is neither Digital nor Physical leaves both radios unchecked, and
            // submitDaltaLix then sends Physical.
            rbShopTypeDigital.isChecked = type == ShopTypeEnum.Digital
            rbShopTypePhysical.isChecked = type == ShopTypeEnum.Physical

            // The address field is filled only for physical shops, yet submitDaltaLix always
            // sends its current text.
            if (type == ShopTypeEnum.Physical)
                edtShopAddress.setText(shopAddress)

            // setText passes through the 11-character LengthFilter, so a stored 13-character
            // number shows and is saved as its first 11 characters.
            edtPhoneNumber.setText(phoneNumber)
            edtInstagramAddress.setText(intstagramAddress)
            edtTelegramAddress.setText(telegramAddress)
            edtWhatsappAddress.setText(whatsappAddress)
            edtBaleAddress.setText(baleAddress)

            // The four switches mirror the server flags one to one and are read back unchanged by
            // submitDaltaLix.
            swProvideInvoice.isChecked = provideInvoice
            swReceivePhoneNumber.isChecked = sendPhoneNumberToPlaceOrder
            swReceivePostalCodeToPlaceOrder.isChecked = receivePostalCodeToPlaceOrder
            swSendMessageWithOrderStatusChange.isChecked = sendMessageWithOrderStatusChange

            edtShopDescriptionAndRules.setText(shopDescriptionAndRules)
            edtShopWelcomeMessage.setText(shopWelcomeMessage)
            edtShopLastMessage.setText(shopLastMessage)
            // Coil loads the logo URL asynchronously, showing ic_stub until the image arrives and
            // then crossfading to it.
            imgSelectLogo.load(shopLogo) {
                crossfade(true)
                placeholder(R.drawable.ic_stub)
            }

            edtTelephoneNumber.setText(shopTelephoneNumber)
        }
    }

    /**
     * Shared help dialog for the shop-name and invoice info icons and for the empty-name warning.
     * It is cancelable, and its OK button only closes it.
     */
    private fun showInfoDialog(
        title: String?,
        message: String?
    ) {
        DecaDialog(requireContext(), DialogType.INFO, false).apply {
            setTitle(title)
            setMessage(message)
            setButtonText(getString(R.string.i_got_it))
            setCancelable(true)
            setOkListener {}
        }.show()
    }

    companion object {
        const val NO_OPTIONS = 0
    }
}
