package app.flow.internal;

/**
 * Forwards every context operation to delegate and also carries cause, which no method here reads.
 */
public final class ContextWrapper implements coroutines.CoroutineContext {
    public final java.lang.Throwable cause;
    public final coroutines.CoroutineContext delegate;

    public ContextWrapper(coroutines.CoroutineContext coroutineContext, java.lang.Throwable th) {
        this.cause = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final java.lang.Object fold(java.lang.Object obj, app.functional.Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public final coroutines.CoroutineContext minusKey(coroutines.ContextKey contextKey) {
        return this.delegate.minusKey(contextKey);
    }

    @Override
    public final coroutines.CoroutineContext plus(coroutines.CoroutineContext coroutineContext) {
        // plus and minusKey return the delegate's result, so the wrapper and its cause are dropped
        // from derived contexts.
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final coroutines.ContextElement get(coroutines.ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }
}
