/*
 * Exposes the public binder field through BinderInterface; asBinder returns null until it is
 * assigned.
 */
package ipc.binder;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
