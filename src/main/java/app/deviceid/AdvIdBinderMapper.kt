package app.deviceid

import android.os.IBinder
import com.yandex.metrica.identifiers.impl.c_2

// Returns the local interface when the binder lives in this process, otherwise wraps it in a proxy.
object AdvIdBinderMapper : (IBinder) -> c_2 {
    override fun invoke(binder: IBinder): c_2 {
        // queryLocalInterface returns non-null only for a binder in this process registered under
        // this exact descriptor.
        val queryLocalInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
        return if (queryLocalInterface != null && queryLocalInterface is c_2) {
            queryLocalInterface
        } else {
            // Any other binder, or a local object of another type, gets a new proxy per call.
            AdvIdServiceProxy().apply { this.binder = binder }
        }
    }
}
