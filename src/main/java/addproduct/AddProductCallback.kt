package addproduct

/**
 * Receives the category or unit picked in a picker dialog of the add-product screen.
 */
interface AddProductCallback {
    fun onItemSelected(item: Any)
}
