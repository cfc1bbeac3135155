/*
 * Suspend lambda that takes a CountLoadAppDto and returns that DTO's copy built from the count of
 * the CountLoadApp captured at construction. The coroutine machinery calls create to bind the DTO
 * to a fresh instance, then invokeSuspend produces the copy without ever suspending.
 */
package app.countload;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.CountLoadAppDto;
import ir.lanrodor.core.model.CountLoadApp;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class CountLoadAppCopier
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public Object dto;
  public final CountLoadApp app;
  
  public CountLoadAppCopier(CountLoadApp paramCountLoadApp, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    app = paramCountLoadApp;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    CountLoadAppCopier localCountLoadAppCopier = new CountLoadAppCopier(app, paramContinuation);
    // The argument goes onto the new instance, not this one, so one captured app can serve many
    // DTOs.
    localCountLoadAppCopier.dto = paramObject;
    return localCountLoadAppCopier;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((CountLoadAppCopier)create((CountLoadAppDto)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    Object localObject = CoroutineSingletons.COROUTINE_SUSPENDED;
    CommonUtils.rethrowFailure(paramObject);
    // Nothing here suspends, so the copy is the lambda's result directly rather than a
    // COROUTINE_SUSPENDED marker.
    return ((CountLoadAppDto)dto).copy(app.getCount());
  }
}
