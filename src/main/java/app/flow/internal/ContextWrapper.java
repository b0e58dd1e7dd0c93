/*
 * Coroutine context that carries a Throwable alongside another context and forwards fold, get,
 * minusKey and plus to that context, so lookups behave exactly like the wrapped one.
 */
package app.flow.internal;

public final class ContextWrapper implements kotlin.coroutines.CoroutineContext {
    public final java.lang.Throwable cause;
    public final kotlin.coroutines.CoroutineContext delegate;

    public ContextWrapper(kotlin.coroutines.CoroutineContext coroutineContext, java.lang.Throwable th) {
        this.cause = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final java.lang.Object fold(java.lang.Object obj, kotlin.jvm.functions.Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key contextKey) {
        // minusKey and plus return the wrapped context's results, so the outcome is no longer a
        // ContextWrapper and the cause is not carried over.
        return this.delegate.minusKey(contextKey);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key contextKey) {
        return this.delegate.get(contextKey);
    }
}
