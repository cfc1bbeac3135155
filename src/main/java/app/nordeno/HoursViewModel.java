/*
 * Exposes hours state through a shared flow that replays the latest value to new collectors and
 * starts NordeNoLoader from the constructor. With a replay of one, a collector that subscribes
 * after an emission still receives the most recent value. The getters let the loader and other
 * coroutine steps reach the flow and the use case.
 */
package app.nordeno;

import heartbeat.Utils;
import hours.EnableHoursUseCase;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import base.BaseViewModel;

public final class HoursViewModel extends BaseViewModel {
    public final EnableHoursUseCase hoursContainer;
    public final MutableSharedFlow hoursMutableState;
    public final SharedFlow hoursStateHolder;

    public HoursViewModel(Utils utils, EnableHoursUseCase nordeNoUseCase) {
        super(utils);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nordeNoUseCase, "nordeNoContainer");
        this.hoursContainer = nordeNoUseCase;
        this.hoursMutableState = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.hoursStateHolder = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.hoursMutableState);
        // The coroutine is launched with the view model itself as the scope, which compiles only
        // because this class is a CoroutineScope through BaseViewModel.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NordeNoLoader(this, null));
    }

    // The loader, fetcher and saver reach the state and the use cases under these names.
    public final MutableSharedFlow<Object> getChannel() {
        return hoursMutableState;
    }

    public final EnableHoursUseCase getNordeNoUseCases() {
        return hoursContainer;
    }
}
