/*
 * Builds a member list for the class that module.findClass returns for module.context.container.
 * Kind 0 loads class members and any other kind loads declared members, both through the binding's
 * deserializer.
 */
package app.metadata

import gh.NameResolver
import kotlin.jvm.internal.Lambda

class DescriptorListProvider(
    private val module: ModuleContext,
    private val nameResolver: NameResolver,
    private val classId: MemberFilter,
    private val kind: Int
) : Lambda<List<Any?>>(0), Function0<List<Any?>> {

    private fun computeList(): List<Any?> = when (kind) {
        // If findClass returns null, the result is an empty list rather than a failure.
        0 -> (module.findClass(module.context.container)?.let {
            module.context.binding.deserializer.loadClassMembers(
                it,
                nameResolver,
                classId
            ).toList()
        } ?: emptyList())
        else -> module.findClass(module.context.container)?.let {
            module.context.binding.deserializer.loadDeclaredMembers(
                it,
                nameResolver,
                classId
            )
        } ?: emptyList()
    }

    /**
     * Both branches call computeList, and computeList does the actual branching on kind.
     */
    override fun invoke(): List<Any?> = when (this.kind) {
        0 -> this.computeList()
        else -> this.computeList()
    }
}
