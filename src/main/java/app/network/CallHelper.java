package app.network;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;

/**
 * Starts a backend call whose reply is delivered to a LiveData. The id tells ApiCallback which type
 * the reply body has and what a failure delivers (see ApiCallback).
 */
public final class CallHelper {
    private CallHelper() {
    }

    /**
     * Enqueues call; its body, cast by id, is posted to liveData when the reply arrives.
     */
    public static void enqueueInto(MutableLiveData liveData, int id, Call call) {
        call.enqueue(new ApiCallback(liveData, id));
    }
}
