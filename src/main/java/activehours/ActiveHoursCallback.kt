/*
 * Turns a value from HoursActiveFragment into a save on its activeHoursViewModel, chosen by index:
 * index 0 saves an out-of-time message, and any other index saves active hours. Each save runs as
 * a launched coroutine task.
 */
package activehours

import activehours2.SaveActiveHoursTask
import activehours2.SaveOutOfTimeMessageTask
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment
import kotlinx.coroutines.launch

class ActiveHoursCallback(private val fragment: HoursActiveFragment, private val index: Int) : Function1<Any?, Unit>{
    override fun invoke(value : Any?){
        when(index){
        // The value must match the index (a String for 0, an ActiveHoursDto otherwise), or the
        // cast throws ClassCastException.
        0 -> (value as String).let{
            val vm=fragment.activeHoursViewModel
            vm.launch(block = SaveOutOfTimeMessageTask(vm, OutOfTimeMessageDto(it), null))
        }
        else-> (value as ActiveHoursDto).let{
            val vm=fragment.activeHoursViewModel
            vm.launch(block = SaveActiveHoursTask(vm, it, null))
        }
        }
    }
}
