/*
 * Four shared instances, each bound by its kind code to one m6 qualifier class, turn a container
 * lookup into a coroutine dispatcher. c dispatches into a, which finds the Executor stored under
 * that qualifier and wraps it, so coroutines launched on the result run on that Executor.
 */
package i6;

import kotlinx.coroutines.ExecutorsKt;

import i.l3_2;

import java.util.concurrent.Executor;

import n6.q_2;

public final class h_2 implements n6.d_2 {
    /**
     * Each instance's kind selects a branch in a; any value of 3 or more takes the default branch,
     * and e is the instance that uses it.
     */
    public static final h_2 b = new h_2(0);
    public static final h_2 c = new h_2(1);
    public static final h_2 d = new h_2(2);
    public static final h_2 e = new h_2(3);
    public final int a;

    public h_2(int kind) {
        this.a = kind;
    }

    /**
     * Kind 0 looks up under m6.a_2, kind 1 under m6.c_2 and kind 2 under m6.b_2, while any other
     * kind uses m6.d_2. Each lookup key pairs that class with Executor, and the result is wrapped
     * by ExecutorsKt.from.
     */
    public final kotlinx.coroutines.CoroutineDispatcher a(l3_2 container) {
        switch (a) {
            case 0: {
                Object executor = container.e(new q_2(m6.a_2.class, Executor.class));
                // A lookup that yields null fails right here, before the cast, instead of later at
                // the first dispatch.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 1: {
                Object executor = container.e(new q_2(m6.c_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 2: {
                Object executor = container.e(new q_2(m6.b_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            default: {
                Object executor = container.e(new q_2(m6.d_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
        }
    }

    @Override
    public final Object c(l3_2 container) {
        // Every branch calls a, which makes its own choice by kind, so this switch does not change
        // which executor is used.
        switch (a) {
            case 0:
                return a(container);
            case 1:
                return a(container);
            case 2:
                return a(container);
            default:
                return a(container);
        }
    }
}
