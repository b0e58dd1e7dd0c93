/*
 * Channel flow that reads from one upstream flow and chooses at collect time how much machinery it
 * needs. With capacity -3 it compares the context it would run in with the caller's: identical
 * contexts collect upstream directly, and a matching dispatcher collects in the new context
 * without a channel. Anything else goes through ChannelFlow.collect, whose produceImpl pipes
 * upstream into the producer channel through a ChannelCollector.
 */
package app.flow.internal;

public final class ChannelFlowOperator extends app.flow.internal.ChannelFlow {
    public final flow.Flow upstream;

    public ChannelFlowOperator(flow.Flow flow, coroutines.CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = flow;
    }

    @Override
    public final java.lang.Object collect(flow.FlowCollector flowCollector, coroutines.Continuation continuation) {
        java.lang.Object obj;
        coroutines.CoroutineContext coroutineContext2;
        // Only capacity -3 can take the shortcut paths; with any other capacity the channel is
        // needed, so control drops to super.collect.
        if (this.capacity == -3) {
            coroutines.CoroutineContext context = continuation.getContext();
            Boolean bool = java.lang.Boolean.FALSE;
            coroutines.CoroutineContext coroutineContext3 = this.context;
            // A Boolean folded over this flow's own context by FOLD_OPERATION picks how the two
            // contexts are combined: plain plus when false, mergeContexts otherwise.
            boolean booleanValue = ((java.lang.Boolean) coroutineContext3.fold(bool, coroutines.ContinuationInterceptorKey.FOLD_OPERATION)).booleanValue();
            if (!booleanValue) {
                coroutineContext2 = context.plus(coroutineContext3);
            } else {
                coroutines.CoroutineContext merged = contexts.CoroutineUtils.mergeContexts(context, coroutineContext3, false);
                coroutineContext2 = merged;
            }
            // Same context as the caller: collect the upstream directly
            if (checks.NullChecks.areEqual(coroutineContext2, context)) {
                obj = this.upstream.collect(flowCollector, continuation);
                if (obj != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = lang.Unit.INSTANCE;
                }
                if (obj == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return lang.Unit.INSTANCE;
            }
            dispatchers.CoroutineDispatchers coroutineDispatchers = dispatchers.CoroutineDispatchers.KEY;
            // The contexts differ but both resolve the same dispatcher element, so upstream can
            // run in the new context on the caller's dispatcher without a channel in between.
            if (checks.NullChecks.areEqual(coroutineContext2.get(coroutineDispatchers), context.get(coroutineDispatchers))) {
                coroutines.CoroutineContext context2 = continuation.getContext();
                // ChannelCollector and EmptyCollector are passed as they are; any other collector
                // is wrapped with the caller's context before values reach it.
                if (!(flowCollector instanceof app.flow.internal.ChannelCollector || flowCollector instanceof app.flow.internal.EmptyCollector)) {
                    flowCollector = new flow.ContextPreservingCollector(flowCollector, context2);
                }
                obj = execution.ChannelFlowCollector.collectInContext(coroutineContext2, flowCollector, threading.ThreadContext.countElements(coroutineContext2), new app.flow.internal.ProducerAction(this, null), continuation);
                if (obj != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = lang.Unit.INSTANCE;
                }
                if (obj == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return lang.Unit.INSTANCE;
            }
        }
        // Reached for other capacities or for a different dispatcher: falls back to the
        // channel-based collect of ChannelFlow.
        java.lang.Object collect = super.collect(flowCollector, continuation);
        if (collect != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return lang.Unit.INSTANCE;
        }
        return collect;
    }

    @Override
    public final java.lang.Object produceImpl(channels.ProducerScope producerScope, coroutines.Continuation continuation) {
        // Each upstream value becomes a send on the producer scope's channel, so this suspends
        // whenever send does.
        app.flow.internal.ChannelCollector channelCollector = new app.flow.internal.ChannelCollector(producerScope);
        java.lang.Object collect = this.upstream.collect(channelCollector, continuation);
        if (collect == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return lang.Unit.INSTANCE;
    }

    @Override
    public final app.flow.internal.ChannelFlow withConfig(coroutines.CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow) {
        // Builds a new operator over the same upstream; this instance keeps its own settings.
        return new app.flow.internal.ChannelFlowOperator(this.upstream, coroutineContext, i, bufferOverflow);
    }

    public final java.lang.String describe() {
        return this.upstream + " -> " + super.toString();
    }

    @Override
    public final java.lang.String toString() {
        return describe();
    }
}
