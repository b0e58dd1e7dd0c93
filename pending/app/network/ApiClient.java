package app.network;

import http.HttpClient;
import http.HttpClientBuilder;
import httputil.HttpUtil;
import initializers.Initializers;
import prefs.PreferenceHelper;
import requests.ApiRequest;
import runtime.NullChecks;

import java.util.concurrent.TimeUnit;

/**
 * The lazy options are created once per process and shared by all ApiClient instances.
 */
public final class ApiClient {
    public static final ApiRequest primaryOption = NullChecks.lazy(Initializers.primary);
    public static final ApiRequest secondaryOption = NullChecks.lazy(Initializers.secondary);
    public final HttpClient httpClient;

    public ApiClient() {
        HttpClientBuilder builder = new HttpClientBuilder();
        // The stored key and secret are read once, at construction. Changes to them later are not
        // seen by this client. Missing values default to empty strings and the header is still
        // added.
        String rzpKey = PreferenceHelper.getString("KEY_RZP_KEY", "");
        String rzpSecret = PreferenceHelper.getString("KEY_RZP_SECRET", "");
        AuthInterceptor authInterceptor = new AuthInterceptor(rzpKey, rzpSecret);
        builder.interceptors.add(authInterceptor);
        long connectSeconds = 20; // 20 seconds
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect timeout is 20 s, or 20000 ms.
        builder.connectTimeoutMillis = HttpUtil.durationMillis(connectSeconds, timeUnit);
        long timeoutMinutes = 5; // 5 minutes
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        // Read and write each allow 5 minutes, or 300000 ms, per operation.
        builder.readTimeoutMillis = HttpUtil.durationMillis(timeoutMinutes, timeUnit2);
        builder.writeTimeoutMillis = HttpUtil.durationMillis(timeoutMinutes, timeUnit2);
        try {
            TrustAllHostnameVerifier verifier = new TrustAllHostnameVerifier();
            NullChecks.areEqual(verifier, builder.hostnameVerifier);
            // Replaces the builder's hostname verifier. Redirects are followed, including those
            // that switch between HTTP and HTTPS.
            builder.hostnameVerifier = verifier;
            builder.followRedirects = true;
            builder.followSslRedirects = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.httpClient = new HttpClient(builder);
    }
}
