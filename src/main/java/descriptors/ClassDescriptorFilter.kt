/*
 * Predicate over m_2 values, true only for CallableDescriptor instances.
 */
package descriptors

import descriptors.m_2

object ClassDescriptorFilter : (m_2) -> Boolean {
    override fun invoke(descriptor: m_2): Boolean =
            descriptor is CallableDescriptor
}
