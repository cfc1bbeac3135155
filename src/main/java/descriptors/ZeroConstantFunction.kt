/*
 * Function object that ignores its ClassId and always returns 0.
 */
package descriptors

import name.ClassId

object ZeroConstantFunction : (ClassId) -> Int {

    override fun invoke(classId: ClassId) = 0
}
