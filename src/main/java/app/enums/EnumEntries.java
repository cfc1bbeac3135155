/*
 * List type for enum constants, tagged with Kotlin's mapped-collection marker interface.
 */
package app.enums;

import java.util.List;

public interface EnumEntries extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
