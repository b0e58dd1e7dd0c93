package app.flow.internal;

/**
 * Bridges a flow into a channel by sending each value. A suspended send suspends emit, so a full
 * channel slows the emitter.
 */
public final class ChannelCollector implements flow.FlowCollector {
    public final channels.SendChannel channelSender;

    public ChannelCollector(channels.SendChannel sendChannel) {
        this.channelSender = sendChannel;
    }

    @Override
    public final java.lang.Object emit(java.lang.Object obj, coroutines.Continuation continuation) {
        java.lang.Object sendResult = this.channelSender.send(obj, continuation);
        if (sendResult == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendResult;
        }
        return lang.Unit.INSTANCE;
    }
}
