/*
 * Each launcher is a coroutine body that saves one menu navigation label to its DataStore on the
 * view model's IO dispatcher. It then either reports the failure on a channel or triggers a
 * reload, so the matching state re-reads the stored label. The two classes differ only in their
 * store, use case, channel and reload call.
 */
package app.menu2

import app.menu3.MainMenuCopyContinuation
import app.menu3.MenuNavigationStore.navigationMainDataStore
import app.menu3.MenuNavigationStore.navigationPreviousDataStore
import app.menu3.PreviousMenuCopyContinuation
import ir.lanrodor.businessrobotandroid.data.local.model.MenuNavigationMainDto
import ir.lanrodor.businessrobotandroid.data.local.model.MenuNavigationPreviousDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTO
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTO
import ir.lanrodor.core.model.MenuNavigationMain
import ir.lanrodor.core.model.MenuNavigationPrevious
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.FailedState

/**
 * Stores the main-menu label (menuNavigationMain.json, which the menu reply reads), then reads
 * the store again (loadMenu) so tableState carries the saved label.
 */
class SaveMainMenuNavigationLauncher(
    private val viewModel: MenuViewModel,
    private val navigation: MenuNavigationMainDto,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching wraps both the dispatcher switch and the write, so any throwable from
        // either, cancellation included, ends up in saved.
        val saved = runCatching {
            withContext(viewModel.ioDispatcher()) {
                // The navigation store is an extension on Context, so the save borrows the Context
                // held by the menu local data source.
                val context = viewModel.menuContainer.setMenuNavigationMainUseCase.repository.menuLocalDataSource.context
                // updateData applies the transform and writes the result as one step. The
                // continuation object is cast to the suspend transform type that updateData takes.
                context.navigationMainDataStore.updateData(
                    MainMenuCopyContinuation(MenuNavigationMain(navigation.mainMenu), null)
                            as suspend (MenuNavigationMainDTO) -> MenuNavigationMainDTO
                )
            }
        }
        // send returns Unit, which is never null, so after a failure the elvis is skipped and
        // loadMenu runs only on success.
        saved.exceptionOrNull()?.let { viewModel.tableChannel.send(FailedState(null, it)) }
            ?: viewModel.loadMenu()
    }
}

/**
 * Stores the previous-menu label (menuNavigationPrevious.json), then reads the store again
 * (syncMenu) so cartState carries the saved label.
 */
class SavePreviousMenuNavigationLauncher(
    private val viewModel: MenuViewModel,
    private val navigation: MenuNavigationPreviousDto,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = runCatching {
            withContext(viewModel.ioDispatcher()) {
                val context = viewModel.menuContainer.setMenuNavigationPreviousUseCase.repository.menuLocalDataSource.context
                context.navigationPreviousDataStore.updateData(
                    PreviousMenuCopyContinuation(MenuNavigationPrevious(navigation.previousMenu), null)
                            as suspend (MenuNavigationPreviousDTO) -> MenuNavigationPreviousDTO
                )
            }
        }
        // Works the same way as the main label: failures go to cartChannel, and syncMenu runs only
        // after a successful write.
        saved.exceptionOrNull()?.let { viewModel.cartChannel.send(FailedState(null, it)) }
            ?: viewModel.syncMenu()
    }
}
