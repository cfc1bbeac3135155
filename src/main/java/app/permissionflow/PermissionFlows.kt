package app.permissionflow

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object PermissionFlows {
    /**
     * Emits every result of [request] while collected; the listener is removed when collection ends.
     * The caller sends the request itself after starting the collection.
     */
    fun statusFlow(request: PermissionRequest): Flow<List<PermissionStatus>> = callbackFlow {
        val listener = object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                trySend(result)
            }
        }
        request.addListener(listener)
        awaitClose { request.removeListener(listener) }
    }
}
