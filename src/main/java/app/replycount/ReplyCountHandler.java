package app.replycount;

import ir.lanrodor.core.model.ReplyCount;

/**
 * Coroutine body run once per incoming ReplyCount. It starts a fetch job on the view model and
 * does not wait for it.
 */
public final class ReplyCountHandler extends mf.i_2 implements rf.c_2 {
   public Object replyCount;
   public final ReplyCountViewModel viewModel;

   public ReplyCountHandler(ReplyCountViewModel viewModel, kf.e_2 $completion) {
      super(2, $completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kf.e_2 create(Object value, kf.e_2 $completion) {
      // Each invocation gets a fresh handler holding its own value, so concurrent values never
      // share replyCount.
      ReplyCountHandler handler = new ReplyCountHandler(this.viewModel, $completion);
      handler.replyCount = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      ReplyCountHandler handler = (ReplyCountHandler)this.create((ReplyCount)value, (kf.e_2)$completion);
      gf.r_2 unit = gf.r_2.a;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
      o4.b_2.H($result);
      ReplyCount value = (ReplyCount)this.replyCount;
      // getReplyCount's value is passed on unchanged as the replyId of the fetch job.
      long replyId = value.getReplyCount();
      ReplyCountViewModel viewModel = this.viewModel;
      // The handler returns Unit right after this launch call.
      lk.f_2.n0(viewModel, null, null, new LaunchFetchMessageJob(viewModel, replyId, null), 3);
      return gf.r_2.a;
   }
}
