/*
 * Renders a map entry as written key, colon, then value.
 */
package message

import strings.writeString

internal val EntryFormatter: (Map.Entry<String, Element>) -> String = { (key, value) ->
    buildString {
        writeString(key, this)
        append(':')
        append(value)
    }
}
