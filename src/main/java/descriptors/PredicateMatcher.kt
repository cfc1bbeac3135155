package descriptors

import fh.c_2
import hg.i_2

// kind 0 checks a name against its parent, any other kind asks the scope
class PredicateMatcher(private val target: c_2, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(descriptor: Any?): Boolean {
        // Any kind but 0, negatives included, takes the scope branch. An input of the wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val classDescriptor = descriptor as c_2
                return !classDescriptor.d() && classDescriptor.e() == target
            }
            else -> {
                val memberScope = descriptor as i_2
                return memberScope.f(target)
            }
        }
    }
}
