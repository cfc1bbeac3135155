package dispatch

/**
 * A stateless helper; the kind tells its users apart. The billing connector makes one and drops it.
 */
class DispatcherProvider @JvmOverloads constructor(val kind: Int = 0)
