package app.menu2;

import app.menu4.MenuUseCaseContainer;

import kotlin.Unit;

import gi.Job;

import he.ReplyFlow;

import heartbeat.Utils;

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto;
import ir.lanrodor.core.model.remote.menu_reply.response.MenuAndMenuItemResponse;

import ji.ChannelFlow;
import ji.FlowFactory;
import ji.MessageChannel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lk.CoroutineLauncher;

import q8.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes six channel-backed state flows and keeps one job slot (getNewJob/setNewJob). Most entry
 * points cancel the job in that slot before they store a new one, so only the most recent of those
 * keeps running.
 */
public final class MenuViewModel
  extends BaseViewModel
{
  public final ReplyFlow dataSyncContainer;
  public final MessageChannel itemChannel;
  public final ChannelFlow itemState;
  public final MessageChannel menuChannel;
  public final ChannelFlow menuState;
  public final MenuUseCaseContainer menuContainer;
  public boolean menuLoaded;
  public boolean menuSyncing;
  public final MessageChannel orderChannel;
  public final ChannelFlow orderState;
  public final MessageChannel priceChannel;
  public final ChannelFlow priceState;
  public final MessageChannel cartChannel;
  public final ChannelFlow cartState;
  public final MessageChannel tableChannel;
  public final ChannelFlow tableState;
  
  public MenuViewModel(Utils paramUtils, MenuUseCaseContainer paramMenuUseCaseContainer, ReplyFlow paramReplyFlow)
  {
    super(paramUtils);
    Intrinsics.checkNotNullParameter(paramMenuUseCaseContainer, "menuContainer");
    Intrinsics.checkNotNullParameter(paramReplyFlow, "dataSyncContainer");
    menuContainer = paramMenuUseCaseContainer;
    dataSyncContainer = paramReplyFlow;
    menuLoaded = true;
    menuSyncing = true;
    menuChannel = FlowFactory.create(0, null, 6);
    menuState = new ChannelFlow(menuChannel);
    // itemChannel alone gets 7 instead of 6 as the last argument; keep that difference if these
    // lines are reordered or merged.
    itemChannel = FlowFactory.create(0, null, 7);
    itemState = new ChannelFlow(itemChannel);
    orderChannel = FlowFactory.create(0, null, 6);
    orderState = new ChannelFlow(orderChannel);
    priceChannel = FlowFactory.create(0, null, 6);
    priceState = new ChannelFlow(priceChannel);
    cartChannel = FlowFactory.create(0, null, 6);
    cartState = new ChannelFlow(cartChannel);
    tableChannel = FlowFactory.create(0, null, 6);
    tableState = new ChannelFlow(tableChannel);
    // loadMenu stores its job in the slot, so the cancel just below acts on that job, and after
    // construction the slot holds the MenuLoadLauncher job.
    loadMenu();
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    setNewJob(CoroutineLauncher.launch(this, null, null, new MenuLoadLauncher(this, null), 3));
  }
  
  /**
   * Suspends until the MenuResponseHandler job finishes. Returns COROUTINE_SUSPENDED while waiting
   * and the unit value once the join has completed.
   */
  public static final Object awaitMenuResponse(MenuViewModel paramMenuViewModel, MenuAndMenuItemResponse paramMenuAndMenuItemResponse, Continuation paramContinuation)
  {
    Object localObject = CoroutineLauncher.launch(paramMenuViewModel, null, null, new MenuResponseHandler(paramMenuViewModel, paramMenuAndMenuItemResponse, null), 3).join(paramContinuation);
    return localObject != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : localObject;
  }
  
  /**
   * Cancels the job in the slot and replaces it with a task for the given menu id.
   */
  public static final void launchMenuJob(MenuViewModel paramMenuViewModel, long paramLong)
  {
    Job localJob = paramMenuViewModel.getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    paramMenuViewModel.setNewJob(CoroutineLauncher.launch(paramMenuViewModel, null, null, new MenuIdTask(paramMenuViewModel, paramLong, null), 3));
  }
  
  /**
   * Uses the same cancel-then-replace rule as launchMenuJob, for one menu item.
   */
  public final void launchMenuItemJob(MenuItemDto paramMenuItemDto, long paramLong)
  {
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    setNewJob(CoroutineLauncher.launch(this, null, null, new MenuItemTask(this, paramLong, paramMenuItemDto, null), 3));
  }
  
  public final void loadMenu()
  {
    setNewJob(CoroutineLauncher.launch(this, null, null, new NavigationLoadStarter(this, null), 3));
  }
  
  @Override
  public final void onCleared()
  {
    // The parent is cleared first, and then the job still held in the slot is cancelled.
    super.onCleared();
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
  }
  
  /**
   * Cancels the job in the slot and replaces it with a LoadMenuItemsTask.
   */
  public final void resetMenu()
  {
    Job localJob = getNewJob();
    if (localJob != null) {
      localJob.cancel(null);
    }
    setNewJob(CoroutineLauncher.launch(this, null, null, new LoadMenuItemsTask(this, null, null), 3));
  }
  
  public final void syncMenu()
  {
    setNewJob(CoroutineLauncher.launch(this, null, null, new ReadMenuStateOnIo(this, null), 3));
  }
}
