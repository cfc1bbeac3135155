/*
 * Supplies coroutine dispatchers from a component container. Each shared instance carries a kind
 * code, and create looks up the Executor bound under the matching qualifier annotation and wraps
 * it as a CoroutineDispatcher. Code 0 selects the main executor, 1 the IO one, 2 the background
 * one and any other value the default one, so the four static instances cover every branch.
 */
package app.executor;

import bindings.FragmentSetFixedPriceBinding;

import components.ComponentFactory;
import components.Qualified;

import kotlinx.coroutines.ExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import qualifiers.BackgroundExecutor;
import qualifiers.DefaultExecutor;
import qualifiers.IoExecutor;
import qualifiers.MainExecutor;

public final class ExecutorFactory implements ComponentFactory {
    public static final ExecutorFactory defaultExecutor = new ExecutorFactory(3);
    public static final ExecutorFactory ioExecutor = new ExecutorFactory(1);
    public static final ExecutorFactory backgroundExecutor = new ExecutorFactory(2);
    public static final ExecutorFactory mainExecutor = new ExecutorFactory(0);
    /**
     * Branch selector read on every create call; values outside 0 to 2 are not rejected and fall
     * through to the default executor, as defaultExecutor's 3 does.
     */
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Asks the container for the Executor under this kind's qualifier, throws if the lookup yields
     * null, and adapts the executor to a dispatcher; the lookup is repeated on each call.
     */
    public final kotlinx.coroutines.CoroutineDispatcher buildExecutor(FragmentSetFixedPriceBinding c) {
        switch (kind) {
            case 0 -> {
                Object object = c.get(new Qualified(MainExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return ExecutorsKt.from(executor);
            }
            case 1 -> {
                Object object = c.get(new Qualified(IoExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return ExecutorsKt.from(executor);
            }
            case 2 -> {
                Object object = c.get(new Qualified(BackgroundExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return ExecutorsKt.from(executor);
            }
            default -> {
                Object object = c.get(new Qualified(DefaultExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return ExecutorsKt.from(executor);
            }
        }
    }

    /**
     * Every kind is sent to buildExecutor, which does its own branching, so this switch does not
     * change the result.
     */
    @Override
    public final Object create(FragmentSetFixedPriceBinding c) {
        return switch (kind) {
            case 0 -> buildExecutor(c);
            case 1 -> buildExecutor(c);
            case 2 -> buildExecutor(c);
            default -> buildExecutor(c);
        };
    }
}
