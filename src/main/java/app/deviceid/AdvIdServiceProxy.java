/*
 * A client proxy that calls a remote identifier service over a Binder. Each method writes the
 * service's interface token into a new request parcel, sends a transaction code, rethrows any
 * remote exception and reads one reply value. The binder field must be set before either call.
 * Both parcels are recycled in finally whether the call succeeds or throws.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

public final class AdvIdServiceProxy implements c_2
{
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final String b() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!this.binder.transact(1, data, reply, 0)) {
                // Read for its side effect only; the value is unused.
                int ignored = b_2.c;
            }
            // readException rethrows an exception the remote side wrote into the reply, so the
            // string is read only after a successful call.
            reply.readException();
            return reply.readString();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean d() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!this.binder.transact(2, data, reply, 0)) {
                // Read for its side effect only; the value is unused.
                int ignored = b_2.c;
            }
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
