/*
 * Turns place-search results into dropdown suggestions for the map picker's search bar. For a
 * SuccessResult with a non-null list, the old adapter is cleared. A new LocationSuggestionAdapter
 * is then built over the list with a ProductDataSource callback tied to the fragment, kept on the
 * fragment and attached to the search bar. Other results leave the current suggestions alone.
 * create makes one instance per emitted result, and invokeSuspend never suspends.
 */
package app.locationpicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import ir.lanrodor.businessrobotandroid.databinding.FragmentMapBinding;
import kotlin.jvm.internal.Intrinsics;
import app.contacts5.ProductDataSource;
import app.suggestion.LocationSuggestionAdapter;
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

public final class LocationSearchResultHandler extends SuspendLambda implements Function2 {

    /**
     * The emitted Result, set by create.
     */
    public Object result;
    public final SelectLocationOnMapFragment fragment;

    public LocationSearchResultHandler(SelectLocationOnMapFragment selectLocationOnMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLocationOnMapFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationSearchResultHandler locationSearchResultHandler = new LocationSearchResultHandler(this.fragment, continuation);
        locationSearchResultHandler.result = obj;
        return locationSearchResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationSearchResultHandler) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result state = (Result) this.result;
        if (state instanceof SuccessResult) {
            FoundLocationData data = (FoundLocationData) state.data;
            if (data != null) {
                List<FoundLocation> data2 = data.getData();
                // An empty list still passes this check, so a search with no matches swaps in an
                // empty adapter and the old suggestions disappear.
                if (data2 != null) {
                    SelectLocationOnMapFragment locationOnMapFragment = this.fragment;
                    ArrayAdapter adapter = locationOnMapFragment.suggestionAdapter;
                    if (adapter != null) {
                        // Clearing the old adapter empties any dropdown still bound to it before
                        // the new one takes its place.
                        adapter.clear();
                    }
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Context requireContext = locationOnMapFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ProductDataSource callback = new ProductDataSource(10, locationOnMapFragment);
                    // Kept on the fragment so that the next result can clear it.
                    locationOnMapFragment.suggestionAdapter = new LocationSuggestionAdapter(requireContext, data2, callback);
                    FragmentMapBinding binding = locationOnMapFragment.binding;
                    // Throws if the binding is null; by then the new adapter is already stored on
                    // the fragment.
                    Intrinsics.checkNotNull(binding);
                    ((AutoCompleteTextView) binding.searchBar).setAdapter(locationOnMapFragment.suggestionAdapter);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
