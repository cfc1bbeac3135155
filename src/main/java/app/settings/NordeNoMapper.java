package app.settings;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NordeNoDtoKt;
import ir.lanrodor.core.model.NordeNo;

import mf.i_2;

/**
 * Two-argument suspend block that ignores its incoming NordeNoDto. It always returns the DTO
 * mapped from the captured hours.
 */
public final class NordeNoMapper extends i_2 implements rf.c_2 {
   public final NordeNo hours;

   public NordeNoMapper(NordeNo hours, kf.e_2 continuation) {
      super(2, continuation);
      this.hours = hours;
   }

   @Override
   public final kf.e_2 create(Object p1, kf.e_2 continuation) {
      return new NordeNoMapper(this.hours, continuation);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // value must be an NordeNoDto or the cast throws, even though create discards it.
      return ((NordeNoMapper)this.create((NordeNoDto)value, (kf.e_2)continuation)).invokeSuspend(gf.r_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
      o4.b_2.H(result);
      return NordeNoDtoKt.mapToNordeNoDto(this.hours);
   }
}
