/*
 * Holds the menu repository; the int argument is accepted but not stored.
 */
package app.menu4;

import app.menu3.MenuRepository;

public final class DeleteMenuUseCase {
    public final MenuRepository repository;

    public DeleteMenuUseCase(MenuRepository repository, int type) {
        this.repository = repository;
    }
}
