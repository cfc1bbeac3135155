package addproduct

/**
 * What came of saving a product: sent and stored, refused by the server, or fields to mend (keyed
 * "Name", "Code" or "Price").
 */
sealed class ProductSaveResult {
    object NetworkSuccess : ProductSaveResult()
    data class Failure(val exception: Throwable?) : ProductSaveResult()
    data class ValidationFailure(val errors: Map<String, String>) : ProductSaveResult()
}
