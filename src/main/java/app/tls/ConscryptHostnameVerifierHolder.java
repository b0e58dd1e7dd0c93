package app.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * One shared instance is exposed through INSTANCE.
 */
public final class ConscryptHostnameVerifierHolder implements ConscryptHostnameVerifier {
    public static final ConscryptHostnameVerifierHolder INSTANCE = new ConscryptHostnameVerifierHolder();

    /**
     * Accepts every host, as OkHttp's ConscryptPlatform.DisabledHostnameVerifier does: it only
     * turns off Conscrypt's own check for a client whose HostnameVerifier checks the host after
     * the handshake. Never install it where nothing else checks the host.
     */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return true;
    }
}
