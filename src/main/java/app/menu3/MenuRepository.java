package app.menu3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.datastore.mapper.MenuWithItemsState;
import app.menu4.MenuNavigationUseCase;
import ir.lanrodor.core.model.MenuNavigationMain;
import ir.lanrodor.core.model.MenuNavigationPrevious;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Joins the local and remote menu sources.
 */
public final class MenuRepository {

    public final MenuLocalDataSource menuLocalDataSource;
    public final MenuRemoteSource menuRemoteDataSource;

    /**
     * Both sources are rejected when null here, so later calls use the fields without further
     * checks.
     */
    public MenuRepository(MenuLocalDataSource menuLocalDataSource, MenuRemoteSource menuRemoteDataSource) {
        Intrinsics.checkNotNullParameter(menuLocalDataSource, "menuLocalDataSource");
        Intrinsics.checkNotNullParameter(menuRemoteDataSource, "menuRemoteDataSource");
        this.menuLocalDataSource = menuLocalDataSource;
        this.menuRemoteDataSource = menuRemoteDataSource;
    }

    /**
     * Loads the menu information from the local database.
     * @param menuId The ID of the menu to retrieve.
     */
    public final MenuWithItemsState loadMenuWithItems(long menuId) {
        // Passes menuId straight to the DAO; its result goes into the returned state unchanged.
        Flow menuWithItems = menuLocalDataSource.menuDao.getMenuWithMenuItemsById(menuId);
        return new MenuWithItemsState(menuWithItems, 24);
    }

    /**
     * The main-menu label stored in menuNavigationMain.json; a missing label becomes the default
     * title of the language.
     */
    public final Flow<MenuNavigationMain> getMenuNavigationMain(String language) {
        Flow stored = new MenuWithItemsState(MenuNavigationStore.INSTANCE.getNavigationMainDataStore(menuLocalDataSource.context).getData(), 21);
        return FlowKt.channelFlow((scope, continuation) -> stored.collect(new MenuNavigationUseCase((ProducerScope) scope, language, 0), (Continuation) continuation));
    }

    /**
     * The previous-menu label stored in menuNavigationPrevious.json, with the same default rule.
     */
    public final Flow<MenuNavigationPrevious> getMenuNavigationPrevious(String language) {
        Flow stored = new MenuWithItemsState(MenuNavigationStore.INSTANCE.getNavigationPreviousDataStore(menuLocalDataSource.context).getData(), 22);
        return FlowKt.channelFlow((scope, continuation) -> stored.collect(new MenuNavigationUseCase((ProducerScope) scope, language, 1), (Continuation) continuation));
    }

}
