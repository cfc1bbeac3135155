/*
 * Reacts to each Result emitted by the reverse-geocode lookup of the location screen. It raises
 * the fragment's loading flag while a LoadingResult is current. On success it writes the display
 * name of the first found location into the address view. create makes a new instance for each
 * emission that carries the value in result, and invoke runs it straight through invokeSuspend.
 */
package app.sales.location;

import android.widget.TextView;

import app.contacts.MessageBundle;
import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location.SelectLocationAndServiceDistanceFragment;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocationData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

// Handles address lookup results: toggles the loading state and shows the first found location's name.
public final class FoundLocationCollector extends SuspendLambda implements Function2 {
 /**
  * Holds the emitted Result for this run; create sets it and invokeSuspend casts it back to
  * Result.
  */
 public Object result;
 public final SelectLocationAndServiceDistanceFragment fragment;
 public FoundLocationCollector(SelectLocationAndServiceDistanceFragment frg, Continuation continuation){
     super(2, continuation);
  this.fragment=frg;
     }
     @Override
     public final Continuation create(final Object obj, Continuation continuation) {
      final FoundLocationCollector foundLocationCollector = new FoundLocationCollector(fragment,continuation);
      foundLocationCollector.result = obj;
      return foundLocationCollector;
     }

     @Override
     public final Object invoke(Object obj, Object obj2) {
      // invoke always returns Unit, whatever invokeSuspend returns.
      FoundLocationCollector foundLocationCollector = (FoundLocationCollector) create((Result) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      foundLocationCollector.invokeSuspend(unit);
      return unit;
     }

     @Override
     public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.rethrowFailure(obj);
      Result result = (Result) this.result;
      SelectLocationAndServiceDistanceFragment fragment=this.fragment;
      // The flag is true only for a LoadingResult and false for success or error results.
      DialogHelper.showLoading(fragment,result instanceof LoadingResult);
      if (result instanceof SuccessResult) { SuccessResult successResult = (SuccessResult) result;
       FoundLocationData foundLocationData=(FoundLocationData) successResult.data;
       FoundLocation foundLocation;
       // A null data object, a null list or an empty list each leave foundLocation null, so the
       // address view keeps its current text.
       if(foundLocationData!=null) {
        List<FoundLocation> data = foundLocationData.getData();
        if (data != null) {
         foundLocation=(FoundLocation) CollectionsKt.firstOrNull(data);
        }else foundLocation=null;
       } else
        foundLocation=null;

       if (foundLocation!=null){
        MessageBundle binding=fragment.binding;
        // Throws if the fragment's binding is null when a success arrives.
        Intrinsics.checkNotNull(binding);
          ((TextView) binding.addressView).setText(foundLocation.getDisplay_name());
          }
        }else if (result instanceof ErrorResult) {
     }
       // An ErrorResult gets no handling beyond the loading flag above.
       return Unit.INSTANCE;
  }

 }
