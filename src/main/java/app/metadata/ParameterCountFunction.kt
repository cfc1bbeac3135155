/*
 * Maps a FunctionProto to the size of its valueParameterList, so a proto with no parameters gives
 * 0.
 */
package app.metadata

import ah.FunctionProto
import kotlin.jvm.internal.Lambda

object ParameterCountFunction : Lambda<Int>(1), Function1<FunctionProto, Int> {
    override fun invoke(p: FunctionProto): Int = p.valueParameterList.size
}
