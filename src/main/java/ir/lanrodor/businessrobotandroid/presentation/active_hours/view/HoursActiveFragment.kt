/*
 * Screen for a business's active hours that inflates its layout, attaches click handlers to the
 * switch, the out-of-time rows, the start and end time rows and the back button, and subscribes to
 * four view-model flows. Both view models come from Koin's getSharedViewModel, so they are scoped
 * to the host activity and shared with other fragments there. The binding lives from onCreateView
 * to onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.active_hours.view

import activehours.ActiveHoursLoadLambda
import activehours.NordeNoObserverLambda
import activehours.HoursActiveClickListener
import activehours.HoursActiveDialogClickListener
import activehours.OutOfTimeEnabledObserverLambda
import activehours.OutOfTimeMessageObserverLambda
import activehours2.ActiveHoursViewModel
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding as FragmentQuestionAnswerBinding
import app.nordeno.HoursViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class HoursActiveFragment : BaseFragment() {

    @JvmField
    var binding: FragmentQuestionAnswerBinding? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activeHoursViewModel: ActiveHoursViewModel
    lateinit var nordeNoViewModel: HoursViewModel

    @JvmField
    var activeHours: ActiveHoursDto? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hours_active, container, false)
        // bind attaches the generated binding to the view that was already inflated by layout id.
        binding = FragmentQuestionAnswerBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activeHoursViewModel = getSharedViewModel()
        nordeNoViewModel = getSharedViewModel()

        binding?.let {
            // The two rows get HoursActiveClickListener instances built with the binding and the
            // fragment in opposite argument order.
            it.switchOnOff.setOnClickListener(HoursActiveClickListener(it, this))
            it.outOfTimeEnableLayout.setOnClickListener(HoursActiveClickListener(this, it))
            // Each HoursActiveDialogClickListener receives the fragment and an integer, 0 to 3
            // across the four views, which is the only argument that differs between them.
            it.outOfTimeMessageLayout.setOnClickListener(HoursActiveDialogClickListener(this, 3))

            it.parentTimeStart.setOnClickListener(HoursActiveDialogClickListener(this, 0))
            it.parentTimeEnd.setOnClickListener(HoursActiveDialogClickListener(this, 1))
            it.back.setOnClickListener(HoursActiveDialogClickListener(this, 2))
        }

        // Each lambda is cast to suspend (Any?) -> Unit so it fits onEach whatever the flow's
        // element type; launchIn collects in viewLifecycleOwner.lifecycleScope, so collection is
        // cancelled when the view is destroyed and restarted by the next onViewCreated.
        activeHoursViewModel.eventFlow
            .onEach(ActiveHoursLoadLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        nordeNoViewModel.hoursStateHolder
            .onEach(NordeNoObserverLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activeHoursViewModel.navigationFlow
            .onEach(OutOfTimeEnabledObserverLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activeHoursViewModel.errorFlow
            .onEach(OutOfTimeMessageObserverLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; the collectors launched above end with the
        // view's lifecycle scope, not here.
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
