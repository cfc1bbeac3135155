/*
 * Keeps the menu repository and the startIndex it was built with; nothing in this class reads
 * either.
 */
package app.menu4;

import app.menu3.MenuRepository;

public final class MenuUseCase {
    public final int startIndex;
    public final MenuRepository repository;

    public MenuUseCase(MenuRepository repository, int startIndex) {
        this.startIndex = startIndex;
        this.repository = repository;
    }
}
