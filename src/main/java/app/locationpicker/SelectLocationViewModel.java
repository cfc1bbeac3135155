/*
 * View model for the map location picker. It holds a place-search use case, a
 * coordinates-to-address use case and two event streams, one for search results and one for
 * resolved addresses. Each stream is a MutableSharedFlow that is exposed read-only through
 * asSharedFlow.
 */
package app.locationpicker;

import base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import app.repo.RepositoryHolderThirteen;
import app.repo.SearchForLocationUseCase;
import kotlinx.coroutines.flow.MutableSharedFlow;

import heartbeat.Utils;
import app.utils.Event;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation;
import util.result.Result;

public final class SelectLocationViewModel extends BaseViewModel {

    public final SearchForLocationUseCase searchForLocation;
    public final RepositoryHolderThirteen addressFromCoordinates;

    public final MutableSharedFlow searchResults;
    public final SharedFlow<Event<Result>> searchResultsState;
    public final MutableSharedFlow addressResults;
    public final SharedFlow<Event<FoundLocation>> addressResultsState;

    public SelectLocationViewModel(Utils utils, SearchForLocationUseCase searchForLocationUC, RepositoryHolderThirteen getAddressUsingCoordinatesUC) {
        super(utils);
        Intrinsics.checkNotNullParameter(searchForLocationUC, "searchForLocationUC");
        Intrinsics.checkNotNullParameter(getAddressUsingCoordinatesUC, "getAddressUsingCoordinatesUC");
        this.searchForLocation = searchForLocationUC;
        this.addressFromCoordinates = getAddressUsingCoordinatesUC;
        // No replay and no buffer, with SUSPEND: an emission waits until every current collector
        // has taken it, and an emission made while nobody is collecting is lost.
        this.searchResults = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Collectors use this read-only view, so only the view model can emit.
        this.searchResultsState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.searchResults);
        this.addressResults = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.addressResultsState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.addressResults);
    }
}
