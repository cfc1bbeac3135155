/*
 * Reacts to each shop info Result on the location screen. A LoadingResult raises the fragment's
 * loading flag. A success passes the response meta to DialogHelper.handleMeta and shows its
 * message; when the response has data, it navigates on with that shop. As with the address
 * collector, each emission gets its own instance through create, and invoke runs it to the end at
 * once.
 */
package app.sales.location;

import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location.SelectLocationAndServiceDistanceFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import v4.DialogHelper;

import toast.MenuReplyKind;

// Handles shop info results: toggles the loading state, shows the returned message and navigates on success.
public final class ShopInfoCollector extends SuspendLambda implements Function2 {
    public Object result;
    public final SelectLocationAndServiceDistanceFragment fragment;
     public ShopInfoCollector(SelectLocationAndServiceDistanceFragment frg, Continuation continuation){
        super(2, continuation);
         this.fragment=frg;
     }
    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        final ShopInfoCollector shopInfoCollector = new ShopInfoCollector(fragment,continuation);
        shopInfoCollector.result = obj;
        return shopInfoCollector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
        // Unlike FoundLocationCollector.invoke, this returns whatever invokeSuspend returns, which
        // is always Unit.
        return ((ShopInfoCollector) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
       }

        @Override
        public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result result = (Result) this.result;
        SelectLocationAndServiceDistanceFragment fragment=this.fragment;
        // The flag is true only while a LoadingResult is current.
        DialogHelper.showLoading(fragment,result instanceof LoadingResult);
        if (result instanceof SuccessResult) {
              ShopInfo shopInfo=(ShopInfo)result.data;
              Boolean booleanValueOf=DialogHelper.handleMeta(fragment,shopInfo !=null?shopInfo.getMeta() : null);
              // A null from handleMeta ends the run with no message and no navigation.
              if(booleanValueOf ==null)return Unit.INSTANCE;
              // The value is not read, so true and false both go on to the message.
              booleanValueOf.booleanValue();
              Meta meta;
              // The message is null when the response or its meta is null, and it is passed to the
              // toast unchanged.
              String message = shopInfo != null && (meta = shopInfo.getMeta()) != null ? meta.getMessage() : null;
              MenuReplyKind.create(fragment.requireContext(), message,0,28).show();
             // Navigation to ShopInfoDirections happens only when the response carries data.
             if((shopInfo!=null?shopInfo.getData() : null) !=null) {
                 NavController viewTask = NavHostFragment.findNavController(fragment);
                 ShopInfoData data = shopInfo != null ? shopInfo.getData() : null;
                 Intrinsics.checkNotNull(data);
                 viewTask.navigate(new ShopInfoDirections(data));
             }
        }else if (result instanceof ErrorResult) {
        }
            // An ErrorResult, like any other non-success kind, only sets the loading flag.
            return Unit.INSTANCE;
              }

}
