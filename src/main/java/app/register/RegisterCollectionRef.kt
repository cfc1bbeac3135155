/*
 * Dispatches on kind: kind 0 forwards a loaded state to the register fragment's collection
 * handler, while any other kind checks one element of a serialization descriptor.
 */
package app.register

import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import ir.lanrodor.core.common.LoadableData
import kotlinx.serialization.descriptors.SerialDescriptor

internal class RegisterCollectionRef(
  private val kind: Int,
  private val receiver: Any,
) : suspend (LoadableData<*>) -> Unit {
  /**
   * The one-argument form passes null as the second argument, so it fits kind 0 only; other kinds
   * need a Number index there.
   */
  override suspend fun invoke(p1: LoadableData<*>) {
    invoke(p1, null)
  }

  public suspend fun invoke(p0: Any, p1: Any?): Any = when (kind) {
    0 -> (receiver as RegisterFragment).initRegisterCollection(p0 as LoadableData<*>)
    else -> {
      val descriptor = p0 as SerialDescriptor
      val index = (p1 as Number).toInt()
      // Flag set when the element is required but its descriptor is nullable
      !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
    }
  }
}
