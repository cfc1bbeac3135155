/*
 * A suspend lambda that takes an int string-resource id. Each run colours the fragment's errorText
 * red and shows a toast with that string. create copies the id into a fresh instance, and invoke
 * runs that instance straight away, so every value gets its own handler.
 */
package app.daltalix;

import databinding.ProvinceRemoveAction;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;

import toast.MenuReplyKind;

import app.ui.toast.ToastBase;

public final class ErrorToastHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public int messageRes;
   public final UpdateDaltaLixFragment fragment;

   public ErrorToastHandler(UpdateDaltaLixFragment fragment, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      ErrorToastHandler handler = new ErrorToastHandler(this.fragment, $completion);
      // The value is unboxed through Number, so it must be a Number; any other type fails the
      // cast.
      handler.messageRes = ((Number)value).intValue();
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      int messageRes = ((Number)value).intValue();
      ErrorToastHandler handler = (ErrorToastHandler)this.create(Integer.valueOf(messageRes), (kotlin.coroutines.Continuation)$completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // invoke ignores the value returned by invokeSuspend and always returns Unit.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      int messageRes = this.messageRes;
      ProvinceRemoveAction binding = this.fragment.binding;
      // The fragment's view binding must still exist when this runs, or checkNotNull throws.
      kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
      int errorColor = androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.red);
      binding.errorText.setTextColor(errorColor);
      int toastBase = ToastBase.DURATION_SHORT;
      // messageRes must be a valid string resource id, or getString throws.
      MenuReplyKind.makeToast(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(messageRes), 1, 24).show();
      return kotlin.Unit.INSTANCE;
   }
}
