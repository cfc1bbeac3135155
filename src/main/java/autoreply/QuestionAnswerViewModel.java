package autoreply;

import base.BaseViewModel;

import datasync.ReplyFlow;

import ir.lanrodor.core.model.QuestionAnswer;

import ji.d0_2;
import ji.e0_2;
import ji.i0_2;
import ji.j0_2;
import ji.x_2;
import ji.y_2;

import app.questionanswer3.QuestionAnswerContainer;

import result.LoadingState;

import heartbeat.Utils;

public final class QuestionAnswerViewModel extends BaseViewModel {
    public final ReplyFlow dataSyncContainer;
    public final y_2 dataSyncFlow;
    public final i0_2 dataSyncState;
    public final QuestionAnswerContainer questionAnswerContainer;
    public final y_2 questionAnswerFlow;
    public final i0_2 questionAnswerState;
    public final d0_2 eventState;
    public final x_2 eventFlow;
    public final x_2 syncCounterFlow;
    public final d0_2 syncCounterState;

    public QuestionAnswerViewModel(Utils utils, QuestionAnswerContainer questionAnswerContainer2, ReplyFlow replyFlow) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionAnswerContainer2, "questionAnswerContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyFlow, "dataSyncContainer");
        this.questionAnswerContainer = questionAnswerContainer2;
        this.dataSyncContainer = replyFlow;
        // Every state is created and its flow assigned before the fetch starts, because the action
        // receives this.
        this.questionAnswerState = j0_2.a(null);
        this.questionAnswerFlow = new y_2(this.questionAnswerState);
        j0_2.a(new QuestionAnswer(0L, null, null, false, 15, null));
        j0_2.a(LoadingState.INSTANCE);
        this.dataSyncState = j0_2.a(null);
        this.dataSyncFlow = new y_2(this.dataSyncState);
        // Both event and counter streams start at 0; their third arguments differ (6 versus 7).
        this.eventState = e0_2.a(0, null, 6);
        this.eventFlow = new x_2(this.eventState);
        this.syncCounterState = e0_2.a(0, null, 7);
        this.syncCounterFlow = new x_2(this.syncCounterState);
        // The job is not stored, so it is never replaced or handed to c like jobs in other view
        // models.
        lk.f_2.n0(this, null, null, new FetchQuestionAnswersLauncher(this, null), 3);
    }
}
