/*
 * Passes null through unchanged and escapes any other value with MessageHelper, using the fixed
 * flag.
 */
package app.contacts4

import app.startup2.MessageHelper

class NullableBoxer(@JvmField val inputFlag: Boolean) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (value == null) {
            return null
        }
        return MessageHelper.escapeValue(value, inputFlag)
    }
}
