/*
 * Exposes ClassId.outerClassId as a one-argument function reference. The owner, signature and name
 * describe the getOuterClassId getter on ClassId.
 */
package app.metadata

import fh.ClassId
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object OuterClassIdAccessor : FunctionReference(1), Function1<ClassId, ClassId?> {
    /**
     * Can return null, as the nullable return type allows.
     */
    override fun invoke(p0: ClassId): ClassId? = p0.outerClassId
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ClassId::class.java)
    override fun getSignature(): String =
        "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    override val name: String
        get() = "getOuterClassId"
}
