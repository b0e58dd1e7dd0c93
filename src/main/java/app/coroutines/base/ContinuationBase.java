package app.coroutines.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Adds a stored context and lazily cached interception on top of the standard library's
 * BaseContinuationImpl.
 */
public abstract class ContinuationBase extends BaseContinuationImpl {
    private transient Continuation intercepted;

    private final CoroutineContext _context;

    public ContinuationBase(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context=coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        return context;
    }

    /**
     * The wrapper is built once. If a dispatcher is found under ContinuationInterceptor.Key, it wraps this
     * continuation; otherwise this continuation itself is cached and returned.
     */
    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
            continuation = continuationInterceptor != null ? new DispatchedContinuation((CoroutineDispatcher) continuationInterceptor, this) : this;
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is released if interception never ran or no dispatcher wrapped this
        // continuation.
        if (!(continuation == null || continuation == this)) {
            // Waits until the continuation's state is no longer claimed, then releases a
            // CancellableContinuation state; other states are left untouched.
            ((DispatchedContinuation) continuation).release();
        }
        // This is set on every path. Because intercepted() rebuilds only on null, later calls
        // return this marker instead of a new wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }


    public ContinuationBase(Continuation continuation) {
        // A null completion leaves the context null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
