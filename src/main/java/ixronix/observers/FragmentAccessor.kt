/*
 * Returns, by type, the fragment's host activity, its arguments, or the fragment itself.
 */
package ixronix.observers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentAccessor(private val fragment: Fragment, private val type: Int) : Function0<Any> {
    fun getHostActivity(): FragmentActivity = fragment.requireActivity()
    fun getArgumentsOrThrow(): Bundle {
        val args = fragment.arguments
        // Missing arguments raise IllegalStateException naming the fragment instead of yielding
        // null.
        if (args == null) throw IllegalStateException("Fragment $fragment has null arguments")
        return args
    }
    override fun invoke(): Any = when (type) { 0,1,2,3,4,5,14,17,20,22,27 -> getHostActivity(); 19,26 -> getArgumentsOrThrow(); else -> fragment }
}
