/*
 * Keeps the auto-reply screen's state: a status that starts as DISABLE, a channel of one-time
 * events read through eventFlow, and a use-case container. The constructor launches an
 * ActiveAutoReplyLoader in the view-model scope right away. Each updateAutoReply call launches its
 * own ActiveAutoReplySaver. getActiveAutoReply hands back the container's flow of the active
 * auto-reply.
 */
package app.autoreply2;

import autoreply.usecase.ActiveAutoReplyUseCaseContainer;

import kotlinx.coroutines.channels.ChannelKt;

import heartbeat.Utils;

import kotlinx.coroutines.channels.Channel;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto;
import ir.lanrodor.core.model.PropertiesValue;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.BuildersKt;

import base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

public final class AutoReplyViewModel
  extends BaseViewModel
{
  public final Flow eventFlow;
  public PropertiesValue status;
  public final Channel events;
  public final ActiveAutoReplyUseCaseContainer useCase;
  
  public AutoReplyViewModel(Utils paramUtils, ActiveAutoReplyUseCaseContainer paramActiveAutoReplyUseCaseContainer)
  {
    super(paramUtils);
    useCase = paramActiveAutoReplyUseCaseContainer;
    status = PropertiesValue.DISABLE;
    // Capacity 0 makes this a rendezvous channel: a send suspends until a collector of eventFlow
    // takes the value, so nothing is held while no one collects.
    events = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    // receiveAsFlow gives each event to one collector only, so two collectors split the events
    // between them instead of both seeing every one.
    eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(events);
    // Runs in viewModelScope, so loading starts as soon as the model exists and stops when the
    // view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActiveAutoReplyLoader(this, null));
  }
  
  public final void updateAutoReply(ActiveAutoReplyDto paramActiveAutoReplyDto)
  {
    // Earlier saves are not cancelled, so two quick calls run two savers side by side.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActiveAutoReplySaver(this, paramActiveAutoReplyDto, null));
  }
  
  public final Flow<ir.lanrodor.core.model.ActiveAutoReply> getActiveAutoReply()
  {
    return useCase.getActiveAutoReplyUseCase.invoke();
  }

  public final void setStatus(PropertiesValue paramPropertiesValue)
  {
    status = paramPropertiesValue;
  }
}
