/*
 * Passes all five constructor arguments unchanged to p_2.
 */
package app.coroutine

import kotlin.jvm.internal.p_2

class ReferenceAdapter(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    p_2(receiver, owner, name, signature, flags)
