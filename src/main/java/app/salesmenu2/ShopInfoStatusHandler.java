/*
 * Handles a Result whose data is a ShopInfo, acting on the status code in its meta. invoke copies
 * this object through create with the incoming Result in value, then runs invokeSuspend. For a
 * SuccessResult, code "200" reloads the sales menu and may show an information dialog, "300" opens
 * the essential settings screen, "301" opens the purchase screen with a toast, and any other or
 * missing code shows the meta message as a toast. An ErrorResult sets the switch to inactive
 * through updateSwitch(false, false); other results are ignored.
 */
package app.salesmenu2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.datastore.mapper.CaseDispatchLambda;
import app.dialog.DecaDialog;
import app.dialog.DialogType;
import androidx.navigation.NavController;
import app.ui.toast.ToastBase;
import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;


import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.SalesMenuHomeFragment;
import ir.lanrodor.core.model.PropertiesValue;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.Result;
import util.result.SuccessResult;

import toast.MenuReplyKind;

public final class ShopInfoStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SalesMenuHomeFragment fragment;

    /**
     * Result handed in through create.
     */
    public Object value;

    public ShopInfoStatusHandler(SalesMenuHomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShopInfoStatusHandler shopInfoStatusHandler = new ShopInfoStatusHandler(this.fragment, completion);
        shopInfoStatusHandler.value = value;
        return shopInfoStatusHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShopInfoStatusHandler create = (ShopInfoStatusHandler) create((Result) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        String message2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        Result result2 = (Result) this.value;
        boolean z = result2 instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        SalesMenuHomeFragment salesMenuHomeFragment = this.fragment;
        if (z) {
            // Toast text; stays empty when the reply has no meta message.
            String str = "";
            ShopInfo shopInfo = (ShopInfo) result2.data;
            Meta meta = shopInfo != null ? shopInfo.getMeta() : null;
            String code = meta != null ? meta.getCode() : null;
            if (code != null) {
                // string switch on the meta code: "200", "300", "301"
                switch (code.hashCode()) {
                    // A matching hash only narrows the case; the equals check decides, and a
                    // string with the same hash but other text breaks out to the generic toast
                    // below. For example "200" hashes to 50·31² + 48·31 + 48 = 49586.
                    case 49586:
                        if (code.equals("200")) {
                            DialogType dialogType = DialogType.INFO;
                            int i0 = SalesMenuHomeFragment.INITIAL_VALUE;
                            // Refreshes the whole sales menu before deciding on the dialog.
                            salesMenuHomeFragment.getViewModel().loadSalesMenu();
                            // The dialog appears only when the stored auto-reply type is DISABLE
                            // and the reply reports the shop as active; type DISABLE with isActive
                            // true shows it, while isActive false or missing data shows nothing.
                            if (salesMenuHomeFragment.propertiesValue == PropertiesValue.DISABLE) {
                                ShopInfo shopInfo2 = (ShopInfo) result2.data;
                                ShopInfoData data = shopInfo2 != null ? shopInfo2.getData() : null;
                                if (data != null && data.isActive()) {
                                    DecaDialog decaDialog = new DecaDialog(salesMenuHomeFragment.requireContext(), dialogType, false, 12);
                                    int imgSalesMenu = R.drawable.img_sales_menu;

                                    ImageView imageView = decaDialog.dialogImage;
                                    // Loads the sales menu picture into the dialog's image view
                                    // with Glide and makes it visible.
                                    Glide.with(imageView.getContext()).load(imgSalesMenu).into(imageView);
                                    imageView.setVisibility(View.VISIBLE);

                                    decaDialog.setOkListener(new CaseDispatchLambda(11, salesMenuHomeFragment));
                                    String string = salesMenuHomeFragment.getString(R.string.i_got_it);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                                    DialogType dialogType2 = decaDialog.dialogType;
                                    // An unset dialogType throws
                                    // UninitializedPropertyAccessException here rather than
                                    // failing later.
                                    if (dialogType2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dialogType");
                                        throw null;
                                    }
                                    // For any dialog type other than PROGRESSBAR, the OK button
                                    // gets the i_got_it string, becomes visible and keeps its
                                    // letter case as written.
                                    if (dialogType2 != DialogType.PROGRESSBAR) {
                                        TextView textView = decaDialog.getBtOk();
                                        textView.setText(string);
                                        textView.setVisibility(View.VISIBLE);
                                        textView.setAllCaps(false);
                                    }
                                    String string2 = salesMenuHomeFragment.getString(R.string.attention);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    decaDialog.setTitle(string2);
                                    String string3 = salesMenuHomeFragment.getString(R.string.enable_sales_menu_dialog_message);
                                    decaDialog.setMessage(string3);
                                    decaDialog.show();
                                }
                            }
                            // Returns here so a "200" reply never reaches the generic toast.
                            return unit;
                        }
                        break;
                    case 50547:
                        if (code.equals("300")) {
                            // Passes the shopInfo that ShopNameHandler stores on the fragment,
                            // which can be null.
                            NavController navigator = NavHostFragment.findNavController(salesMenuHomeFragment);
                            ShopInfoData shopInfoData = salesMenuHomeFragment.shopInfo;
                            ShopEssentialSettingsAction directions = new ShopEssentialSettingsAction(shopInfoData);
                            navigator.navigate(directions);
                            // Sets the switch to the inactive value, matching how ShopNameHandler
                            // passes false for an inactive shop.
                            salesMenuHomeFragment.updateSwitch(false, false);
                            return unit;
                        }
                        break;
                    case 50548:
                        if (code.equals("301")) {
                            // Navigates straight to the purchase destination with no arguments or
                            // options.
                            NavHostFragment.findNavController(salesMenuHomeFragment)
                                    .navigate(R.id.purchaseFragment, null, null);

                            int i = ToastBase.DURATION_SHORT;
                            Context requireContext = salesMenuHomeFragment.requireContext();
                            ShopInfo shopInfo3 = (ShopInfo) result2.data;
                            // Builds the toast text from the reply's meta message, keeping the
                            // empty default when any link is null.
                            if (shopInfo3 != null) {
                                Meta meta2 = shopInfo3.getMeta();
                                if (meta2 != null && (message2 = meta2.getMessage()) != null) {
                                    str = message2;
                                }
                            }
                            MenuReplyKind.makeToast(requireContext, str, 1, 24).show();

                            int i2 = SalesMenuHomeFragment.INITIAL_VALUE;
                            // The switch goes back to inactive, as in the "300" branch.
                            salesMenuHomeFragment.updateSwitch(false, false);
                            return unit;
                        }
                        break;
                }
            }

            // Generic path: a null ShopInfo or meta, a null code, or any code other than the three
            // above ends here with a toast of the meta message.
            int i3 = ToastBase.DURATION_SHORT;
            Context requireContext2 = salesMenuHomeFragment.requireContext();
            ShopInfo shopInfo4 = (ShopInfo) result2.data;
            if (shopInfo4 != null) {
                Meta meta3 = shopInfo4.getMeta();
                if (meta3 != null && (message = meta3.getMessage()) != null) {
                    str = message;
                }
            }
            MenuReplyKind.makeToast(requireContext2, str, 1, 24).show();

        } else {
            // Loading or any other non-error result changes nothing.
            if (!(result2 instanceof ErrorResult)) {
                return unit;
            }
            int i4 = SalesMenuHomeFragment.INITIAL_VALUE;
            // On an error the switch is set back to inactive.
            salesMenuHomeFragment.updateSwitch(false, false);
        }
        return unit;
    }
}
