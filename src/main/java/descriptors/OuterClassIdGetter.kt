/*
 * Function object mapping a ClassId to its outer ClassId, possibly null.
 */
package descriptors

import name.ClassId

internal object OuterClassIdGetter : (ClassId) -> ClassId? {
    override fun invoke(classId: ClassId): ClassId? = classId.getOuterClassId()
}
