/*
 * Channel base whose exception handling cancels it with the given cause and returns cancelWith's
 * result.
 */
package app.flow.internal;

public final class SendChannelException extends support.SendChannelBase {
    @Override
    public final boolean handlesException(java.lang.Throwable th) {
        return cancelWith(th);
    }

    protected SendChannelException() {
        super(null, null);
    }
}
