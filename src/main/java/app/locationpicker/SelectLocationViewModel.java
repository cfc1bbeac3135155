package app.locationpicker;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.AndroidUtils;
import app.readonlyflow.ReceiveFlow;
import app.repo.GetAddressUsingCoordinatesUseCase;
import app.repo.SearchForLocationUseCase;
import app.sharedflow.SharedFlowType;

import heartbeat.Utils;

/**
 * Holds the two location use cases and exposes their results to the fragment as shared flows.
 */
public final class SelectLocationViewModel extends BaseViewModel {

    public final SearchForLocationUseCase searchForLocation;
    public final GetAddressUsingCoordinatesUseCase addressFromCoordinates;

    public final SharedFlowType searchResults;
    public final ReceiveFlow searchResultsState;
    public final SharedFlowType addressResults;
    public final ReceiveFlow addressResultsState;

    public SelectLocationViewModel(Utils utils, SearchForLocationUseCase searchForLocationUC, GetAddressUsingCoordinatesUseCase getAddressUsingCoordinatesUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(searchForLocationUC, "searchForLocationUC");
        Intrinsics.checkNotNullParameter(getAddressUsingCoordinatesUC, "getAddressUsingCoordinatesUC");
        this.searchForLocation = searchForLocationUC;
        this.addressFromCoordinates = getAddressUsingCoordinatesUC;
        // Each mutable flow is paired with a read-only view from asSharedFlow, so observers
        // subscribe without getting an emit handle. 0, null and 7 are passed through unchanged.
        this.searchResults = AndroidUtils.mutableSharedFlow(0, null, 7);
        this.searchResultsState = AndroidUtils.asSharedFlow(this.searchResults);
        this.addressResults = AndroidUtils.mutableSharedFlow(0, null, 7);
        this.addressResultsState = AndroidUtils.asSharedFlow(this.addressResults);
    }
}
