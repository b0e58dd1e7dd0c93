package app.network;

import prefs.PreferenceHelper;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

/**
 * The lazy options are created once per process and shared by all ApiClient instances.
 */
public final class ApiClient {
    public static final Lazy<ApiClient> primaryOption = LazyKt.lazy(ApiClient::new);
    public static final Lazy<ApiClient> secondaryOption = LazyKt.lazy(ApiClient::new);
    public final OkHttpClient httpClient;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The stored key and secret are read for each request, so the ones that the config stores
        // after this client's first request (the splash's) are sent. Missing values default to
        // empty strings and the header is still added.
        builder.addInterceptor(chain -> new AuthInterceptor(PreferenceHelper.getString("KEY_RZP_KEY", ""),
                PreferenceHelper.getString("KEY_RZP_SECRET", "")).intercept(chain));
        long connectSeconds = 20; // 20 seconds
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect timeout is 20 s, or 20000 ms.
        builder.connectTimeout(connectSeconds, timeUnit);
        long timeoutMinutes = 5; // 5 minutes
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        // Read and write each allow 5 minutes, or 300000 ms, per operation.
        builder.readTimeout(timeoutMinutes, timeUnit2);
        builder.writeTimeout(timeoutMinutes, timeUnit2);
        try {
            TrustAllHostnameVerifier verifier = new TrustAllHostnameVerifier();
            // Replaces the builder's hostname verifier. Redirects are followed, including those
            // that switch between HTTP and HTTPS.
            builder.hostnameVerifier(verifier);
            builder.followRedirects(true);
            builder.followSslRedirects(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.httpClient = builder.build();
    }
}
