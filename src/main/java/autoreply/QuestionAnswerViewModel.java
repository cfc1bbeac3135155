/*
 * Backs the question-and-answer screen with state flows for the current answers and sync data, and
 * shared flows for one-off events and sync counts. Building the view model creates every flow and
 * then launches FetchQuestionAnswersLauncher in the view model's own scope.
 * SaveQuestionAnswerCoroutine also launches insert jobs in this scope, so those jobs share its
 * lifetime.
 */
package autoreply;

import base.BaseViewModel;

import datasyncdomain.ReplyFlow;

import ir.lanrodor.core.model.QuestionAnswer;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.questionanswer3.QuestionAnswerContainer;

import result.LoadingState;

import heartbeat.Utils;

public final class QuestionAnswerViewModel extends BaseViewModel {
    public final ReplyFlow dataSyncContainer;
    public final StateFlow dataSyncFlow;
    public final MutableStateFlow dataSyncState;
    public final QuestionAnswerContainer questionAnswerContainer;
    public final StateFlow questionAnswerFlow;
    /**
     * Starts as null; collectors of questionAnswerFlow see null until a value is written.
     */
    public final MutableStateFlow questionAnswerState;
    public final MutableSharedFlow eventState;
    public final SharedFlow eventFlow;
    public final SharedFlow syncCounterFlow;
    public final MutableSharedFlow syncCounterState;

    public QuestionAnswerViewModel(Utils utils, QuestionAnswerContainer questionAnswerContainer2, ReplyFlow replyFlow) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionAnswerContainer2, "questionAnswerContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyFlow, "dataSyncContainer");
        this.questionAnswerContainer = questionAnswerContainer2;
        this.dataSyncContainer = replyFlow;
        this.questionAnswerState = StateFlowKt.MutableStateFlow(null);
        this.questionAnswerFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.questionAnswerState);
        StateFlowKt.MutableStateFlow(new QuestionAnswer(0L, "", "", false));
        StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        // Also null at first, so dataSyncFlow collectors must handle null.
        this.dataSyncState = StateFlowKt.MutableStateFlow(null);
        this.dataSyncFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.dataSyncState);
        // No replay and no buffer: emit suspends until every current subscriber takes the value.
        // When there are no subscribers, the value is dropped, so late collectors never see past
        // events.
        this.eventState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventState);
        // Same rendezvous setup as eventState: a counter emitted while nobody collects is lost.
        this.syncCounterState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.syncCounterFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.syncCounterState);
        // Launched last, after every flow field is assigned, so the fetch job cannot see a field
        // that is still unset.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchQuestionAnswersLauncher(this, null));
    }
}
