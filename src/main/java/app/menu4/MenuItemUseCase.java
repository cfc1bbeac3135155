/*
 * Runs one of two menu-item DAO calls on the repository, chosen by startIndex, and passes the
 * caller's continuation straight through.
 */
package app.menu4;

import app.menu3.MenuRepository;

public final class MenuItemUseCase {
    // Selects which operation execute() performs.
    public final int startIndex;
    public final MenuRepository repository;

    public MenuItemUseCase(MenuRepository repository, int startIndex) {
        this.startIndex = startIndex;
        this.repository = repository;
    }

    /**
     * The id names a menu item in the delete branch and a menu in the count branch. The result is
     * the DAO's value, Unit, or the coroutine-suspended marker.
     */
    public final Object execute(long id, kotlin.coroutines.Continuation continuation) throws Exception {
        switch (this.startIndex) {
            case 0:
                {
                    Object result = this.repository.menuLocalDataSource.menuDao.deleteMenuItemCascade(id, continuation);
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object unit = kotlin.Unit.INSTANCE;
                    if (result != suspended) {
                        result = unit;
                    }
                    if (result != suspended) {
                        result = unit;
                    }
                    // The delete result collapses to Unit unless the DAO call suspended. In that
                    // case the marker is returned so the caller suspends as well.
                    return result == suspended ? result : unit;
                }
            // Any startIndex other than 0, for example 1, returns the count DAO's result
            // unchanged.
            default:
                return this.repository.menuLocalDataSource.menuDao.getCountMenuItemByMenuId(id, continuation);
        }
    }
}
