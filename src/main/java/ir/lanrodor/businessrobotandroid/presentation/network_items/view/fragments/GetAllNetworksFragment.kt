/*
 * Shows an on/off switch for each messaging network and saves the chosen set. onCreate resolves
 * NetworkItemsViewModel through Koin, using a store obtained from FragmentAccessor, and starts
 * observing the view model's UI state flow. onCreateView inflates and checks the layout, builds
 * the binding and attaches a click listener to each switch. saveNetworks reads the switches into
 * an AllNetworksDto and launches NetworkSaveIo on the view model. The binding exists only between
 * onCreateView and onDestroyView, so saveNetworks does nothing outside that window.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package ir.lanrodor.businessrobotandroid.presentation.network_items.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ixronix.observers.FragmentAccessor
import ir.lanrodor.businessrobotandroid.databinding.FragmentGetAllNetworksBinding as DaysActiveBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import kotlinx.coroutines.launch
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NetworkItemDto
import ir.lanrodor.core.model.SocialNetworks
import app.pelvelin.NetworkItemsViewModel
import app.pelvelin.NetworkSaveIo
import app.networks.NetworkClickListener
import app.networks.NetworksStateCollector
import observers.FlowObserver
import androidx.viewbinding.ViewBindings

class GetAllNetworksFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; saveNetworks depends on it, and
     * onCreateView returns its root.
     */
    @JvmField
    var binding: DaysActiveBinding? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Assigned in onCreate, which runs before onCreateView, so saveNetworks finds it set whenever
     * the binding exists.
     */
    lateinit var viewModelAllNetworksViewModel: NetworkItemsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against the container without attaching; the returned root is added by the
        // fragment machinery.
        val view = inflater.inflate(R.layout.fragment_get_all_networks, container, false)

        // Reports a view that the layout lacks.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each view the binding needs is checked, and the first missing one stops onCreateView
        // with its resource name. Views needed again below are kept in locals; the rest are only
        // checked here and looked up again in the constructor call.
        if (ViewBindings.findChildViewById(view, R.id.iconInstagram) as AppCompatImageView? == null) {
            throw missingView(R.id.iconInstagram)
        }
        if (ViewBindings.findChildViewById(view, R.id.iconTelegram) as AppCompatImageView? == null) {
            throw missingView(R.id.iconTelegram)
        }
        val iconWhatsapp = ViewBindings.findChildViewById(view, R.id.iconWhatsapp) as AppCompatImageView?
            ?: throw missingView(R.id.iconWhatsapp)
        val iconWhatsappBusiness =
            ViewBindings.findChildViewById(view, R.id.iconWhatsappBusiness) as AppCompatImageView?
                ?: throw missingView(R.id.iconWhatsappBusiness)
        if (ViewBindings.findChildViewById(view, R.id.img_bale) as AppCompatImageView? == null) {
            throw missingView(R.id.img_bale)
        }
        if (ViewBindings.findChildViewById(view, R.id.img_divar) as AppCompatImageView? == null) {
            throw missingView(R.id.img_divar)
        }
        if (ViewBindings.findChildViewById(view, R.id.img_eita) as AppCompatImageView? == null) {
            throw missingView(R.id.img_eita)
        }
        val imgKaizala = ViewBindings.findChildViewById(view, R.id.img_kaizala) as AppCompatImageView?
            ?: throw missingView(R.id.img_kaizala)
        val imgRubx = ViewBindings.findChildViewById(view, R.id.img_rubx) as AppCompatImageView?
            ?: throw missingView(R.id.img_rubx)
        val imgSms = ViewBindings.findChildViewById(view, R.id.img_sms) as AppCompatImageView?
            ?: throw missingView(R.id.img_sms)
        val imgSoroush = ViewBindings.findChildViewById(view, R.id.img_soroush) as AppCompatImageView?
            ?: throw missingView(R.id.img_soroush)
        val switchBale = ViewBindings.findChildViewById(view, R.id.switch_bale) as SwitchCompat?
            ?: throw missingView(R.id.switch_bale)
        val switchDivar = ViewBindings.findChildViewById(view, R.id.switch_divar) as SwitchCompat?
            ?: throw missingView(R.id.switch_divar)
        val switchEita = ViewBindings.findChildViewById(view, R.id.switch_eita) as SwitchCompat?
            ?: throw missingView(R.id.switch_eita)
        val switchInstagram = ViewBindings.findChildViewById(view, R.id.switch_instagram) as SwitchCompat?
            ?: throw missingView(R.id.switch_instagram)
        val switchKaizala = ViewBindings.findChildViewById(view, R.id.switch_kaizala) as SwitchCompat?
            ?: throw missingView(R.id.switch_kaizala)
        val switchRubx = ViewBindings.findChildViewById(view, R.id.switch_rubx) as SwitchCompat?
            ?: throw missingView(R.id.switch_rubx)
        val switchSms = ViewBindings.findChildViewById(view, R.id.switch_sms) as SwitchCompat?
            ?: throw missingView(R.id.switch_sms)
        val switchSoroush = ViewBindings.findChildViewById(view, R.id.switch_soroush) as SwitchCompat?
            ?: throw missingView(R.id.switch_soroush)
        val switchTelegram = ViewBindings.findChildViewById(view, R.id.switch_telegram) as SwitchCompat?
            ?: throw missingView(R.id.switch_telegram)
        val switchWhatsapp = ViewBindings.findChildViewById(view, R.id.switch_whatsapp) as SwitchCompat?
            ?: throw missingView(R.id.switch_whatsapp)
        val switchWhatsappBusiness =
            ViewBindings.findChildViewById(view, R.id.switch_whatsapp_business) as SwitchCompat?
                ?: throw missingView(R.id.switch_whatsapp_business)
        val tvBale = ViewBindings.findChildViewById(view, R.id.tv_bale) as TextView?
            ?: throw missingView(R.id.tv_bale)
        if (ViewBindings.findChildViewById(view, R.id.tv_divar) as TextView? == null) {
            throw missingView(R.id.tv_divar)
        }
        if (ViewBindings.findChildViewById(view, R.id.tv_eita) as TextView? == null) {
            throw missingView(R.id.tv_eita)
        }
        if (ViewBindings.findChildViewById(view, R.id.tv_kaizala) as TextView? == null) {
            throw missingView(R.id.tv_kaizala)
        }
        if (ViewBindings.findChildViewById(view, R.id.tv_rubx) as TextView? == null) {
            throw missingView(R.id.tv_rubx)
        }
        if (ViewBindings.findChildViewById(view, R.id.tv_soroush) as TextView? == null) {
            throw missingView(R.id.tv_soroush)
        }

        // Arguments are positional: the root, then four icon views, seven image views, eleven
        // switches and six text views, each group sorted by id. The cast throws ClassCastException
        // unless the layout's top view is a ScrollView.
        binding = DaysActiveBinding(
            view as ScrollView,
            ViewBindings.findChildViewById(view, R.id.iconInstagram),
            ViewBindings.findChildViewById(view, R.id.iconTelegram),
            iconWhatsapp,
            iconWhatsappBusiness,
            ViewBindings.findChildViewById(view, R.id.img_bale),
            ViewBindings.findChildViewById(view, R.id.img_divar),
            ViewBindings.findChildViewById(view, R.id.img_eita),
            imgKaizala,
            imgRubx,
            imgSms,
            imgSoroush,
            switchBale,
            switchDivar,
            switchEita,
            switchInstagram,
            switchKaizala,
            switchRubx,
            switchSms,
            switchSoroush,
            switchTelegram,
            switchWhatsapp,
            switchWhatsappBusiness,
            tvBale
            , ViewBindings.findChildViewById(view, R.id.tv_divar),
            ViewBindings.findChildViewById(view, R.id.tv_eita),
            ViewBindings.findChildViewById(view, R.id.tv_kaizala),
            ViewBindings.findChildViewById(view, R.id.tv_rubx),
            ViewBindings.findChildViewById(view, R.id.tv_soroush)
        )

        // Each of the eleven switches gets its own listener, with a distinct index from 0 to 10 in
        // this call order. That order is not the order saveNetworks writes entries: for example,
        // switchTelegram has index 2 here but is the fourth entry saved.
        switchWhatsapp.setOnClickListener(NetworkClickListener(this, 0))
        switchWhatsappBusiness.setOnClickListener(NetworkClickListener(this, 1))
        switchTelegram.setOnClickListener(NetworkClickListener(this, 2))
        switchInstagram.setOnClickListener(NetworkClickListener(this, 3))
        switchSoroush.setOnClickListener(NetworkClickListener(this, 4))
        switchRubx.setOnClickListener(NetworkClickListener(this, 5))
        switchEita.setOnClickListener(NetworkClickListener(this, 6))
        switchDivar.setOnClickListener(NetworkClickListener(this, 7))
        switchBale.setOnClickListener(NetworkClickListener(this, 8))
        switchSms.setOnClickListener(NetworkClickListener(this, 9))
        switchKaizala.setOnClickListener(NetworkClickListener(this, 10))

        // Returns the ScrollView root that was stored in the binding just above.
        return binding?.root as ScrollView?
    }

    /**
     * Left empty; all view setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModelStore comes from whatever owner FragmentAccessor returns, so the resolved
        // view model lives as long as that owner rather than this fragment's view.
        val store = (FragmentAccessor(this, 28).invoke() as ViewModelStoreOwner).viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        // Returns the NetworkItemsViewModel already held in that store if there is one; otherwise
        // Koin creates it.
        val viewModel = resolveViewModel(
            NetworkItemsViewModel::class,
            store,
            null, extras,
            null,
            scope,
            null
        ) as NetworkItemsViewModel
        viewModelAllNetworksViewModel = viewModel

        // Observation is set up once per fragment instance, not once per created view.
        FlowObserver.observe(this, viewModel.uiStateFlow, NetworksStateCollector(this, null))
    }

    /**
     * Snapshots the checked state of every switch into one NetworkItemDto per network, eleven in
     * all. It hands them to the view model as a single AllNetworksDto. With no view (binding
     * null), it returns without saving anything.
     */
    fun saveNetworks() {
        // The local copy lets Kotlin smart-cast the binding to non-null after the check.
        val binding = binding
        if (binding != null) {
            // The list order here is the order handed to NetworkSaveIo. Each entry pairs a
            // SocialNetworks constant with its switch's isChecked value, so a screen with every
            // switch off still sends eleven entries, all false.
            val networks: MutableList<NetworkItemDto> = arrayListOf()

            networks.add(
                NetworkItemDto(
                    SocialNetworks.WHATSAPP,
                    (binding.switchWhatsapp as SwitchCompat).isChecked
                )
            )
            networks.add(
                NetworkItemDto(
                    SocialNetworks.WHATSAPP_BUSINESS,
                    (binding.switchWhatsappBusiness as SwitchCompat).isChecked
                )
            )
            networks.add(
                NetworkItemDto(
                    SocialNetworks.INSTAGRAM,
                    (binding.switchInstagram as SwitchCompat).isChecked
                )
            )
            networks.add(
                NetworkItemDto(
                    SocialNetworks.TELEGRAM,
                    (binding.switchTelegram as SwitchCompat).isChecked
                )
            )
            networks.add(
                NetworkItemDto(
                    SocialNetworks.SOROUSH_PLUS,
                    (binding.switchSoroush as SwitchCompat).isChecked
                )
            )
            networks.add(NetworkItemDto(SocialNetworks.RUB_X, (binding.switchRubx as SwitchCompat).isChecked))
            networks.add(NetworkItemDto(SocialNetworks.EITAA, (binding.switchEita as SwitchCompat).isChecked))
            networks.add(NetworkItemDto(SocialNetworks.DIVAR, (binding.switchDivar as SwitchCompat).isChecked))
            networks.add(
                NetworkItemDto(
                    SocialNetworks.KAIZALA,
                    (binding.switchKaizala as SwitchCompat).isChecked
                )
            )
            networks.add(NetworkItemDto(SocialNetworks.BALE, binding.switchBale.isChecked))
            networks.add(
                NetworkItemDto(
                    SocialNetworks.SMS_APPLICATION,
                    (binding.switchSms as SwitchCompat).isChecked
                )
            )

            val viewModel = viewModelAllNetworksViewModel
            // The entries hold plain booleans in a local list, so switch changes made after this
            // point do not alter this save.
            val allNetworksDto = AllNetworksDto(networks)
            // Mask 3: the two null arguments take their defaults.
            viewModel.launch(block = NetworkSaveIo(viewModel, allNetworksDto, null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old view hierarchy; the fragment and its view model field outlive it and
        // are reused when a new view is created.
        binding = null
    }

    /**
     * Only calls through to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }
}
