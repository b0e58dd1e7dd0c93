/*
 * Continuation that reports its own context while passing every resumption straight to another
 * continuation, and exposes that continuation as its caller frame for coroutine stack traces.
 */
package app.flow.internal;

public final class ContinuationDelegate implements kotlin.coroutines.Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public final kotlin.coroutines.Continuation delegate;
    public final kotlin.coroutines.CoroutineContext context;

    public ContinuationDelegate(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        kotlin.coroutines.Continuation continuation = this.delegate;
        // The chain of frames continues through the delegate only when it is itself a
        // CoroutineStackFrame; otherwise it ends here with null.
        if (continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        }
        return null;
    }

    /**
     * This frame has no source position of its own.
     */
    @Override
    public java.lang.StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(java.lang.Object obj) {
        // Only the reported context differs; the result reaches the delegate unchanged.
        this.delegate.resumeWith(obj);
    }
}
