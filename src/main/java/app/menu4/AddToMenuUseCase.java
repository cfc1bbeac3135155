package app.menu4;

import app.menu3.MenuRepository;
import application.ApplicationHolder;

/**
 * The container uses this class for both the menu add and the menu item add.
 */
public final class AddToMenuUseCase {
    public final MenuRepository repository;
    public final ApplicationHolder validationRepository;

    // type tells apart the menu and menu item variants; both hold the same dependencies.
    public AddToMenuUseCase(MenuRepository repository, ApplicationHolder validationRepository, int type) {
        this.repository = repository;
        this.validationRepository = validationRepository;
    }
}
