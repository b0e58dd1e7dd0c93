/*
 * Bridges a Status callback to a CompletionSource. A status whose a field is zero or below
 * completes the source after reading the pending result. Any other status fails the source's task
 * with the exception StatusErrors.toException builds from that status.
 */
package signin.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.Result;
import api.StatusListener;
import app.core.TaggedResultHolder;
import common.StatusErrors;
import tasks.CompletionSource;
import util.ImageLoader;

import java.util.concurrent.TimeUnit;

public final class StatusResultCallback implements StatusListener {
    public final BasePendingResult callback;
    public final CompletionSource clientCallback;
    public final ResultHolder result;

    public StatusResultCallback(BasePendingResult result, CompletionSource callback, TaggedResultHolder holder) {
        this.callback = result;
        this.clientCallback = callback;
        this.result = holder;
    }

    @Override
    public final void onResult(Status status) {
        CompletionSource completion = this.clientCallback;
        if (status.a <= 0) {
            // Asks the pending result for its value with a zero timeout, then lets the holder's
            // tag choose the outcome; every tag except 17 completes the source with null.
            Result awaited = this.callback.await(0L, TimeUnit.MILLISECONDS);
            switch (((TaggedResultHolder) this.result).tag) {
                case 17:
                    ImageLoader.castResult(awaited);
                    throw null;
                default:
                    completion.setResult(null);
                    return;
            }
        }
        completion.task.setException(StatusErrors.toException(status));
    }
}
