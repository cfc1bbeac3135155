package app.purchase.callbacks

// Callback that does nothing, whatever id it was created with
class NoOpAction(id: Int) : Function0<Unit> {
  override fun invoke() {
  }

  /**
   * These instances differ only by id, which invoke ignores.
   */
  companion object {
    public val CONNECTED: NoOpAction = NoOpAction(0)

    public val DISCONNECTED: NoOpAction = NoOpAction(1)

    public val EMPTY: NoOpAction = NoOpAction(2)
  }
}
