package app.reply.statistics

import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment

/** The export button's storage permission: once granted, the replies are exported as CSV. */
class UnitClickHandler(private val fragment: StatisticsFragment) : PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            fragment.viewModel.dispatch(DownloadCsvAction(fragment.requireContext()))
        }
    }
}
