/*
 * Evaluates a field against its descriptor when invoked, or hands back a lazy value that performs
 * that evaluation later.
 */
package descriptors2

import descriptors.FieldDescriptor
import structure.FieldElement

class DescriptorLookup(
    private val owner: DescriptorScope,
    private val field: FieldElement,
    private val descriptor: FieldDescriptor,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Only kind 0 yields the value; every other kind yields the lazy wrapper.
        return when (kind) {
            0 -> {
                owner.context.components.fieldEvaluator.evaluate(field, descriptor)
            }
            else -> {
                // Defers the kind-0 evaluation through the scope's storage.
                owner.context.storage()
                    .createLazyValue(DescriptorLookup(owner, field, descriptor, 0))
            }
        }
    }
}
