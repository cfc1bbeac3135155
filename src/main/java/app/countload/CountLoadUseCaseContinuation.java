/*
 * Continuation for a suspended emit call on a MappingCollector. On resume it saves the result,
 * flags the label and calls emit again with itself, so emit can go on from its saved state.
 */
package app.countload;

import app.datastore.mapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountLoadUseCaseContinuation
  extends ContinuationImpl
{
  public Object result;
  public int label;
  public final MappingCollector useCase;
  
  public CountLoadUseCaseContinuation(MappingCollector paramMappingCollector, Continuation paramContinuation)
  {
    super(paramContinuation);
    useCase = paramMappingCollector;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    result = paramObject;
    // sign bit marks this call as a resumption
    label |= 0x80000000;
    return useCase.emit(null, this);
  }
}
