package app.settings;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDtoKt;
import ir.lanrodor.core.model.NordeNo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Two-argument suspend block that ignores its incoming NordeNoDto. It always returns the DTO
 * mapped from the captured hours.
 */
public final class NordeNoMapper extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final NordeNo hours;

   public NordeNoMapper(NordeNo hours, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.hours = hours;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
      return new NordeNoMapper(this.hours, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // value must be an NordeNoDto or the cast throws, even though create discards it.
      return ((NordeNoMapper)this.create((NordeNoDto)value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      return NordeNoDtoKt.mapToNordeNoDto(this.hours);
   }
}
