/*
 * Adds an HTTP Basic Authorization header, computed once from a key and secret, to each request
 * passing through it.
 */
package app.network;

import checks.NullChecks;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

public final class AuthInterceptor implements Interceptor {
    public final String authHeader;

    public AuthInterceptor(String key, String secret) {
        Charset charset = StandardCharsets.ISO_8859_1;
        String credentials = key + ":" + secret;
        byte[] bytes = credentials.getBytes(charset);
        NullChecks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The header is Basic plus the Base64 of key:secret in ISO-8859-1, so key k and secret s
        // give Basic azpz.
        this.authHeader = "Basic ".concat(ByteString.of(bytes).base64());
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // header() replaces any Authorization value the request already had rather than adding a
        // second one.
        builder.header("Authorization", this.authHeader);
        return chain.proceed(builder.build());
    }
}
