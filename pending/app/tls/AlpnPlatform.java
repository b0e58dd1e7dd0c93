package app.tls;

import checks.Checks;

import platform.PlatformSupport;

import text.Strings;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends PlatformBase {
    public static final boolean alpnSupported;

    static {
        Integer version;
        String property = System.getProperty("java.specification.version");
        if (property != null) {
            version = Strings.toIntOrNull(property);
        } else {
            version = null;
        }
        boolean z = false;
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
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Checks.checkParameterNotNull(list, "protocols");
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        // The protocol list is converted to ALPN names before being set on the socket parameters.
        sSLParameters.setApplicationProtocols((String[]) PlatformSupport.alpnProtocolNames(list).toArray(new String[0]));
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
            if (!Checks.areEqual(str, "")) {
                return applicationProtocol;
            }
            return null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
