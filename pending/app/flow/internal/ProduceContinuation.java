/*
 * Resumption object for a suspended SuspendingCollector.emit: when resumed it stores the incoming
 * value in result, sets label's sign bit and calls emit(null, this) again, so emit can pick up
 * from its saved label.
 */
package app.flow.internal;

public final class ProduceContinuation extends app.coroutines.base.ContinuationBase {
    public final flowinternal.SuspendingCollector flow;
    public int label;
    public java.lang.Object result;

    public ProduceContinuation(flowinternal.SuspendingCollector channelFlow, coroutines.Continuation continuation) {
        super(continuation);
        this.flow = channelFlow;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
