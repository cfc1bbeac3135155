/*
 * View model for the menu screens. It exposes six channel-backed flows (menu, item, order, price,
 * cart and table) and three on/off state flows. Its work runs as coroutines launched with this
 * view model as the scope. Most launchers, though not loadMenu and syncMenu, cancel the job from
 * getNewJob before storing the new one with setNewJob, so each start stops the one before. The
 * constructor starts loadMenu and then a MenuLoadLauncher, and onCleared cancels the job held at
 * that point.
 */
package app.menu2;

import app.menu4.MenuUseCaseContainer;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import datasyncdomain.ReplyFlow;

import heartbeat.Utils;

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto;
import ir.lanrodor.core.model.remote.menu_reply.response.MenuAndMenuItemResponse;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MenuViewModel
  extends BaseViewModel
{
  public final ReplyFlow dataSyncContainer;
  public final Channel itemChannel;
  public final Flow itemState;
  public final Channel menuChannel;
  public final Flow menuState;
  public final MenuUseCaseContainer menuContainer;
  public boolean menuLoaded;
  public boolean menuSyncing;
  public final Channel orderChannel;
  public final Flow orderState;
  public final Channel priceChannel;
  public final Flow priceState;
  public final Channel cartChannel;
  public final Flow cartState;
  public final Channel tableChannel;
  public final Flow tableState;
  // The home screen's switches. Nothing turns them off: the screen checks registration and
  // purchase itself when a switch is used.
  public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> salesMenuEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true);
  public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> menuEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true);
  public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> questionAnswerEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true);
  
  // Whether the show-menu screen was opened to go straight to one item's sub-menu.
  public boolean isAutoGoToPage;

  public MenuViewModel(Utils paramUtils, MenuUseCaseContainer paramMenuUseCaseContainer, ReplyFlow paramReplyFlow)
  {
    super(paramUtils);
    Intrinsics.checkNotNullParameter(paramMenuUseCaseContainer, "menuContainer");
    Intrinsics.checkNotNullParameter(paramReplyFlow, "dataSyncContainer");
    menuContainer = paramMenuUseCaseContainer;
    dataSyncContainer = paramReplyFlow;
    menuLoaded = true;
    menuSyncing = true;
    // Capacity 0 makes this a rendezvous channel, like the order, price, cart and table channels:
    // each send waits until a collector of the matching flow takes it.
    menuChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    // receiveAsFlow gives each value to one collector only, so two screens collecting the same
    // flow split the values between them.
    menuState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(menuChannel);
    // itemChannel alone gets 7 instead of 6 as the last argument; keep that difference if these
    // lines are reordered or merged.
    // Conflated: nothing collects itemState while a save runs, so a rendezvous send there would
    // never return and the menu's items would never be stored.
    itemChannel = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    itemState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(itemChannel);
    orderChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    orderState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(orderChannel);
    priceChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    priceState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(priceChannel);
    cartChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    cartState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(cartChannel);
    tableChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    tableState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(tableChannel);
    loadMenu();
    // This runs after loadMenu has called setNewJob, so the job cancelled here is whatever
    // getNewJob returns after that call.
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    setNewJob(BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuLoadLauncher(this, null)));
  }
  
  public static final Object awaitMenuResponse(MenuViewModel paramMenuViewModel, MenuAndMenuItemResponse paramMenuAndMenuItemResponse, Continuation paramContinuation)
  {
    // join suspends the caller until MenuResponseHandler finishes. This job is never passed to
    // setNewJob, so the other launchers do not cancel it.
    Object localObject = BuildersKt.launch(paramMenuViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuResponseHandler(paramMenuViewModel, paramMenuAndMenuItemResponse, null)).join(paramContinuation);
    // A COROUTINE_SUSPENDED marker from join is passed back so the caller suspends; any other
    // value becomes Unit.
    return localObject != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : localObject;
  }
  
  /**
   * Static form that takes the view model explicitly. It cancels the held job first, so two calls
   * with ids 5 and then 6 leave only the id 6 task running.
   */
  public static final void launchMenuJob(MenuViewModel paramMenuViewModel, long paramLong)
  {
    Job localJob = paramMenuViewModel.getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    paramMenuViewModel.setNewJob(BuildersKt.launch(paramMenuViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuIdTask(paramMenuViewModel, paramLong, null)));
  }
  
  public final void launchMenuItemJob(MenuItemDto paramMenuItemDto, long paramLong)
  {
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    // MenuItemTask gets the id before the item, the reverse of this method's parameter order.
    setNewJob(BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuItemTask(this, paramLong, paramMenuItemDto, null)));
  }
  
  /** Whether the show-menu screen's item dialog adds a new item (true) or edits one (menuSyncing). */
  public final boolean isEditable()
  {
    return menuSyncing;
  }

  /** The show-menu screen's menu loads (menuChannel): loading, the menu with its items, failure. */
  public final Flow getMenuFlow()
  {
    return menuState;
  }

  /**
   * Adds an item to the menu menuId: sent to the server with the next order, then stored and the
   * menu reloaded.
   */
  public final void selectMenuItem(MenuItemDto paramMenuItemDto, long paramLong)
  {
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    // A new MenuItemSyncLauncher is built inside the coroutine, holding this call's item and menu
    // id.
    setNewJob(BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MenuItemSyncLauncher(this, paramLong, paramMenuItemDto).invoke(scope, continuation)));
  }

  public final void loadMenu()
  {
    // This replaces the held job without cancelling it, so an earlier job keeps running and is no
    // longer the one later launchers cancel.
    setNewJob(BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new NavigationLoadStarter(this).invoke(scope, continuation)));
  }
  
  @Override
  public final void onCleared()
  {
    // Only the single job from getNewJob is cancelled, after super.onCleared has run.
    super.onCleared();
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
  }
  
  public final void resetMenu()
  {
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    // The held job is cancelled first, so a reset during another task stops it before
    // loadMenuItemsTask starts.
    setNewJob(BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadMenuItemsTaskKt.loadMenuItemsTask(scope, this, null, continuation)));
  }
  
  public final void syncMenu()
  {
    // Like loadMenu, this does not cancel the held job. The new ReadMenuStateOnIo task only takes
    // its place as the job held.
    setNewJob(BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReadMenuStateOnIo(this).run(scope, continuation)));
  }
}
