package autoreply

/**
 * Keeps the manager's shop id current; -1 while no shop is saved. Client replies of the sales
 * menu are asked for with this id.
 */
class BusinessDataCollector(
    private val autoReplyManager: AutoReplyManager
) {
    suspend operator fun invoke(shopId: Int?) {
        autoReplyManager.index = shopId ?: -1
    }
}
