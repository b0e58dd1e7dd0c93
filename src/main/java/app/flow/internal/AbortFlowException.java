/*
 * Cancellation that records which collector aborted the flow; its stack trace is set empty instead
 * of being filled, so throwing it costs no stack walk.
 */
package app.flow.internal;

public final class AbortFlowException extends java.util.concurrent.CancellationException {
    public final transient kotlinx.coroutines.flow.FlowCollector abortedCollector;

    public AbortFlowException(kotlinx.coroutines.flow.FlowCollector flowCollector1) {
        super("Flow was aborted, no more elements needed");
        this.abortedCollector = flowCollector1;
    }

    @Override
    public final java.lang.Throwable fillInStackTrace() {
        setStackTrace(new java.lang.StackTraceElement[0]);
        return this;
    }
}
