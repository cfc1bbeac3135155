/*
 * Suspend lambda handed to OrderPager. It works out which products page to request next from the
 * view model's current state. The list argument it receives is dropped, so the result depends only
 * on the stored page.
 */
package products;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NextPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductsViewModel this$0;

    public NextPageLambda(ProductsViewModel productsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = productsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The incoming list is ignored, so the new instance carries only the view model reference.
        return new NextPageLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((NextPageLambda) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Reads the current state value at the moment of the call. Example: state page 1 returns
        // 2, and page 4 returns 5. It does not update the state itself.
        int nextPage = ((ProductsListState) this.this$0.stateFlow.getValue()).page + 1;
        return new Integer(nextPage);
    }
}
