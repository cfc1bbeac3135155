/*
 * Routes a click to one of five actions chosen by the index given at construction: retrying from a
 * no-internet dialog, deleting a payment card, selecting a province, deleting a product unit, or
 * opening a map location. The owner, first and second fields hold the objects that action needs.
 * Each branch casts the three fields to its own types, checks them for null and then acts. The
 * values passed to the constructor must therefore match the types of the branch their index
 * selects, or the click fails with a ClassCastException.
 */
package app.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import util.ContextUtils;
import app.productunit.ProductUnitListener;
import app.productunit.ProductUnitViewHolder;
import app.provinces2.ProvinceAnimationListener;
import app.utils.CommonUtils;
import app.viewmodel.factory.CreditCardAdapter;
import app.viewmodel.factory.CreditCardViewHolder;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces.SelectedProvincesFragment;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData;
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnit;
import ir.lanrodor.core.model.remote.sales_menu.province.Province;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The three fields have no fixed meaning; their types and roles are set by the branch that
     * index picks, for example an Activity, a Dialog and a retry callback for index 0.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int index;

    public ActionClickListener(Object owner, Object first, Object second, int index) {
        this.index = index;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void onClick(View view) {

        // The index selects which click action this listener performs.
        switch (index) {
            case 0:
                Activity activity = (Activity) owner;
                Dialog dialog = (Dialog) first;
                Function0 onRetryButtonClick = (Function0) second;

                // Each Intrinsics check throws if its argument is null, so a listener built with a
                // null dependency fails on the click, not at construction.
                Intrinsics.checkNotNullParameter(activity, "$this_showNoInternetConnectionDialog");
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(onRetryButtonClick, "$onRetryButtonClick");

                // While the network is still down nothing happens, so the dialog stays open and
                // the user can tap again; only a restored connection closes it and runs the retry.
                if (ContextUtils.isNetworkAvailable(activity)) {
                    dialog.dismiss();
                    onRetryButtonClick.invoke();
                }
                break;

            case 1:
                CreditCardViewHolder creditCardViewHolder = (CreditCardViewHolder) owner;
                CreditCardAdapter creditCardAdapter = (CreditCardAdapter) first;
                PaymentMethodData paymentMethodData = (PaymentMethodData) second;
                // Read only so that the holder class is initialized.
                int cardHolderInit = CreditCardViewHolder.initTrigger;

                Intrinsics.checkNotNullParameter(creditCardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(creditCardAdapter, "this$1");
                Intrinsics.checkNotNullParameter(paymentMethodData, "$item");
                // The card's menu is updated before the adapter's delete callback receives the
                // item.
                creditCardViewHolder.updateMenuVisibility();
                creditCardAdapter.onDeleteClick.invoke(paymentMethodData);
                break;

            case 2:
                SelectedProvincesFragment selectedProvincesFragment = (SelectedProvincesFragment) owner;
                Function1 onProvinceClick = (Function1) first;
                Province province = (Province) second;
                // Read only so that the fragment class is initialized.
                int fragmentInit = SelectedProvincesFragment.initTrigger;

                Intrinsics.checkNotNullParameter(selectedProvincesFragment, "this$0");
                Intrinsics.checkNotNullParameter(onProvinceClick, "$onClick");
                Intrinsics.checkNotNullParameter(province, "$province");
                
                // A 50 ms fade from full opacity to transparent; the province callback is not
                // called here but is handed to ProvinceAnimationListener with the view, fragment
                // and province.
                Animation animNormal = new AlphaAnimation(1, 0);
                animNormal.setDuration(50);
                animNormal.setAnimationListener(new ProvinceAnimationListener(view, selectedProvincesFragment, province, onProvinceClick));

                Context requireContext = selectedProvincesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                // The animation, and with it the listener, starts only when a network is
                // available; otherwise the no-internet dialog is shown on the fragment's activity
                // and the click does nothing else.
                if (ContextUtils.isNetworkAvailable(requireContext)) {
                    view.startAnimation(animNormal);
                } else {
                    FragmentActivity requireActivity = selectedProvincesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

                    CommonUtils.showNoInternetDialogForFragment(requireActivity);
                }

                break;
            case 3:
                ProductUnitViewHolder productUnitViewHolder = (ProductUnitViewHolder) owner;
                ProductUnitListener productUnitListener = (ProductUnitListener) first;
                ProductUnit productUnit = (ProductUnit) second;
                // Read only so that the holder class is initialized.
                int unitHolderInit = ProductUnitViewHolder.initTrigger;

                Intrinsics.checkNotNullParameter(productUnitViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(productUnitListener, "this$1");
                Intrinsics.checkNotNullParameter(productUnit, "$item");

                // Same order as the card branch: the holder's delete menu is toggled, then the
                // listener's delete callback gets the unit.
                productUnitViewHolder.toggleDeleteMenu();
                productUnitListener.onDeleteClick.invoke(productUnit);
                break;
            // Every index other than 0 to 3 lands here, so owner must be an Activity and first and
            // second the latitude and longitude.
            default:
                Activity mapActivity = (Activity) owner;
                Double latitude = (Double) first;
                Double longitude = (Double) second;

                Intrinsics.checkNotNullParameter(mapActivity, "$activity");
                // A null coordinate throws here, before any intent is built.
                Intrinsics.checkNotNull(latitude);
                double latitudeValue = latitude;

                Intrinsics.checkNotNull(longitude);
                double longitudeValue = longitude;
                
                // With latitude 35.7 and longitude 51.4 this gives
                // "geo:35.7,51.4?z=15&q=35.7,51.4": the map is centered at zoom 15 and queries the
                // same point.
                Uri parse = Uri.parse("geo:" + latitudeValue + "," + longitudeValue + "?z=15&q=" + latitudeValue + "," + longitudeValue);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");

                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Because the intent is limited to the maps package, resolveActivity returns null
                // when that app is not installed, which selects the fallback below.
                intent.setPackage("com.google.android.apps.maps");
                if (intent.resolveActivity(mapActivity.getPackageManager()) != null) {
                    mapActivity.startActivity(intent);
                    // Returning skips the browser fallback once the maps app has been launched.
                    return;
                }

                // The fallback opens the web search URL with the same coordinates in whichever app
                // handles a VIEW intent; this call is not checked with resolveActivity first.
                mapActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/search/?api=1&query=" + latitudeValue + "," + longitudeValue)));
                break;
        }

    }
}
