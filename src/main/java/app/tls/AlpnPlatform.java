/*
 * Sets ALPN protocol lists on TLS sockets through the standard SSLParameters API and reads back
 * the negotiated protocol. The alpnSupported flag is computed once, when the class loads. Neither
 * instance method consults that flag.
 */
package app.tls;

import checks.NullChecks;

import kotlin.text.StringsKt;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

public final class AlpnPlatform extends Platform {
    public static final boolean alpnSupported;

    static {
        Integer version;
        String property = System.getProperty("java.specification.version");
        if (property != null) {
            version = StringsKt.toIntOrNull(property);
        } else {
            version = null;
        }
        boolean z = false;
        // Java 9 and later report a plain integer such as 11, which passes the check. Java 8
        // reports 1.8, which toIntOrNull turns into null, so the reflective probe for
        // getApplicationProtocol decides instead.
        if (version != null) {
            if (version.intValue() >= 9) {
                z = true;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                z = true;
            } catch (NoSuchMethodException e) {
                // no ALPN accessor on this runtime
            }
        }
        alpnSupported = z;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        NullChecks.checkNotNullParameter(list, "protocols");
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        // The parameters object is changed and then written back, because changes to it only reach
        // the socket through setSSLParameters.
        sSLParameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        String str;
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            if (applicationProtocol != null) {
                str = applicationProtocol;
            } else {
                str = "";
            }
            // A null protocol and an empty one both mean nothing was negotiated, and both yield
            // null. A socket class without the accessor throws UnsupportedOperationException,
            // which is also mapped to null.
            if (!NullChecks.areEqual(str, "")) {
                return applicationProtocol;
            }
            return null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
