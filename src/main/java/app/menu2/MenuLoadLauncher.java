package app.menu2;

import app.datastore.mapper.MenuWithItemsState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The job the view model starts when it is built: collects every stored menu with its items and
 * hands each list to MenuItemsLogger.
 */
public final class MenuLoadLauncher
  implements Function2
{
  public final MenuViewModel viewModel;

  public MenuLoadLauncher(MenuViewModel paramMenuViewModel, Continuation paramContinuation)
  {
    viewModel = paramMenuViewModel;
  }

  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    MenuWithItemsState localMenus = new MenuWithItemsState(viewModel.menuContainer.getMenuWithMenuItemsUseCase.repository.menuLocalDataSource.menuDao.getMenuWithMenuItems(), 23);
    return FlowKt.collectLatest(localMenus, new MenuItemsLogger(2, null), (Continuation)paramObject2);
  }
}
