package app.deviceid

import android.os.IBinder

// Returns the local interface when the binder lives in this process, otherwise wraps it in a proxy.
object OpenDeviceIdBinderMapper : (IBinder) -> OpenDeviceIdInterface {
    override fun invoke(binder: IBinder): OpenDeviceIdInterface {
        // queryLocalInterface returns non-null only for a binder in this process registered under
        // this exact descriptor.
        val queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
        return if (queryLocalInterface != null && queryLocalInterface is OpenDeviceIdInterface) {
            queryLocalInterface
        } else {
            // Any other binder, or a local object of another type, gets a new proxy per call.
            OpenDeviceIdServiceProxy().apply { this.binder = binder }
        }
    }
}
