/*
 * Suspend block that handles each shop-info Result for SelectPostalAreaTypeFragment. Only one case
 * changes anything: a SuccessResult whose ShopInfo and data are non-null, and whose meta
 * RequestHandling.handleRequest answers with a non-null Boolean. Then the radio button matching
 * the shop's authorizedAreaType is selected, the data is stored in fragment.shopInfo, and the four
 * area buttons get PostalAreaClickListener options 4 to 7. Every other Result returns Unit with
 * the fragment untouched.
 */
package navactions;

import android.view.View;
import android.widget.RadioButton;

import app.binding.FragmentSelectedProvincesBinding;
import util.result.Result;
import util.result.SuccessResult;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_postal_area_type.SelectPostalAreaTypeFragment;
import ir.lanrodor.core.enums.AuthorizedAreaType;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import v4.RequestHandling;

public final class ShopInfoCollector extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final SelectPostalAreaTypeFragment fragment;
    /**
     * The Result this instance handles, set by create for each new invocation.
     */
    public Object value;

   public ShopInfoCollector(SelectPostalAreaTypeFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
       // Each invoke builds a fresh instance holding its own value, so one call's value never
       // overwrites another's.
       ShopInfoCollector collector = new ShopInfoCollector(this.fragment, completion);
       collector.value = value;
       return collector;
    }

    @Override
    public Object invoke(Object value, Object completion) {
       // value must be a Result, or the cast throws ClassCastException.
       return ((ShopInfoCollector)create((Result)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
       // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit.
       kotlin.ResultKt.throwOnFailure(result);
       Result state = (Result)this.value;
       if (state instanceof SuccessResult) {
          ShopInfo response = (ShopInfo)state.value;
          if (response != null) {
              ShopInfoData shopInfo = response.getData();
              if (shopInfo != null) {
                  ShopInfo metaResponse = (ShopInfo) state.value;
                  Meta meta;
                  if (metaResponse != null) {
                      meta = metaResponse.getMeta();
                  } else {
                     meta = null;
                  }

                  Boolean handled = RequestHandling.handleRequest(fragment, meta);
                  // Only a null answer stops here: true and false both go on, since the Boolean
                  // itself is not used.
                  if (handled != null) {
                      handled.booleanValue();
                      Integer authorizedAreaType = shopInfo.getAuthorizedAreaType();
                      View radioButton;
                      // The type is tested against SelectedLocation, AllProvinces,
                      // AllProvincesExcept and OnlyTheseProvinces, in that order. For example, a
                      // value equal to AllProvincesExcept.getType() fails the first two tests and
                      // selects allProvincesExceptRadioButton. A null or unmatched value selects
                      // no button, yet shopInfo is still stored and the listeners are still
                      // attached.
                      if (authorizedAreaType == null || authorizedAreaType.intValue() != AuthorizedAreaType.SelectedLocation.getType()) {
                          int type = AuthorizedAreaType.AllProvinces.getType();
                          if (authorizedAreaType == null || authorizedAreaType.intValue() != type) {
                              type = AuthorizedAreaType.AllProvincesExcept.getType();
                              if (authorizedAreaType == null || authorizedAreaType.intValue() != type) {
                                  type = AuthorizedAreaType.OnlyTheseProvinces.getType();
                                  if (authorizedAreaType != null && authorizedAreaType.intValue() == type) {
                                      FragmentSelectedProvincesBinding areaBinding = fragment.binding;
                                      // checkNotNull throws if the fragment's view binding is null
                                      // at this point.
                                      Intrinsics.checkNotNull(areaBinding);
                                      radioButton = areaBinding.onlyTheseProvincesRadioButton;
                                      fragment.updateSelection(((RadioButton) radioButton).getId());
                                  }
                              } else {
                                  FragmentSelectedProvincesBinding areaBinding = fragment.binding;
                                  Intrinsics.checkNotNull(areaBinding);
                                  radioButton = areaBinding.allProvincesExceptRadioButton;
                                  fragment.updateSelection(((RadioButton) radioButton).getId());
                              }
                          } else {
                              FragmentSelectedProvincesBinding areaBinding = fragment.binding;
                              Intrinsics.checkNotNull(areaBinding);
                              radioButton = areaBinding.allProvincesRadioButton;
                              fragment.updateSelection(((RadioButton) radioButton).getId());
                          }
                      } else {
                          FragmentSelectedProvincesBinding areaBinding = fragment.binding;
                          Intrinsics.checkNotNull(areaBinding);
                          radioButton = areaBinding.selectedLocationRadioButton;
                          fragment.updateSelection(((RadioButton) radioButton).getId());
                      }
                      // Stored before the listeners go on, so a click on options 4 to 7, which
                      // reads fragment.shopInfo through checkNotNull, finds it set.
                      fragment.shopInfo = shopInfo;
                       final FragmentSelectedProvincesBinding binding = fragment.binding;
                       Intrinsics.checkNotNull(binding);

                      RadioButton allProvinces = (RadioButton) binding.allProvincesRadioButton;
                      // Option numbers map to types in PostalAreaClickListener: 4 AllProvinces, 5
                      // SelectedLocation, 6 AllProvincesExcept, and 7 OnlyTheseProvinces through
                      // its default branch. Each success replaces the previous listeners.
                      allProvinces.setOnClickListener(new PostalAreaClickListener(fragment, 4));

                      ((RadioButton) binding.selectedLocationRadioButton).setOnClickListener(new PostalAreaClickListener(fragment, 5));
                      ((RadioButton) binding.allProvincesExceptRadioButton).setOnClickListener(new PostalAreaClickListener(fragment, 6));
                      ((RadioButton) binding.onlyTheseProvincesRadioButton).setOnClickListener(new PostalAreaClickListener(fragment, 7));

                  }
              }
          }
       }

       // Returned on every path; nothing here suspends.
       return kotlin.Unit.INSTANCE;
    }
}
