package app.menu3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.datastore.mapper.MenuWithItemsState;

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

}
