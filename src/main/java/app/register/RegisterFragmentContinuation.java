/*
 * Holds the suspended state of RegisterFragment.handleResult. When resumed, invokeSuspend stores
 * the value and re-enters handleResult with a null state and this continuation.
 */
package app.register;

import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment;

import result.ResultState;

public final class RegisterFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These fields keep the fragment and result state that handleResult needs across a suspension.
     */
    public RegisterFragment savedFragment;
    public ResultState savedState;
    public Object result;
    public int label;
    public final RegisterFragment fragment;

    public RegisterFragmentContinuation(RegisterFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return RegisterFragment.handleResult(fragment, null, this);
    }
}
