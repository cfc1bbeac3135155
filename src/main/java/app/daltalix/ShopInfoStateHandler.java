/*
 * A suspend lambda run for each shop-info Result. It shows the loading indicator exactly while the
 * Result is a LoadingResult. On success it passes the response's Meta, or null, to
 * DialogHelper.handleMeta. When handleMeta returns non-null, it shows a toast with the meta
 * message and navigates up from the fragment. invoke returns the value of invokeSuspend directly.
 */
package app.daltalix;

import android.content.Context;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import toast.MenuReplyKind;

import app.ui.toast.ToastBase;

import v4.DialogHelper;

import androidx.navigation.fragment.NavHostFragment;
public final class ShopInfoStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object state;
   public final UpdateDaltaLixFragment fragment;

   public ShopInfoStateHandler(UpdateDaltaLixFragment fragment, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      ShopInfoStateHandler handler = new ShopInfoStateHandler(this.fragment, $completion);
      handler.state = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      return ((ShopInfoStateHandler)this.create((Result)value, (kotlin.coroutines.Continuation)$completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      Result resultState = (Result)this.state;
      // This runs for every Result, so a success or any other kind also turns the loading
      // indicator off.
      DialogHelper.showLoading(this.fragment, resultState instanceof LoadingResult);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      if (resultState instanceof SuccessResult) {
         ShopInfo result = (ShopInfo)resultState.data;
         String message = null;
         Boolean state = DialogHelper.handleMeta(this.fragment, result != null ? result.getMeta() : null);
         // A null return from handleMeta skips both the toast and the navigation.
         if (state != null) {
            boolean variant = state;
            int toastBase = ToastBase.DURATION_SHORT;
            // requireContext throws if the fragment is no longer attached, so the toast and the
            // navigation both need a live fragment.
            Context context = this.fragment.requireContext();
            ShopInfo shopInfo = (ShopInfo)resultState.data;
            if (shopInfo != null) {
               Meta meta = shopInfo.getMeta();
               if (meta != null) {
                  message = meta.getMessage();
               }
            }
            // message stays null when ShopInfo or its Meta is missing, and makeToast receives it
            // unchanged.
            MenuReplyKind.makeToast(context, message, 0, 24).show();
            NavHostFragment.findNavController(this.fragment).navigateUp();
         }
      }
      return unit;
   }
}
