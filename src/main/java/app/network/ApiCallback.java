/*
 * Turns Retrofit results for many endpoints into values posted to a MutableLiveData, so observers
 * of that LiveData see the outcome on the main thread. onResponse posts the body cast to the type
 * expected for the kind, or null when there is no Response, while the default kind reads the body
 * into a String. For most kinds observers cannot tell a network failure from a null body, because
 * both post null. Cast failures and I/O errors escape onResponse rethrown unchanged.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import com.myapplication.pojos.ComonConfigRes;
import com.myapplication.pojos.HotDealPojo;
import com.myapplication.pojos.InsertRes;
import com.myapplication.pojos.OrderIdFromRazorPayRes;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * One callback class serves many endpoints. kind picks the cast applied to the body and what, if
 * anything, is passed to callback.postValue on failure. Each kind must match the declared body type of the
 * call it is attached to.
 */
public final class ApiCallback implements Callback {
    /**
     * Fixed in the constructor; kinds 0 to 27 have their own branches, and any other number uses
     * the String-reading default in onResponse and posts null on failure.
     */
    public final int kind;
    /**
     * Gets at most one post per callback; postValue delivers on the main thread, and when several
     * posts arrive before it runs, only the last is seen.
     */
    public final MutableLiveData callback;

    /**
     * Arguments come in the order LiveData then kind, the reverse of the field order.
     */
    public ApiCallback(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.callback = liveData;
    }

    /**
     * Failure outcomes by kind: 0, 1, 3, 16, 17, 24 and 27 pass nothing, so callback.postValue never runs
     * for that request. 12 passes an empty HotDealPojo, 14 and 18 pass an empty ArrayList, and all
     * others, including unlisted kinds, pass null.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Every branch checks its arguments the same way; the branches differ only in what, if
        // anything, is posted.
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                // Kind 0 posts nothing, so an observer waiting on this LiveData keeps its previous
                // value after a network error.
                return;
            case 1:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            case 2:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                // Kind 2 posts null on failure, the same value a null body posts in onResponse, so
                // observers see one outcome for both.
                this.callback.postValue(null);
                return;
            case 3:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            case 4:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 5:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 6:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 7:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 8:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 9:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 10:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 11:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 12:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                // Failure gives an empty HotDealPojo, yet an HTTP error reaches onResponse with a
                // null body and posts null, so observers must handle both.
                this.callback.postValue(new HotDealPojo());
                return;
            case 13:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 14:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                // An empty list lets observers render nothing without a null check, but as with
                // kind 12 a non-2xx reply still posts null.
                this.callback.postValue(new ArrayList());
                return;
            case 15:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 16:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            case 17:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            case 18:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                // Kind 18 matches kind 14: an empty list on failure.
                this.callback.postValue(new ArrayList());
                return;
            case 19:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 20:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 21:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 22:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 23:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 24:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            case 25:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 26:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
            case 27:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                this.callback.postValue(null);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The try lets checked exceptions from body.string() in the default branch, and a
        // ClassCastException from any cast, be rethrown unwrapped.
        try {
            // Retrofit gives a null body for non-2xx replies, so every kind posts null on an HTTP
            // error, including kinds whose onFailure posts nothing.
            switch (kind) {
                case 0:
                    NullChecks.checkNotNullParameter(call, "call");
                    // Kind 0 posts the unread ResponseBody, which the observer must read and can
                    // read only once; kinds 4, 17, 24 and 27 do the same.
                    this.callback.postValue(response != null ? (ResponseBody) response.body() : null);
                    return;
                case 1:
                    NullChecks.checkNotNullParameter(call, "call");
                    // A body of another class than the one this cast names throws
                    // ClassCastException here, and nothing is posted for the request.
                    this.callback.postValue(response != null ? (InsertRes) response.body() : null);
                    return;
                case 2:
                    NullChecks.checkNotNullParameter(call, "call");
                    // Generic types are erased, so this cast only checks that the body is some
                    // List; its elements are not checked until an observer uses them.
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 3:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 4:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (ResponseBody) response.body() : null);
                    return;
                case 5:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 6:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 7:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 8:
                    NullChecks.checkNotNullParameter(call, "call");
                    // Kinds 8 and 13 cast to ArrayList, so the body must be an ArrayList itself,
                    // not just any List; otherwise a ClassCastException is thrown before anything
                    // is posted.
                    this.callback.postValue(response != null ? (ArrayList) response.body() : null);
                    return;
                case 9:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (ComonConfigRes) response.body() : null);
                    return;
                case 10:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 11:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 12:
                    NullChecks.checkNotNullParameter(call, "call");
                    // Kind 12's success path posts the HotDealPojo body, or null when Retrofit
                    // gives no body.
                    this.callback.postValue(response != null ? (HotDealPojo) response.body() : null);
                    return;
                case 13:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (ArrayList) response.body() : null);
                    return;
                case 14:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 15:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 16:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (OrderIdFromRazorPayRes) response.body() : null);
                    return;
                case 17:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (ResponseBody) response.body() : null);
                    return;
                case 18:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 19:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 20:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 21:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 22:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 23:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 24:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (ResponseBody) response.body() : null);
                    return;
                case 25:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 26:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (List) response.body() : null);
                    return;
                case 27:
                    NullChecks.checkNotNullParameter(call, "call");
                    this.callback.postValue(response != null ? (ResponseBody) response.body() : null);
                    return;
                // The default reads the whole body as text, consuming it, and posts the String,
                // while a null response or body posts null; for example a body of {"ok":1} posts
                // the String {"ok":1}.
                default:
                    NullChecks.checkNotNullParameter(call, "call");
                    MutableLiveData liveData = this.callback;
                    String str = null;
                    if (response != null) {
                        ResponseBody body = (ResponseBody) response.body();
                        if (body != null) {
                            // string() buffers the entire body in memory; an IOException while
                            // reading skips the post and is rethrown below.
                            str = body.string();
                        }
                    }
                    // This branch always posts once when reading succeeds, even when str is null.
                    liveData.postValue(str);
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrown as is rather than wrapped, so the original type and stack trace reach
            // whatever invoked this callback.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reading the body) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the given throwable itself is thrown.
        throw (T) thrown;
    }
}
