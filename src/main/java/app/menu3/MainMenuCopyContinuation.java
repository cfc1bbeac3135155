package app.menu3;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTO;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTOKt;
import ir.lanrodor.core.model.MenuNavigationMain;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that takes the stored MenuNavigationMainDTO and returns a copy whose main menu
 * comes from the captured mainMenu. It has no suspension point.
 */
public final class MainMenuCopyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuNavigationMain mainMenu;
    // The stored state passed to create()
    public Object input;
    public MainMenuCopyContinuation(MenuNavigationMain mainMenu, Continuation continuation) {
        // Arity 2: the stored state plus the continuation.
        super(2, continuation);
        this.mainMenu = mainMenu;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance, so one call's input never leaks into another.
        MainMenuCopyContinuation continuationBody = new MainMenuCopyContinuation(mainMenu, continuation);
        continuationBody.input = value;
        return continuationBody;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a MenuNavigationMainDTO fails here with ClassCastException.
        return ((MainMenuCopyContinuation) create((MenuNavigationMainDTO) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns a copy of the stored state whose main menu is taken from mainMenu.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Throws if the resumed result holds a failure, before any state is read.
        ResultKt.throwOnFailure(result);

        MenuNavigationMainDTO mainDtoState = (MenuNavigationMainDTO) input;
        // 1. Map the captured main menu to its DTO
        MenuNavigationMainDTO parsedMainDto = MenuNavigationMainDTOKt.mapToMenuNavigationMainDTO(mainMenu);
        // 2. Return a copy, overwriting its content with the parsed state.
        return mainDtoState.copy(parsedMainDto.getMainMenu());

    }
}
