/*
 * Ties a permission array to a runtime handler. Construction registers the request in the
 * handler's map under the set of those permissions, where the handler's result callback later
 * finds it. execute asks the handler to request them now if its fragment is added.
 */
package ui.callbacks;

import android.app.Activity;

import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler;

import app.dispatch2.ActionLambda;
import kotlin.collections.ArraysKt;
import permission.PermissionRequestBase;

public final class PendingPermissionRequest extends PermissionRequestBase {
  public final String[] permissions;
  public final PermissionTarget handler;

  /**
   * Registering here makes the request findable before execute runs; a later request with an equal
   * permission set replaces this entry.
   */
  public PendingPermissionRequest(Activity activity, String[] permissions, PermissionTarget handler) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    this.permissions = permissions;
    this.handler = handler;
    ((ResultLauncherRuntimePermissionHandler) handler).b.put(ArraysKt.toSet(permissions), this);
  }

  @Override
  public final void execute() {
    ResultLauncherRuntimePermissionHandler handler = (ResultLauncherRuntimePermissionHandler) this.handler;
    handler.getClass();
    String[] permissions = this.permissions;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
    if (handler.isAdded()) {
      handler.k(permissions);
    } else {
      // Request later, once the handler fragment is attached
      handler.c = new ActionLambda(handler, 3, permissions);
    }
  }
}
