/*
 * Base for flows that are collected through a channel, holding the context, capacity and overflow
 * policy they run with. collect opens a coroutine scope with a ProduceBlock built from the
 * collector and this flow, which is where a subclass's produceImpl is reached. withConfig yields a
 * copy with new settings, and toString prints only the settings that differ from their defaults.
 */
package app.flow.internal;

public abstract class ChannelFlow implements flow.Flow {
    public final int capacity;
    public final coroutines.CoroutineContext context;
    public final channels.BufferOverflow onBufferOverflow;

    public abstract java.lang.Object produceImpl(channels.ProducerScope producerScope, coroutines.Continuation continuation);

    public abstract app.flow.internal.ChannelFlow withConfig(coroutines.CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow);

    public ChannelFlow(coroutines.CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    @Override
    public java.lang.Object collect(flow.FlowCollector flowCollector, coroutines.Continuation continuation) {
        // Returns COROUTINE_SUSPENDED unchanged when the scope suspends, so the caller's state
        // machine can resume later; any other result is reported as Unit.
        java.lang.Object result = builders.CoroutineBuilders.coroutineScope(new flowinternal.ProduceBlock(null, flowCollector, this), continuation);
        if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return lang.Unit.INSTANCE;
    }

    @Override
    public java.lang.String toString() {
        java.util.ArrayList arrayList = new java.util.ArrayList(4);
        coroutines.CoroutineContext coroutineContext = this.context;
        coroutines.EmptyCoroutineContext emptyCoroutineContext = coroutines.EmptyCoroutineContext.INSTANCE;
        if (coroutineContext != emptyCoroutineContext) {
            arrayList.add("context=" + coroutineContext);
        }
        // -3 is the capacity treated as default here, so it is left out; for example capacity 64
        // with an empty context and SUSPEND overflow prints SimpleName[capacity=64].
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        channels.BufferOverflow bufferOverflow = channels.BufferOverflow.SUSPEND;
        channels.BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add("onBufferOverflow=" + bufferOverflow2);
        }
        return getClass().getSimpleName() + '[' + collections.CollectionUtils.joinToString(arrayList, ", ") + ']';
    }
}
