/*
 * Supplies a property's constant or default value, either directly or wrapped in a LazyValue. Kind
 * 0 loads the constant value and kind 2 the default value through the binding's deserializer. Kind
 * 1 returns a LazyValue over a new kind-0 provider. Every other kind returns a LazyValue over a
 * kind-2 provider. Both LazyValues use the context's storage manager.
 */
package app.metadata

import ah.PropertyProto
import kotlin.jvm.internal.Lambda
import uh.PropertyDescriptor
import vh.LazyValue
import vh.LockBasedStorageManager

class PropertyValueProvider(
    private val module: ModuleContext,
    private val proto: PropertyProto,
    private val property: PropertyDescriptor,
    private val kind: Int
) : Lambda<Any?>(0),
    Function0<Any?> {

    private fun computeType(): Any = when (this.kind) {
        0 -> {
            // findClass must return a class here, because a null result throws
            // NullPointerException at the !!. The property's returnType is passed along for the
            // value load.
            module.findClass(module.context.container)!!.let { classDescriptorRef ->
                module.context.binding.deserializer.loadConstantValue(
                    classDescriptorRef,
                    this.proto,
                    this.property.returnType
                )
            }
        }
        else -> {
            module.findClass(module.context.container)!!.let { classDescriptorRef ->
                module.context.binding.deserializer.loadDefaultValue(
                    classDescriptorRef,
                    proto,
                    property.returnType
                )
            }
        }
    }

    /**
     * Returns a holder rather than the value. For example, kind 1 builds a kind-0 provider, so the
     * constant is loaded only when the LazyValue is first read.
     */
    private fun computeProperty(): Any = when (kind) {
        // storageManager() must return a LockBasedStorageManager, or the cast throws
        // ClassCastException.
        1 -> module.context.storageManager().let { storageManager ->
            PropertyValueProvider(
                this.module,
                this.proto,
                this.property,
                0
            ).let { LazyValue(storageManager as LockBasedStorageManager, it) }
        }
        else -> module.context.storageManager().let { storageManager ->
            PropertyValueProvider(
                this.module,
                proto,
                property,
                2
            ).let { LazyValue(storageManager as LockBasedStorageManager, it) }
        }
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> this.computeType()
            1 -> computeProperty()
            2 -> this.computeType()
            else -> this.computeProperty()
        }
    }
}
