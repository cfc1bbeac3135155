/*
 * Starts one place search for the text typed into the map picker's search bar. It gets the
 * fragment's SelectLocationViewModel and launches a SearchLocationFunction in the view model's
 * scope, with the text as the query. invoke makes a fresh instance and runs it at once, and it
 * returns as soon as the launch has been scheduled.
 */
package app.locationpicker;

import android.text.Editable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map.SelectLocationOnMapFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchQueryWatcherFunction extends SuspendLambda implements Function2 {

    public final SelectLocationOnMapFragment fragment;
    /**
     * Taken at construction, and create passes the same Editable to every new instance. Its
     * content is read only when invokeSuspend runs, so later typing is seen.
     */
    public final Editable text;

    public SearchQueryWatcherFunction(SelectLocationOnMapFragment selectLocationOnMapFragment, Editable editable, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLocationOnMapFragment;
        this.text = editable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured fragment and text are carried over.
        return new SearchQueryWatcherFunction(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryWatcherFunction searchQueryWatcherFunction = (SearchQueryWatcherFunction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchQueryWatcherFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        int noValue = SelectLocationOnMapFragment.NO_VALUE;
        SelectLocationViewModel viewModel = (SelectLocationViewModel) this.fragment.mapViewModel.getValue();
        // String.valueOf turns a null Editable into the string "null" rather than throwing.
        String query = String.valueOf(this.text);
        viewModel.getClass();
        // launch returns at once. The search runs in the view model's scope, so it is cancelled
        // when the view model is cleared, not when this coroutine ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchLocationFunction(viewModel, query, null));
        return Unit.INSTANCE;
    }
}
