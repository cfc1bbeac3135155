/*
 * Predicate over m_2 values, true for anything that is not an l_2.
 */
package descriptors

import descriptors.l_2
import descriptors.m_2

object NotClassDescriptorFilter : (m_2) -> Boolean {
    override fun invoke(descriptor: m_2): Boolean =
            descriptor !is l_2
}
