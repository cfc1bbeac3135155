/*
 * Suspend lambda that logs the menu-item list it receives at info level under the tag "DevLog",
 * then returns Unit without suspending.
 */
package app.menu2;

import android.util.Log;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class MenuItemsLogger
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public Object menuItems;
  
  public MenuItemsLogger(int paramInt, Continuation paramContinuation)
  {
    super(paramInt, paramContinuation);
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    // The arity is always 2, whatever int this instance was built with, and the list is bound to
    // the new instance.
    MenuItemsLogger localMenuItemsLogger = new MenuItemsLogger(2, paramContinuation);
    localMenuItemsLogger.menuItems = paramObject;
    return localMenuItemsLogger;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    MenuItemsLogger localMenuItemsLogger = (MenuItemsLogger)create((List)paramObject1, (Continuation)paramObject2);
    Unit localUnit = Unit.INSTANCE;
    // The result of invokeSuspend is dropped and Unit returned directly. That holds only because
    // invokeSuspend never suspends.
    localMenuItemsLogger.invokeSuspend(localUnit);
    return localUnit;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    Object localObject = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(paramObject);
    List localList = (List)menuItems;
    // The list is formatted with its toString, so a large list makes one long log line, and a null
    // list prints "null".
    Log.i("DevLog", "getMenuWithMenuItems: " + localList);
    return Unit.INSTANCE;
  }
}
