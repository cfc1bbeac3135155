/*
 * Loads pages one request at a time and keeps the key for the next page between calls.
 * loadNextItems calls onRequest with currentKey. On success it derives the next key from the
 * returned items with getNextKey and gives both to onSuccess. On error it calls onError.
 * onLoadUpdated receives true before the request and false after either outcome. reset returns to
 * initialKey for a fresh first page.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders

import util.result.ErrorResult
import util.result.Result
import util.result.SuccessResult

class OrderPager<Key:Any,Item:Any>(
    private val initialKey : Key,
    private val onLoadUpdated: suspend (Boolean) -> Unit,
    private val onRequest: suspend (nextKey : Key) -> Result,
    private val getNextKey: suspend (List<Item>) -> Key,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (items: List<Item>, newKey:Key) -> Unit
) {

    private var currentKey = initialKey
    /**
     * Guards against overlapping loads and is cleared in the finally block, so a request that
     * throws does not block later calls.
     */
    private var isMakingRequest = false

    suspend fun loadNextItems() {
        // Ignore calls while a request is still running
        if (isMakingRequest) {
            return
        }
        isMakingRequest = true
        val result = try {
            onLoadUpdated(true)
            onRequest(currentKey)
        } finally {
            isMakingRequest = false
        }
        when (result) {
            is ErrorResult -> {
                onError(result.exception)
                onLoadUpdated(false)
            }

            is SuccessResult -> {
                // A null success value is treated as an empty page. The cast is unchecked, so a
                // wrong element type only fails later when items are read.
                @Suppress("UNCHECKED_CAST")
                val items = result.value as List<Item>? ?: emptyList()
                currentKey = getNextKey(items)
                onSuccess(items,currentKey)
                onLoadUpdated(false)
            }
            else -> {

            }
        }

    }

    /**
     * Only rewinds the key; the next loadNextItems call requests the first page again.
     */
    fun reset() {
        currentKey = initialKey
    }

}
