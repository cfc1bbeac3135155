/*
 * Resolves a class reference or a FunctionProto into a result chosen by kind. Kinds 0 and 1 turn
 * an integer index into a class id through the name resolver in context.messageBundle, then
 * resolve that id against the bundle's binding. Any other kind hands a FunctionProto and the
 * bundle's classCache to gi.b0_2.N0.
 */
package app.metadata

import ah.FunctionProto
import descriptors.ClassifierDescriptor
import jg.ClassDescriptor
import kotlin.jvm.internal.Lambda
import lk.toClassId

class ClassDescriptorLookup(private val context: ClassLookupContext, private val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    // kind 0 resolves any classifier; other kinds only non-local ids that resolve to a ClassDescriptor
    private fun findDescriptor(index: Int): ClassifierDescriptor? = when (kind) {
        0 -> {
            // A local id goes to the binding's findLocalClass. Any other id goes to
            // CommonUtils.resolveClassifier on the binding's module.
            val classId = context.messageBundle.nameResolver.toClassId(index)
            if (classId.isLocal) context.messageBundle.binding.findLocalClass(classId) else app.utils.CommonUtils.resolveClassifier(
                context.messageBundle.binding.module,
                classId
            )
        }
        else -> {
            val localClassId = context.messageBundle.nameResolver.toClassId(index)

            // A local id yields null here without any lookup.
            if (localClassId.isLocal)
                null

            else (app.utils.CommonUtils.resolveClassifier(context.messageBundle.binding.module, localClassId) as? ClassDescriptor)
        }
    }

    override fun invoke(p1: Any?): Any? =
        when (this.kind) {
        // The argument must be a Number, or the cast throws ClassCastException before any lookup
        // runs.
        0 -> findDescriptor((p1 as Number).toInt())
        1 -> findDescriptor((p1 as Number).toInt())
        else -> gi.b0_2.N0(
            p1 as FunctionProto,
            this.context.messageBundle.classCache
        )
    }
}
