package app.fragment.lookup

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsLookup(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any? {
    // The kind selects whether the arguments, the fragment itself or its activity is returned.
    override fun invoke(): Any? = when (this.kind) {
        // Any kind not listed, negatives included, yields the activity, and requireActivity throws
        // when detached.
        0, 1, 3, 5, 7, 9, 13, 19, 21, 23, 25 -> this.arguments()
        2, 4, 6, 8, 10, 11, 12, 14, 15, 16, 17, 18, 20, 22, 24, 26, 27, 28 -> this.fragment
        else -> this.fragment.requireActivity()
    }

    /**
     * Missing arguments throw instead of returning null.
     */
    fun arguments(): Bundle = this.fragment.arguments
        ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
}
