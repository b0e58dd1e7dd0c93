/*
 * Flow collector that forwards each emitted value to a send channel. emit passes the channel's
 * COROUTINE_SUSPENDED through so the caller suspends along with send, and otherwise reports Unit.
 * ChannelFlowOperator.produceImpl uses it to feed the producer channel.
 */
package app.flow.internal;

public final class ChannelCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.channels.SendChannel channelSender;

    public ChannelCollector(kotlinx.coroutines.channels.SendChannel sendChannel) {
        this.channelSender = sendChannel;
    }

    @Override
    public final java.lang.Object emit(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        java.lang.Object sendResult = this.channelSender.send(obj, continuation);
        if (sendResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendResult;
        }
        return kotlin.Unit.INSTANCE;
    }
}
