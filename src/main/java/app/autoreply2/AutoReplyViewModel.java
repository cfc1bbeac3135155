package app.autoreply2;

import autoreply.usecase.ActiveAutoReplyUseCaseContainer;

import gi.AndroidUtils;

import heartbeat.Utils;

import ii.SharedFlowType;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto;
import ir.lanrodor.core.model.PropertiesValue;

import ji.ReceiveFlow;

import lk.CoroutineLauncher;

import q8.BaseViewModel;

import xf.CoroutineScopes;

/**
 * status starts as DISABLE, and setStatus is the only method here that changes it.
 */
public final class AutoReplyViewModel
  extends BaseViewModel
{
  public final ReceiveFlow eventFlow;
  public PropertiesValue status;
  public final SharedFlowType events;
  public final ActiveAutoReplyUseCaseContainer useCase;
  
  public AutoReplyViewModel(Utils paramUtils, ActiveAutoReplyUseCaseContainer paramActiveAutoReplyUseCaseContainer)
  {
    super(paramUtils);
    useCase = paramActiveAutoReplyUseCaseContainer;
    status = PropertiesValue.DISABLE;
    events = AndroidUtils.createChannel(0, null, 7);
    // eventFlow reads from the events channel, so collectors see what is sent to that channel.
    eventFlow = AndroidUtils.receiveAsFlow(events);
    // Loading starts as soon as the view model is built and runs in the view model scope, so it
    // ends when the view model is cleared.
    CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(this), null, null, new ActiveAutoReplyLoader(this, null), 3);
  }
  
  public final void updateAutoReply(ActiveAutoReplyDto paramActiveAutoReplyDto)
  {
    // Each call launches a separate save; this method does not cancel or order these saves against
    // each other.
    CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(this), null, null, new ActiveAutoReplySaver(this, paramActiveAutoReplyDto, null), 3);
  }
  
  public final void setStatus(PropertiesValue paramPropertiesValue)
  {
    status = paramPropertiesValue;
  }
}
