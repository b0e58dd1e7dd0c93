package app.coroutines.base;

import coroutine.Continuation;
import coroutine.ContinuationInterceptor;
import coroutine.ContextElement;
import coroutine.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import runtime.AppUtils;

import dispatch.CancellableContinuation;
import dispatch.CoroutineDispatcher;

import keys.CoroutineDispatchers;

import dispatched.DispatchedContinuation;

/**
 * Adds a stored context and lazily cached interception on top of BaseContinuation.
 */
public abstract class ContinuationBase extends BaseContinuation {
    private transient Continuation intercepted;

    private final CoroutineContext _context;

    public ContinuationBase(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context=coroutineContext;
    }

    @Override // continuations.BaseContinuation
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        return context;
    }

    /**
     * The wrapper is built once. If a dispatcher is found under INTERCEPTOR_KEY, it wraps this
     * continuation; otherwise this continuation itself is cached and returned.
     */
    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            int i = ContinuationInterceptor.KEY_ID;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) context.get(CoroutineDispatchers.INTERCEPTOR_KEY);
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
            CoroutineContext context = getContext();
            int i = ContinuationInterceptor.KEY_ID;
            ContextElement element = context.get(CoroutineDispatchers.INTERCEPTOR_KEY);
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Wait until the continuation's state is no longer claimed
            do {
                updater = DispatchedContinuation.STATE_UPDATER;
            } while (updater.get(dispatched) == AppUtils.CLAIMED);
            // Once the state is unclaimed, only a CancellableContinuation state is released; other
            // states are left untouched.
            Object state = updater.get(dispatched);
            CancellableContinuation cancellable;
            if (state instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.release();
            }
        }
        // This is set on every path. Because intercepted() rebuilds only on null, later calls
        // return this marker instead of a new wrapper.
        this.intercepted = ContinuationState.REMOVED;
    }


    public ContinuationBase(Continuation continuation) {
        // A null completion leaves the context null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
