/*
 * A Function1 whose behaviour is picked by the integer id, with one shared instance per id in the
 * companion. Ids 0, 1, 2 and 4 only cast their argument and throw ClassCastException on a wrong
 * type. Id 3 wires connection handlers onto an ActivityCallbacks.
 */
package app.purchase.callbacks

import app.dialog.DecaDialog
import app.dispatch.ContinuationLambda
import app.theme.ActivityCallbacks
import app.theme.GuardedAction

class DialogCallback(private val id: Int) : Function1<Any, Unit> {
  override fun invoke(p0: Any) {
    when (id) {
      0 -> {
        p0 as DecaDialog
      }
      1 -> {
        p0 as DecaDialog
      }
      2 -> {
        p0 as Throwable
      }
      3 -> {
        // Installs the callbacks of a connect block
        val callbacks = p0 as ActivityCallbacks
        callbacks.onConnected = GuardedAction(callbacks, NoOpAction.CONNECTED, 0)
        // Connection failures are passed on through ErrorLogged, which only casts its argument to
        // Throwable.
        callbacks.onConnectionFailed = ContinuationLambda(callbacks, 5, ErrorLogged)
        callbacks.onDisconnected = GuardedAction(callbacks, NoOpAction.DISCONNECTED, 1)
      }
      4 -> {
        p0 as Throwable
      }
    }
  }

  companion object {
    public val DialogOpened: DialogCallback = DialogCallback(0)

    public val DialogClosed: DialogCallback = DialogCallback(1)

    public val ErrorLogged: DialogCallback = DialogCallback(2)

    public val ConnectBinder: DialogCallback = DialogCallback(3)

    public val ErrorIgnored: DialogCallback = DialogCallback(4)
  }
}
