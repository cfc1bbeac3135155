/*
 * BaseViewModel subclass that adds nothing and passes the dispatcher provider straight to its
 * superclass.
 */
package app.ui.base;

import base.BaseViewModel;
import base.CoroutineDispatcherProvider;

public final class BaseFactoryAdapter extends BaseViewModel {
    public BaseFactoryAdapter(CoroutineDispatcherProvider factory) {
        super(factory);
    }
}
