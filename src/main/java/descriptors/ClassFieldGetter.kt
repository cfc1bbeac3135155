/*
 * Casts a j0_2 to i0_2 and returns its e property.
 */
package descriptors

import descriptors.j0_2
import jg.i0_2

object ClassFieldGetter : (j0_2) -> Any? {
    override fun invoke(descriptor: j0_2): Any? = (descriptor as i0_2).e
}
