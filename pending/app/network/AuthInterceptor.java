package app.network;

import bytes.ObserverWrapper;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;
import httpchain.InterceptorChain;
import runtime.NullChecks;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Adds a fixed HTTP Basic Authorization header to every request passing through this interceptor.
 */
public final class AuthInterceptor implements HttpInterceptor {
    public final String authHeader;

    /**
     * The header is built once here, so a later change to key or secret needs a new instance.
     */
    public AuthInterceptor(String key, String secret) {
        Charset charset = StandardCharsets.ISO_8859_1;
        // key and secret are joined with ":" as Basic auth requires. A key containing ":" would
        // make the split ambiguous.
        String credentials = key + ":" + secret;
        // With standard Base64, key "k" and secret "s" give "k:s" and the header "Basic azpz".
        byte[] bytes = credentials.getBytes(charset);
        NullChecks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        this.authHeader = "Basic ".concat(new ObserverWrapper(bytes).base64());
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        HttpRequestBuilder builder = new HttpRequestBuilder(request);
        builder.header("Authorization", this.authHeader);
        // Any existing Authorization header is replaced by builder.header.
        return chain.proceed(builder.build());
    }
}
