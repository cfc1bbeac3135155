/*
 * Type constructor for function class descriptors, whose supertypes depend on the descriptor's
 * function kind. Ordinary and suspend functions each get exactly one supertype built by
 * DispatcherProvider, with the boolean flag set only in the suspend case.
 */
package reflect

import descriptors.ClassDescriptor
import storage.StorageManager
import types.AbstractTypeConstructor
import typeutil.DispatcherProvider

class FunctionTypeConstructor(
    storageManager: StorageManager,
    containingDeclaration: ClassDescriptor
) : AbstractTypeConstructor(storageManager, containingDeclaration) {

    override fun computeSupertypes(): List<KotlinType> {
        // The cast requires the containing declaration to be a FunctionClassDescriptor; any other
        // class descriptor throws ClassCastException here.
        val descriptor = classDescriptor as FunctionClassDescriptor
        val kind: FunctionClassKind = descriptor.functionKind
        return when (kind) {
            FunctionClassKind.Function -> {
                return listOf(DispatcherProvider.createSupertype(descriptor, false))
            }
            FunctionClassKind.SuspendFunction -> {
                return listOf(DispatcherProvider.createSupertype(descriptor, true))
            }
            else -> {
                emptyList()
            }
        }
    }
}
