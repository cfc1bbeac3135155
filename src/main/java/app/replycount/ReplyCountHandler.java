/*
 * A suspend lambda that takes a ReplyCount and, on each run, launches a LaunchUpdateReplyCountJob
 * on the view model with the count as a long. It does not wait for that job: invoke returns Unit
 * once the launch is made, so values that arrive quickly start overlapping jobs.
 */
package app.replycount;

import ir.lanrodor.core.model.ReplyCount;

public final class ReplyCountHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object replyCount;
   public final ReplyCountViewModel viewModel;

   public ReplyCountHandler(ReplyCountViewModel viewModel, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      ReplyCountHandler handler = new ReplyCountHandler(this.viewModel, $completion);
      handler.replyCount = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      // The value must be a ReplyCount, or the cast fails.
      ReplyCountHandler handler = (ReplyCountHandler)this.create((ReplyCount)value, (kotlin.coroutines.Continuation)$completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // getReplyCount is called without a null check, so a null value throws here.
      ReplyCount value = (ReplyCount)this.replyCount;
      // getReplyCount's value is passed on unchanged to the job that sends it to the server.
      long count = value.getReplyCount();
      ReplyCountViewModel viewModel = this.viewModel;
      kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchUpdateReplyCountJob(viewModel, count, null));
      return kotlin.Unit.INSTANCE;
   }
}
