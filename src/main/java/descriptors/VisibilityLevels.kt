/*
 * Builds a read-only map from five c values to ranks 0 to 2; looking up an unlisted key yields
 * null.
 */
package descriptors

import descriptors.l1_2
import descriptors.o1_2
import descriptors.p1_2
import descriptors.q1_2
import descriptors.r1_2

object VisibilityLevels {
    // Entries with the same value share one level
    val levels =
            buildMap<Any, Int> {
                    put(p1_2.c, 0)
                    put(o1_2.c, 0)
                    put(l1_2.c, 1)
                    put(q1_2.c, 1)
                    put(r1_2.c, 2)
            }
}
