package app.ui.base;

import viewmodel.BaseViewModel;
import viewmodel.ViewModelFactory;

/**
 * Adds nothing to BaseViewModel; it only passes the factory on.
 */
public final class BaseFactoryAdapter extends BaseViewModel {
    public BaseFactoryAdapter(ViewModelFactory factory) {
        super(factory);
    }
}
