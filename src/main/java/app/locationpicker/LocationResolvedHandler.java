/*
 * Takes the result of an address lookup for the map picker. For a SuccessResult whose
 * FoundLocationData holds at least one location, the first one becomes the fragment's
 * selectedLocation and its display name is shown in the address row. Any other result, null data
 * or an empty list leaves the screen as it is. create makes a fresh instance for each result, and
 * invokeSuspend finishes without suspending.
 */
package app.locationpicker;

import android.util.Log;
import android.widget.LinearLayout;

import ir.lanrodor.businessrobotandroid.databinding.FragmentMapBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocationData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.result.Result;
import util.result.SuccessResult;

public final class LocationResolvedHandler extends SuspendLambda implements Function2 {

    /**
     * The emitted Result, set by create.
     */
    public Object result;
    public final SelectLocationOnMapFragment fragment;

    public LocationResolvedHandler(SelectLocationOnMapFragment selectLocationOnMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLocationOnMapFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationResolvedHandler locationResolvedHandler = new LocationResolvedHandler(this.fragment, continuation);
        locationResolvedHandler.result = obj;
        return locationResolvedHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationResolvedHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result state = (Result) this.result;
        // Results other than SuccessResult are ignored here, and no error is shown.
        if (state instanceof SuccessResult) {
            FoundLocationData data = (FoundLocationData) state.data;
            if (data != null) {
                List<FoundLocation> data2 = data.getData();
                if (data2 != null) {
                    // Only the first match is used. firstOrNull gives null for an empty list,
                    // which ends the handling.
                    FoundLocation location = (FoundLocation) CollectionsKt.firstOrNull(data2);
                    if (location != null) {
                        SelectLocationOnMapFragment locationOnMapFragment = this.fragment;
                        // Stored before any view work, so the location is kept even if the binding
                        // check below throws.
                        locationOnMapFragment.selectedLocation = location;
                        FragmentMapBinding binding = locationOnMapFragment.binding;
                        // Throws NullPointerException if the fragment's binding is null.
                        Intrinsics.checkNotNull(binding);
                        LinearLayout linearLayout = (LinearLayout) binding.addressParent;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "addressParent");
                        // 0 is View.VISIBLE and 8 is View.GONE. A blank name such as "  " hides
                        // the address row completely, so it takes up no space.
                        linearLayout.setVisibility(!StringsKt.isBlank(location.getDisplay_name()) ? 0 : 8);
                        binding.txtAddress.setText(location.getDisplay_name());
                        Log.i("5464", "setLocationName: " + location);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
