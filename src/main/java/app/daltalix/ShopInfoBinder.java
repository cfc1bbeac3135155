/*
 * A suspend lambda that receives a Result. On success with non-null ShopInfo and data, it fills
 * the fragment's form from that data: the logo image, the text fields, the shop-type radio buttons
 * and four switches. Results that are not SuccessResult do nothing. After any success, even one
 * with null info or null data, it marks the fragment's view model as loaded. create stores the
 * Result in state, and invoke runs the new instance at once, ignoring what invokeSuspend returns.
 */
package app.daltalix;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import databinding.ProvinceRemoveAction;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;
import ir.lanrodor.core.model.ShopTypeEnum;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import util.result.Result;
import util.result.SuccessResult;

public final class ShopInfoBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public Object state;
   public final UpdateDaltaLixFragment fragment;

   public ShopInfoBinder(UpdateDaltaLixFragment fragment, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      ShopInfoBinder binder = new ShopInfoBinder(this.fragment, $completion);
      binder.state = value;
      return binder;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      ShopInfoBinder binder = (ShopInfoBinder)this.create((Result)value, (kotlin.coroutines.Continuation)$completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      binder.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // state holds the Result passed to create. Any Result other than SuccessResult skips all
      // work, including setting the loaded flag.
      Result resultState = (Result)this.state;
      if (resultState instanceof SuccessResult) {
         ShopInfo shopInfo = (ShopInfo)resultState.data;
         if (shopInfo != null) {
            ShopInfoData data = shopInfo.getData();
            if (data != null) {
               ProvinceRemoveAction binding = this.fragment.binding;
               kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
               String selectedLogo = this.fragment.selectedLogo;
               boolean defaultChecked = false;
               // The server logo is applied only while selectedLogo is null. After the image is
               // removed, selectedLogo is "" rather than null, so a later success does not reload
               // the server logo.
               if (selectedLogo == null) {
                  String logoLink = data.getLogoLink();
                  if (logoLink != null && !kotlin.text.StringsKt.isBlank(logoLink)) {
                     // Any exception in this block, such as malformed Base64, is swallowed. By
                     // then defaultLogo is already set, and the image view keeps whatever it
                     // showed before.
                     try {
                        // The logo link is stored in defaultLogo and decoded as Base64 with
                        // default flags; it is treated as Base64 text and is never fetched as a
                        // URL.
                        byte[] logoBytes = Base64.decode(this.fragment.defaultLogo = data.getLogoLink(), 0);
                        // Glide loads the decoded bytes as a bitmap into logoImage. The
                        // placeholder drawable shows while loading and on error.
                        RequestManager manager = Glide.with(this.fragment.requireContext());
                        ((RequestBuilder)((RequestBuilder)manager
                                .asBitmap().load(logoBytes)
                                .placeholder(R.drawable.ic_shop_logo_place_holder))
                                .error(R.drawable.ic_shop_logo_place_holder)).into((AppCompatImageView)binding.logoImage);
                     } catch (Exception ignored) {
                     }
                  }
               }

               ((EditText)binding.shopNameInput).setText((CharSequence)data.getName());
               ((EditText)binding.phoneInput).setText((CharSequence)data.getPhone());
               // A getter that returns null passes null to setText, and a TextView shows null as
               // empty text.
               binding.mobileInput.setText((CharSequence)data.getMobile());
               ((EditText)binding.addressInput).setText((CharSequence)data.getAddress());
               ((EditText)binding.telegramInput).setText((CharSequence)data.getTelegramLink());
               binding.instagramInput.setText((CharSequence)data.getInstagramLink());
               binding.baleInput.setText((CharSequence)data.getBaleLink());
               ((EditText)binding.whatsappInput).setText((CharSequence)data.getWhatsappLink());
               ((EditText)binding.sellConditionInput).setText((CharSequence)data.getSellCondition());
               ((EditText)binding.welcomeInput).setText((CharSequence)data.getWellcomeText());
               ((EditText)binding.goodbyeInput).setText((CharSequence)data.getGoodbyeText());
               Integer shopType = data.getShopType();
               int physicalType = ShopTypeEnum.Physical.getType();
               // Only an exact match with ShopTypeEnum.Physical's type checks the physical radio
               // button. A null type or any other type code checks the digital one.
               boolean isPhysical = shopType != null && shopType.intValue() == physicalType;

               RadioButton shopTypeRadioButton;
               if (isPhysical) {
                  shopTypeRadioButton = (RadioButton)binding.physicalRadio;
               } else {
                  shopTypeRadioButton = (RadioButton)binding.digitalRadio;
               }

               shopTypeRadioButton.setChecked(true);
               SwitchCompat switchView = (SwitchCompat)binding.sendSmsSwitch;
               Boolean flag = data.getSendSmsChangeStatus();
               // All four switches follow the same rule: a null flag unchecks the switch because
               // defaultChecked is false, and otherwise the switch takes the flag's value. For
               // example, getAskMobileNo() returning null turns askMobileSwitch off even if it was
               // on.
               boolean checked = defaultChecked;
               if (flag != null) {
                  checked = flag;
               }

               switchView.setChecked(checked);
               switchView = (SwitchCompat)binding.askMobileSwitch;
               flag = data.getAskMobileNo();
               checked = defaultChecked;
               if (flag != null) {
                  checked = flag;
               }

               switchView.setChecked(checked);
               switchView = (SwitchCompat)binding.askPostalSwitch;
               flag = data.getAskPostalCode();
               checked = defaultChecked;
               if (flag != null) {
                  checked = flag;
               }

               switchView.setChecked(checked);
               switchView = (SwitchCompat)binding.sendInvoiceSwitch;
               flag = data.getSendInvoice();
               checked = defaultChecked;
               if (flag != null) {
                  checked = flag;
               }

               switchView.setChecked(checked);
            }
         }

         int companion = UpdateDaltaLixFragment.Companion;
         // This is set after binding, so when data was present, loaded reads true only once the
         // form has been filled.
         this.fragment.getViewModel().loaded = true;
      }

      return kotlin.Unit.INSTANCE;
   }
}
