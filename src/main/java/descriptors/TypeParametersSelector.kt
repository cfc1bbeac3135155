/*
 * Casts an m_2 to CallableDescriptor and applies t0 to its typeParameters.
 */
package descriptors

import descriptors.m_2
import hf.t0

object TypeParametersSelector : (m_2) -> Any? {
    override fun invoke(descriptor: m_2): Any? =
            (descriptor as CallableDescriptor).typeParameters.t0()
}
