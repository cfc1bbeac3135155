/*
 * Collects one of three navigation models, chosen by type, and sends each into a producer channel.
 * A built-in model is sent instead when the incoming one carries no title. Type 0 handles the
 * main-menu model, type 1 the previous-menu model, and any other type the header model. Each send
 * uses the caller's continuation, so emit suspends whenever the channel cannot take the value yet.
 */
package app.menu4;

import java.util.Objects;

import ir.lanrodor.core.model.Header;
import ir.lanrodor.core.model.MenuNavigationMain;
import ir.lanrodor.core.model.MenuNavigationPrevious;

// Forwards navigation titles to the channel, filling in a default title for the language when missing.
public final class MenuNavigationUseCase implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Fixed at construction, this decides which model class emit casts values to. A value of
     * another class throws ClassCastException.
     */
    public final int type;
    /**
     * This is the channel side of the enclosing producer; every branch of emit ends in exactly one
     * send to it.
     */
    public final kotlinx.coroutines.channels.ProducerScope scope;
    /**
     * This is compared to "fa" with Objects.equals, so a null language takes the non-"fa" default.
     */
    public final String language;

    public MenuNavigationUseCase(kotlinx.coroutines.channels.ProducerScope scope, String language, int type) {
        this.type = type;
        this.scope = scope;
        this.language = language;
    }

    /**
     * Returns Unit once the send completes without suspending. Otherwise it returns the suspended
     * marker so the collecting coroutine resumes later.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                {
                    MenuNavigationMain main = (MenuNavigationMain) value;
                    Object result;
                    // A null model and a model whose main-menu title is null both take the default
                    // path. Only a titled model is forwarded as it came.
                    if ((main != null ? main.getMainMenu() : null) != null) {
                        result = this.scope.send(main, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else if (Objects.equals(this.language, "fa")) {
                        MenuNavigationMain defaultMain = new MenuNavigationMain("\u0645\u0646\u0648\u06cc \u0627\u0635\u0644\u06cc");
                        result = this.scope.send(defaultMain, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else {
                        MenuNavigationMain defaultMain = new MenuNavigationMain("Main Menu");
                        result = this.scope.send(defaultMain, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    }
                    // Reached only when send suspended, so result holds the marker here.
                    return result;
                }
            case 1:
                {
                    MenuNavigationPrevious previous = (MenuNavigationPrevious) value;
                    Object result;
                    // Same rule as the main-menu case: a null model or a null previous-menu title
                    // sends a default instead.
                    if ((previous != null ? previous.getPreviousMenu() : null) != null) {
                        result = this.scope.send(previous, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else if (Objects.equals(this.language, "fa")) {
                        MenuNavigationPrevious defaultPrevious = new MenuNavigationPrevious("\u0645\u0646\u0648\u06cc \u0642\u0628\u0644\u06cc");
                        result = this.scope.send(defaultPrevious, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else {
                        MenuNavigationPrevious defaultPrevious = new MenuNavigationPrevious("Previous Menu");
                        result = this.scope.send(defaultPrevious, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    }
                    return result;
                }
            default:
                {
                    // The value must be non-null here, because getHeader is called on it directly.
                    Header header = (Header) value;
                    Object result;
                    // A header whose text is null is replaced by a built-in one rather than
                    // forwarded.
                    if (header.getHeader() != null) {
                        result = this.scope.send(header, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else if (Objects.equals(this.language, "fa")) {
                        Header defaultHeader = new Header("\u067e\u0627\u0633\u062e \u062e\u0648\u062f\u06a9\u0627\u0631");
                        result = this.scope.send(defaultHeader, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    } else {
                        Header defaultHeader = new Header("\u067e\u0627\u0633\u062e \u062e\u0648\u062f\u06a9\u0627\u0631");
                        result = this.scope.send(defaultHeader, continuation);
                        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return unit;
                        }
                    }
                    // As in the other cases, this line is reached only after a suspended send.
                    return result;
                }
        }
    }
}
