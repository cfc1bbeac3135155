/*
 * Shows the active-days settings screen: it builds its view binding by hand, wires the seven
 * weekday checkboxes and the other controls, and keeps them in step with view models shared with
 * the parent fragment. Each checkbox click calls saveActiveDays, which sends a snapshot of all
 * seven boxes to ActiveDaysViewModel, and dialog text reaches the same view model through
 * saveOutOfDaysMessage. Four flows from the two view models are collected while the view exists,
 * and each emission goes to a new collector object. The binding exists only between onCreateView
 * and onDestroyView, and this class reads it only through null-safe calls.
 */
package ir.lanrodor.businessrobotandroid.presentation.active_days.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import activedays.ActiveDaysClickListener
import activedays.ActiveDaysCollector
import activedays.BririDexCollector
import activedays.DaysActionClickListener
import activedays.OutOfDaysEnabledCollector
import activedays.OutOfDaysMessageCollector
import activedays2.ActiveDaysViewModel
import activedays2.SaveOutOfDaysMessageJob
import app.days.BririDexViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveDaysDto
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentDaysActiveBinding as DaysActiveBinding

/**
 * Must be hosted inside a parent fragment, because onViewCreated scopes its view models to
 * requireParentFragment().
 */
class DaysActiveFragment : BaseFragment() {

