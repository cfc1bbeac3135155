/*
 * Supplies ready-made dialog button callbacks: each companion constant is a function object that,
 * when invoked with a dialog, goes through configure and dismisses that dialog.
 */
package app.register

import app.dialog.DecaDialog

internal class DialogConfigAction(
  private val index: Int,
) : (DecaDialog) -> Unit {
  public fun configure(dialog: DecaDialog) {
    dialog.dismiss()
  }

  /**
   * Lets an instance serve wherever a (DecaDialog) -> Unit listener is expected, such as
   * setOkListener.
   */
  public override operator fun invoke(p1: DecaDialog): Unit {
    configure(p1)
  }

  public companion object {
    public val OK_BUTTON: DialogConfigAction = DialogConfigAction(0)

    public val CANCEL_BUTTON: DialogConfigAction = DialogConfigAction(1)

    public val RETRY_BUTTON: DialogConfigAction = DialogConfigAction(2)

    public val CLOSE_BUTTON: DialogConfigAction = DialogConfigAction(3)

    public val CONFIRM_BUTTON: DialogConfigAction = DialogConfigAction(4)

    public val DISMISS_BUTTON: DialogConfigAction = DialogConfigAction(5)

    public val NEXT_BUTTON: DialogConfigAction = DialogConfigAction(6)
  }
}
