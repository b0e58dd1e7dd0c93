package app.tls;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * One shared instance is exposed through INSTANCE.
 */
public final class ConscryptHostnameVerifierHolder implements ConscryptHostnameVerifier {
    public static final ConscryptHostnameVerifierHolder INSTANCE = new ConscryptHostnameVerifierHolder();
}
