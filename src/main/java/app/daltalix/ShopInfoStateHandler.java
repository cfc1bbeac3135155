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

/**
 * Reacts to a save result. It toggles the loading indicator, handles the meta, then shows a toast
 * and leaves the screen.
 */
public final class ShopInfoStateHandler extends mf.i_2 implements rf.c_2 {
   public Object state;
   public final UpdateDaltaLixFragment fragment;

   public ShopInfoStateHandler(UpdateDaltaLixFragment fragment, kf.e_2 $completion) {
      super(2, $completion);
      this.fragment = fragment;
   }

   @Override
   public final kf.e_2 create(Object value, kf.e_2 $completion) {
      ShopInfoStateHandler handler = new ShopInfoStateHandler(this.fragment, $completion);
      handler.state = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      // Unlike the sibling handlers, this returns invokeSuspend's own result.
      return ((ShopInfoStateHandler)this.create((Result)value, (kf.e_2)$completion)).invokeSuspend(gf.r_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
      o4.b_2.H($result);
      Result resultState = (Result)this.state;
      // The loading indicator is shown only for LoadingResult. Every other result hides it.
      DialogHelper.showLoading(this.fragment, resultState instanceof LoadingResult);
      gf.r_2 unit = gf.r_2.a;
      if (resultState instanceof SuccessResult) {
         ShopInfo result = (ShopInfo)resultState.data;
         String message = null;
         // A null return means no toast and no navigation. Both true and false lead to the toast
         // and the call below.
         Boolean state = DialogHelper.handleMeta(this.fragment, result != null ? result.getMeta() : null);
         if (state != null) {
            boolean variant = state;
            int toastBase = ToastBase.DURATION_SHORT;
            Context context = this.fragment.requireContext();
            ShopInfo shopInfo = (ShopInfo)resultState.data;
            if (shopInfo != null) {
               Meta meta = shopInfo.getMeta();
               if (meta != null) {
                  message = meta.getMessage();
               }
            }
            // message stays null when shopInfo or its meta is null, and is passed as it is.
            MenuReplyKind.makeToast(context, message, 0, 24).show();
            // Runs after the toast for either Boolean outcome.
            gi.b0_2.T(this.fragment).p();
         }
      }
      return unit;
   }
}
