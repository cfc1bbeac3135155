/*
 * Single-step suspend body that turns a stored MenuNavigationPreviousDTO into a copy whose
 * previous-menu value comes from the captured MenuNavigationPrevious after mapping it to a DTO.
 * create puts the incoming DTO into input on a fresh instance, and invoke calls create then
 * invokeSuspend, which never suspends and returns the copy directly.
 */
package app.menu3;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTO;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTOKt;
import ir.lanrodor.core.model.MenuNavigationPrevious;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PreviousMenuCopyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The menu captured at construction; each new instance made by create keeps it.
     */
    public final MenuNavigationPrevious previousMenu;
    // The stored state passed to create()
    public Object input;

    public PreviousMenuCopyContinuation(MenuNavigationPrevious previousMenu, Continuation continuation) {
        super(2, continuation);
        this.previousMenu = previousMenu;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PreviousMenuCopyContinuation continuationBody = new PreviousMenuCopyContinuation(previousMenu, continuation);
        continuationBody.input = value;
        return continuationBody;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a MenuNavigationPreviousDTO or the cast throws; the copy from
        // invokeSuspend is returned as is.
        return ((PreviousMenuCopyContinuation) create((MenuNavigationPreviousDTO) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here, before the state is read.
        ResultKt.throwOnFailure(result);

        // input is set only by create, so this body needs an instance made through create;
        // otherwise input is null and the copy call throws.
        MenuNavigationPreviousDTO previousMenuState = (MenuNavigationPreviousDTO) input;

        // 1. Map the captured previous menu to its DTO
        MenuNavigationPreviousDTO previousMenuParsed = MenuNavigationPreviousDTOKt.mapToMenuNavigationPreviousDTO(previousMenu);

        // 2. Return the new state: copy the existing state and overwrite its previous menu.
        return previousMenuState.copy(previousMenuParsed.getPreviousMenu());

    }
}
