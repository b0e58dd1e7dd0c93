/*
 * Builds Retrofit ApiService instances on top of the OkHttp clients held by ApiClient and exposes
 * two lazily created singletons. Kotlin's lazy builds each one on its first getValue and returns
 * the same instance afterwards.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ApiClient2 {
    public static final kotlin.Lazy defaultClient;
    public static final kotlin.Lazy alternateClient;
    private ApiService service;

    public final ApiService getService() {
        ApiService apiService = this.service;
        if (apiService != null) {
            return apiService;
        }
        // This is reached only if service is null. The constructor assigns it, and its own null
        // check throws first if create returned null.
        Intrinsics.throwUninitializedPropertyAccessException("iRetrofitService");
        throw null;
    }

    public ApiClient2(boolean defaultOption) {
        OkHttpClient httpClient;
        // true selects secondaryOption's client and false selects primaryOption's, so
        // defaultClient, built with false, shares primaryOption's connection settings, and
        // alternateClient uses secondaryOption's.
        if (defaultOption) {
            httpClient = ((ApiClient) ApiClient.secondaryOption.getValue()).httpClient;
        } else {
            httpClient = ((ApiClient) ApiClient.primaryOption.getValue()).httpClient;
        }
        // The base URL is only a placeholder; every call passes its full URL via @Url.
        // Callbacks run on the main thread, as Retrofit does on a device.
        Retrofit build = new Retrofit.Builder().baseUrl("https://www.google.com/").client(httpClient).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().baseUrl(baseUr…Factory.create()).build()");
        // create returns a proxy that turns each annotated ApiService method into an HTTP request.
        Object create = build.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "serviceRetrofit.create<I…rofitService::class.java)");
        this.service = (ApiService) create;
    }

    static {
        defaultClient = LazyKt.lazy(() -> new ApiClient2(false));
        alternateClient = LazyKt.lazy(() -> new ApiClient2(true));
    }
}
