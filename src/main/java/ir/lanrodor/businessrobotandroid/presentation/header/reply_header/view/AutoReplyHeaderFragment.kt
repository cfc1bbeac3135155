/*
 * A header settings screen that edits two values through HeaderViewModel: an enabled flag and the
 * header text. The fragment is itself the switch listener, and each toggle launches a write of
 * HeaderEnableDto. Tapping the status row opens HeaderEditSubMenuFragment seeded with the current
 * text, and its result is written as a HeaderDto. The view model is resolved through Koin in
 * onViewCreated. Its header and subtitle flows are then collected for as long as the view lives.
 * Both write paths read headerViewModel, so they rely on onViewCreated having assigned it first.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelStoreOwner
import ir.lanrodor.businessrobotandroid.databinding.FragmentAutoReplyHeaderBinding as AddProductBinding
import androidx.navigation.Navigation
import ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.dialog.HeaderEditSubMenuFragment
import app.header2.HeaderDtoSyncer
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderDto
import app.header2.HeaderEnableDtoSyncer
import app.header2.HeaderViewModel
import headerstate.AutoReplyHeaderStateUpdate
import app.ui.autoreply.AutoReplyHeaderUpdateLambda
import ixronix.observers.FragmentAccessor
import ixronix.observers.ViewModelInitializer
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.HeaderEnableDto
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import org.koin.androidx.viewmodel.resolveViewModel
import kotlinx.coroutines.launch
import app.inject.LoggingViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.koin.android.ext.android.getKoinScope
import androidx.viewbinding.ViewBindings

import androidx.lifecycle.lifecycleScope
/**
 * Implementing OnCheckedChangeListener lets the fragment itself receive the headline switch's
 * checked changes.
 */
class AutoReplyHeaderFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    @JvmField var binding: AddProductBinding? = null
    /**
     * Assigned in onViewCreated; onCheckedChanged and the edit sheet's callback both read it, so
     * neither may run before that assignment.
     */
    private lateinit var headerViewModel: HeaderViewModel

    /**
     * The lazy uses no locking, so it must first be read on a single thread; onCreate reads it on
     * the main thread.
     */
    private val loggingViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, FragmentAccessor(this, 17), 9))

    /**
     * Each change starts a separate coroutine that sends HeaderEnableDto(isChecked) through
     * HeaderEnableDtoSyncer; turning the switch on and then off starts two writes, true and then
     * false.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = headerViewModel
        // 3: context and start keep their defaults
        viewModel.launch { HeaderEnableDtoSyncer(viewModel, HeaderEnableDto(isChecked))(this) }
    }

    /**
     * The screen event is logged once per fragment creation, not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (loggingViewModelLazy.value as LoggingViewModel).logEvent(LogType.HEADLINE_SETTING_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_auto_reply_header, container, false)
        // Every id is required: a missing view throws through missingView before any binding
        // exists.
        val btnBack = ViewBindings.findChildViewById<View>(view, R.id.btn_back)
            ?: throw missingView(view, R.id.btn_back)
        val checkBox = ViewBindings.findChildViewById(view, R.id.checkBox) as AppCompatImageView?
            ?: throw missingView(view, R.id.checkBox)
        val gl1 = ViewBindings.findChildViewById(view, R.id.gl1) as Guideline?
            ?: throw missingView(view, R.id.gl1)
        val gl1a = ViewBindings.findChildViewById(view, R.id.gl1a) as Guideline?
            ?: throw missingView(view, R.id.gl1a)
        val gl2 = ViewBindings.findChildViewById(view, R.id.gl2) as Guideline?
            ?: throw missingView(view, R.id.gl2)
        val gl2b = ViewBindings.findChildViewById(view, R.id.gl2b) as Guideline?
            ?: throw missingView(view, R.id.gl2b)
        val headlineTxt = ViewBindings.findChildViewById(view, R.id.headlineTxt) as TextView?
            ?: throw missingView(view, R.id.headlineTxt)
        val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as AppCompatImageView?
            ?: throw missingView(view, R.id.imgBack)
        val parentReplyNotification =
            ViewBindings.findChildViewById(view, R.id.parentReplyNotification) as ConstraintLayout?
                ?: throw missingView(view, R.id.parentReplyNotification)
        val parentStatusHeadline =
            ViewBindings.findChildViewById(view, R.id.parentStatusHeadline) as ConstraintLayout?
                ?: throw missingView(view, R.id.parentStatusHeadline)
        val parentSwitch = ViewBindings.findChildViewById(view, R.id.parentSwitch) as FrameLayout?
            ?: throw missingView(view, R.id.parentSwitch)
        val parentTxtMessage = ViewBindings.findChildViewById(view, R.id.parentTxtMessage) as ConstraintLayout?
            ?: throw missingView(view, R.id.parentTxtMessage)
        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as NestedScrollView?
            ?: throw missingView(view, R.id.scrollView)
        val switchStatusHeadline = ViewBindings.findChildViewById(view, R.id.switchStatusHeadline) as SwitchCompat?
            ?: throw missingView(view, R.id.switchStatusHeadline)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
            ?: throw missingView(view, R.id.toolbar)
        val txtHelpStatusHeadline = ViewBindings.findChildViewById(view, R.id.txtHelpStatusHeadline) as TextView?
            ?: throw missingView(view, R.id.txtHelpStatusHeadline)
        val txtNotification = ViewBindings.findChildViewById(view, R.id.txtNotification) as TextView?
            ?: throw missingView(view, R.id.txtNotification)
        val txtReplyNotification = ViewBindings.findChildViewById(view, R.id.txtReplyNotification) as TextView?
            ?: throw missingView(view, R.id.txtReplyNotification)
        val txtStatusHeadline = ViewBindings.findChildViewById(view, R.id.txtStatusHeadline) as TextView?
            ?: throw missingView(view, R.id.txtStatusHeadline)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        // The arguments must follow the binding constructor's parameter order, or views end up
        // under the wrong properties.
        binding = AddProductBinding(
            root, btnBack, checkBox, gl1,
            gl1a, gl2, gl2b,
            headlineTxt, imgBack, parentReplyNotification, parentStatusHeadline, parentSwitch,
            parentTxtMessage, scrollView, switchStatusHeadline, toolbar, txtHelpStatusHeadline,
            txtNotification, txtReplyNotification, txtStatusHeadline
        )
        return root
    }

    /**
     * The exception message carries the full resource name, such as "package:id/entry", to
     * identify the absent view.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // navigateUp pops one destination on the navigation controller that owns this view.
            imgBack.setOnClickListener { Navigation.findNavController(requireView()).navigateUp() }
            // Every tap builds a new sheet, so it always starts from the header text currently
            // displayed.
            parentStatusHeadline.setOnClickListener {
                // The edit sheet is seeded with the header shown; its Save stores the typed text.
                HeaderEditSubMenuFragment(txtStatusHeadline.text.toString()) { header ->
                    headerViewModel.launch { HeaderDtoSyncer(headerViewModel, HeaderDto(header))(this) }
                }.show(childFragmentManager, "dialogAddEditSubMenuFragment")
            }
        }

        // The value FragmentAccessor(this, 16) returns must be a ViewModelStoreOwner, or the cast
        // throws; its store decides which HeaderViewModel instance is shared.
        val viewModelStore = (FragmentAccessor(this, 16).invoke() as ViewModelStoreOwner).viewModelStore
        // Koin resolves HeaderViewModel with no key, qualifier or parameters, using this
        // fragment's default creation extras and Koin scope.
        val extras = defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        (resolveViewModel(
            HeaderViewModel::class, viewModelStore, null, extras, null, scope, null
        ) as HeaderViewModel)
            .also { headerViewModel = it }
            .run {
                // The header flow is collected in the view's lifecycleScope, so collection stops
                // with the view and restarts on the next onViewCreated.
                header.onEach(AutoReplyHeaderUpdateLambda(this@AutoReplyHeaderFragment, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
            }


        // The subtitle flow is collected the same way, handing each value to
        // AutoReplyHeaderStateUpdate while the view exists.
        headerViewModel.run {
            subtitle.onEach(AutoReplyHeaderStateUpdate(this@AutoReplyHeaderFragment, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; clicks that arrive later find a null
        // binding and do nothing.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
