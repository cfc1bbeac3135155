/*
 * Keeps the menu repository for callers; the int passed to the constructor is dropped.
 */
package app.menu4;

import app.menu3.MenuRepository;

public final class GetMenuWithMenuItemsUseCase {
    public final MenuRepository menuRepository;

    public GetMenuWithMenuItemsUseCase(MenuRepository menuRepository, int type) {
        this.menuRepository = menuRepository;
    }
}
