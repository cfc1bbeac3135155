/*
 * Returns the first value of the contacts flow, then stops collecting.
 */
package autoreply

import kotlinx.coroutines.flow.first

class FetchBusinessInfo(
    private val autoReplyManager: AutoReplyManager
) {
    suspend operator fun invoke() =
        autoReplyManager.getContactsUseCase.invoke().first()
}
