/*
 * Runs the menu deletion on the view model's IO dispatcher, suspending the caller until it
 * completes.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DeleteMenuByIdOnIo(
    private val repository: MenuViewModel,
    private val menuId: Long
) {
    suspend fun run(scope: CoroutineScope) {
        withContext(repository.ioDispatcher()) {
            DeleteMenuById(repository = repository, scope = scope, menuId = menuId).run()
        }
    }
}
