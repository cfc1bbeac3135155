/*
 * Extends ArrayList of FoundLocation, and each override only calls the ArrayList version, so this
 * list behaves exactly like a plain ArrayList of FoundLocation.
 */
package ir.lanrodor.core.model.remote.sales_menu.select_location_from_map

class FoundedLocationList:ArrayList<FoundLocation>() {

    override val size: Int
        get() = super.size

    /**
     * Matching in contains, indexOf, lastIndexOf and remove uses the data class equals, so it
     * compares all four FoundLocation fields.
     */
    override fun contains(gender: FoundLocation): Boolean {
        return super.contains(gender)
    }

    override fun indexOf(gender: FoundLocation): Int {
        return super.indexOf(gender)
    }

    override fun lastIndexOf(gender: FoundLocation): Int {
        return super.lastIndexOf(gender)
    }

    override fun removeAt(index: Int): FoundLocation {
        return super.removeAt(index)
    }

    override fun remove(element: FoundLocation): Boolean {
        return super.remove(element)
    }
}
