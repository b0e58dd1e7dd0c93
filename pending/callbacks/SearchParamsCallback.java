package callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the search-log request: the reply carries nothing the app uses, and a failed log is
 * not retried or shown.
 */
public final class SearchParamsCallback implements Callback {
    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
