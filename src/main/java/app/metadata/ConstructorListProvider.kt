/*
 * Loads constructors on demand. Each invoke asks the deserializer on module.context.binding for
 * the constructors of container, using the stored resolver, filter, index and proto, and copies
 * them into a list.
 */
package app.metadata

import ah.ConstructorProto
import gh.NameResolver
import kotlin.jvm.internal.Lambda

class ConstructorListProvider(
    private val module: ModuleContext,
    private val container: ClassDescriptorRef,
    private val nameResolver: NameResolver,
    private val classId: MemberFilter,
    private val index: Int,
    private val proto: ConstructorProto
) : Lambda<List<Any?>>(0), Function0<List<Any?>> {
    override fun invoke(): List<Any> {
        val memberDeserializer = module.context.binding.deserializer
        // Nothing is cached here, so every invoke loads the constructors again.
        return (memberDeserializer.loadConstructors(
            container,
            nameResolver,
            classId,
            index,
            proto
        ).toList())
    }
}
