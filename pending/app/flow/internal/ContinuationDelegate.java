package app.flow.internal;

/**
 * Resumes the wrapped continuation but reports its own context in place of the wrapped one's.
 */
public final class ContinuationDelegate implements coroutines.Continuation, app.coroutines.base.CoroutineStackFrame {
    public final coroutines.Continuation delegate;
    public final coroutines.CoroutineContext context;

    public ContinuationDelegate(coroutines.Continuation continuation, coroutines.CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public app.coroutines.base.CoroutineStackFrame getCallerFrame() {
        // The wrapped continuation is exposed as the caller frame only if it is a stack frame.
        // Returning null ends the frame chain.
        coroutines.Continuation continuation = this.delegate;
        if (continuation instanceof app.coroutines.base.CoroutineStackFrame) {
            return (app.coroutines.base.CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public coroutines.CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(java.lang.Object obj) {
        this.delegate.resumeWith(obj);
    }
}