    /**
     * Exposed as a plain public field with no accessors; it is null before onCreateView and after
     * onDestroyView.
     */
    @JvmField
    var binding: DaysActiveBinding? = null
    /**
     * Assigned in onViewCreated, so calling saveActiveDays or saveOutOfDaysMessage before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activeDaysViewModel: ActiveDaysViewModel
    lateinit var bririDexViewModel: BririDexViewModel

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_days_active, container, false)

        // findChildViewById returns null when the layout lacks an id, and the check below turns
        // any such null into an exception.
        val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView2)
        val border1 = ViewBindings.findChildViewById<View>(view, R.id.border1)
        val border2 = ViewBindings.findChildViewById<View>(view, R.id.border2)
        val btnBack = ViewBindings.findChildViewById<View>(view, R.id.btn_back)
        val checkBoxFriday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxFriday)
        val checkBoxMonday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxMonday)
        val checkBoxSaturday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxSaturday)
        val checkBoxSunday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxSunday)
        val checkBoxThursday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxThursday)
        val checkBoxTuesday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxTuesday)
        val checkBoxWednesday = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkBoxWednesday)
        val gl1 = ViewBindings.findChildViewById<Guideline>(view, R.id.gl1)
        val gl1a = ViewBindings.findChildViewById<Guideline>(view, R.id.gl1a)
        val gl2 = ViewBindings.findChildViewById<Guideline>(view, R.id.gl2)
        val gl2b = ViewBindings.findChildViewById<Guideline>(view, R.id.gl2b)
        val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgBack)
        val outOfBririDex = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.outOfBririDex)
        val outOfBririDexParent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.outOfBririDexParent)
        val outOfDaysMessage = ViewBindings.findChildViewById<TextView>(view, R.id.outOfDaysMessage)
        val outOfDaysMessageParent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.outOfDaysMessageParent)
        val outOfDaysMessageView = ViewBindings.findChildViewById<View>(view, R.id.outOfDaysMessageView)
        val parentSwitch = ViewBindings.findChildViewById<FrameLayout>(view, R.id.parentSwitch)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
        val switchOnOff = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switchOnOff)
        val titleNotActive = ViewBindings.findChildViewById<TextView>(view, R.id.titleNotActive)
        val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
        val txtMainReplyAuto = ViewBindings.findChildViewById<TextView>(view, R.id.txtMainReplyAuto)
        val txtOnOff = ViewBindings.findChildViewById<TextView>(view, R.id.txtOnOff)

        // All twenty-eight lookups must succeed before the binding is built, and the root must be
        // a ConstraintLayout or the cast below throws ClassCastException.
        return if (appCompatImageView2 != null && border1 != null && border2 != null && btnBack != null && checkBoxFriday != null && checkBoxMonday != null && checkBoxSaturday != null && checkBoxSunday != null && checkBoxThursday != null && checkBoxTuesday != null && checkBoxWednesday != null && gl1 != null && gl1a != null && gl2 != null && gl2b != null && imgBack != null && outOfBririDex != null && outOfBririDexParent != null && outOfDaysMessage != null && outOfDaysMessageParent != null && outOfDaysMessageView != null && parentSwitch != null && scrollView != null && switchOnOff != null && titleNotActive != null && toolbar != null && txtMainReplyAuto != null && txtOnOff != null) {
            // Arguments follow the binding constructor's order, root first and then children in
            // alphabetical id order; swapping two views of the same type would still compile but
            // bind the wrong widgets.
            val newBinding = DaysActiveBinding(
                view as ConstraintLayout,
                appCompatImageView2,
                border1,
                border2,
                btnBack,
                checkBoxFriday,
                checkBoxMonday,
                checkBoxSaturday,
                checkBoxSunday,
                checkBoxThursday,
                checkBoxTuesday,
                checkBoxWednesday,
                gl1,
                gl1a,
                gl2,
                gl2b,
                imgBack,
                outOfBririDex,
                outOfBririDexParent,
                outOfDaysMessage,
                outOfDaysMessageParent,
                outOfDaysMessageView,
                parentSwitch,
                scrollView,
                switchOnOff
                , titleNotActive,
                toolbar,
                txtMainReplyAuto,
                txtOnOff
            )
            // Stored before returning so that onViewCreated, which runs next, finds a non-null
            // binding.
            binding = newBinding
            view
        } else {
            // Report the first required view that is missing
            val missingId = view.resources.getResourceName(
                when {
                    // Branches run in the same order as the checks above, so when several views
                    // are missing only the first is named; the else branch means txtOnOff is the
                    // missing one.
                    appCompatImageView2 == null -> R.id.appCompatImageView2
                    border1 == null -> R.id.border1
                    border2 == null -> R.id.border2
                    btnBack == null -> R.id.btn_back
                    checkBoxFriday == null -> R.id.checkBoxFriday
                    checkBoxMonday == null -> R.id.checkBoxMonday
                    checkBoxSaturday == null -> R.id.checkBoxSaturday
                    checkBoxSunday == null -> R.id.checkBoxSunday
                    checkBoxThursday == null -> R.id.checkBoxThursday
                    checkBoxTuesday == null -> R.id.checkBoxTuesday
                    checkBoxWednesday == null -> R.id.checkBoxWednesday
                    gl1 == null -> R.id.gl1
                    gl1a == null -> R.id.gl1a
                    gl2 == null -> R.id.gl2
                    gl2b == null -> R.id.gl2b
                    imgBack == null -> R.id.imgBack
                    outOfBririDex == null -> R.id.outOfBririDex
                    outOfBririDexParent == null -> R.id.outOfBririDexParent
                    outOfDaysMessage == null -> R.id.outOfDaysMessage
                    outOfDaysMessageParent == null -> R.id.outOfDaysMessageParent
                    outOfDaysMessageView == null -> R.id.outOfDaysMessageView
                    parentSwitch == null -> R.id.parentSwitch
                    scrollView == null -> R.id.scrollView
                    switchOnOff == null -> R.id.switchOnOff
                    titleNotActive == null -> R.id.titleNotActive
                    toolbar == null -> R.id.toolbar
                    txtMainReplyAuto == null -> R.id.txtMainReplyAuto
                    else -> R.id.txtOnOff
                }
            )
            // For example, a layout that has every earlier view but lacks checkBoxMonday fails
            // with that id's full resource name, in the package:id/checkBoxMonday form.
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both view models are scoped to the parent fragment, so this screen shares instances with
        // the parent and with any sibling that uses the same owner; requireParentFragment() throws
        // IllegalStateException if this fragment is not nested.
        activeDaysViewModel = getViewModel<ActiveDaysViewModel>(ownerProducer = { requireParentFragment() })
        bririDexViewModel = getViewModel<BririDexViewModel>(ownerProducer = { requireParentFragment() })

        // If the binding is null, this whole block is skipped and no listeners are attached.
        binding?.also {

            // Set listeners for checkboxes and icons

            it.root.setOnClickListener { }
            // Every weekday box triggers the same full save, so each save carries all seven boxes
            // as they stand after the click.
            it.checkBoxFriday.setOnClickListener { saveActiveDays() }
            it.checkBoxMonday.setOnClickListener { saveActiveDays() }
            it.checkBoxSaturday.setOnClickListener { saveActiveDays() }
            it.checkBoxSunday.setOnClickListener { saveActiveDays() }
            it.checkBoxThursday.setOnClickListener { saveActiveDays() }
            it.checkBoxTuesday.setOnClickListener { saveActiveDays() }
            it.checkBoxWednesday.setOnClickListener { saveActiveDays() }
            // An empty listener still makes the view clickable, so taps on it, as on the root
            // above, are consumed here and do nothing.
            it.outOfDaysMessageView.setOnClickListener { }
            // ActiveDaysClickListener is built with its arguments in opposite orders here and for
            // switchOnOff below, so two constructors with swapped parameter types exist and the
            // order decides which one runs.
            it.outOfBririDexParent.setOnClickListener(ActiveDaysClickListener(this, it))
            // The integer is the only difference between the two DaysActionClickListener uses: 0
            // here and 8 for btnBack.
            it.outOfDaysMessageParent.setOnClickListener(DaysActionClickListener(this, 0))
            it.switchOnOff.setOnClickListener(ActiveDaysClickListener(it, this))
            it.btnBack.setOnClickListener(DaysActionClickListener(this, 8))

        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the next view; each value is passed to a new collector along with a null
        // second argument.
        activeDaysViewModel.refreshFlow.onEach { ActiveDaysCollector(this, null).invoke(it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bririDexViewModel.daysEnabledFlow.onEach { BririDexCollector(this, null).invoke(it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activeDaysViewModel.dismissFlow.onEach { OutOfDaysEnabledCollector(this, null).invoke(it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activeDaysViewModel.saveFlow.onEach { OutOfDaysMessageCollector(this, null).invoke(it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)


    }

    /**
     * Does nothing when the binding is null, for example after onDestroyView.
     */
    fun saveActiveDays() {

        binding?.apply {
            // Example: with only Monday and Friday ticked, those two flags are true and the other
            // five false, so the update describes the whole week rather than just the clicked day.
            val activeDaysDto = ActiveDaysDto(
                isFridayActivated = checkBoxFriday.isChecked,
                isMondayActivated = checkBoxMonday.isChecked,
                isSaturdayActivated = checkBoxSaturday.isChecked,
                isSundayActivated = checkBoxSunday.isChecked,
                isThursdayActivated = checkBoxThursday.isChecked,
                isTuesdayActivated = checkBoxTuesday.isChecked,
                isWednesdayActivated = checkBoxWednesday.isChecked
            )

            // The update runs as a coroutine launched on the view model, so the click handler
            // returns without waiting for it.
            activeDaysViewModel.launch {
                activeDaysViewModel.updateActiveDays(activeDaysDto)
            }
        }
    }

    /**
     * Stores the text typed in the out-of-days dialog, the message the auto reply sends outside
     * the active days.
     */
    fun saveOutOfDaysMessage(message: String) {
        // The text is wrapped in an OutOfDaysMessageDto, and a SaveOutOfDaysMessageJob built over
        // the view model is launched as the coroutine block.
        activeDaysViewModel.launch(block = SaveOutOfDaysMessageJob(activeDaysViewModel, OutOfDaysMessageDto(message)))
    }


    /**
     * The flow collectors are tied to the view lifecycle scope, which ends with the view, so the
     * binding is the only reference cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear the reference when the view is destroyed
        binding = null
    }
}
