/*
 * Shared continuation with the empty context whose resumeWith does nothing, so any value or
 * failure it is resumed with is discarded.
 */
package app.flow.internal;

public final class EmptyContinuation implements kotlin.coroutines.Continuation {
    public static final app.flow.internal.EmptyContinuation instance = new app.flow.internal.EmptyContinuation();

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(java.lang.Object obj) {
    }
}
