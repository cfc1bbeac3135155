package descriptors2

import descriptors.OverridableMember

/**
 * Keeps each member as it is when selecting the most specific one per overridable group.
 */
val MostSpecificSelector: (OverridableMember) -> OverridableMember = { it }
