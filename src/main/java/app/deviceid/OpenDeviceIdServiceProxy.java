/*
 * A proxy for a remote open-device-identifier service over a Binder. getOaid and
 * isOaidTrackingLimited each send the interface token with transaction code 1 or 2 and read one
 * value from the reply. The binder must be assigned before use, and both parcels are recycled in
 * finally even when a call throws.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdServiceProxy implements OpenDeviceIdInterface
{
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final String getOaid() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Whatever transact returns, the reply is read next, and readException rethrows any
            // error the service wrote.
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean isOaidTrackingLimited() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            // A nonzero reply int means tracking is limited.
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
