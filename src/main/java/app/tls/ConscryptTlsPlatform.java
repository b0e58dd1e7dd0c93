/*
 * Android TLS platform that routes ALPN work to socket adapters and picks a certificate chain
 * cleaner. The constructor fixes an ordered list of the adapters whose isSupported returned true.
 * configureTlsExtensions and getSelectedProtocol each scan that list and delegate to the first
 * adapter whose matchesSocket accepts the socket. Chain cleaning prefers Android's
 * X509TrustManagerExtensions and otherwise falls back to a trust-root index. Cleartext permission
 * is answered per host by NetworkSecurityPolicy.
 */
package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class ConscryptTlsPlatform extends Platform {
    /**
     * True only when running on Android with SDK_INT 29 or higher; it is computed once, at class
     * load.
     */
    public static final boolean SUPPORTS_SNI;
    /**
     * The supported SocketAdapter instances, in the priority order the constructor built them.
     */
    public final ArrayList providers;

    static {
        boolean z;
        if (!Platform.Companion.isAndroid() || Build.VERSION.SDK_INT < 29) {
            z = false;
        } else {
            z = true;
        }
        SUPPORTS_SNI = z;
    }

    public ConscryptTlsPlatform() {
        SocketAdapter tlsProvider;
        // The Android 10 adapter is added only when its own check passes. It goes first, so it is
        // tried before the deferred adapters in the first-match lookup.
        if (!Android10SocketAdapter.Companion.isSupported()) {
            tlsProvider = null;
        } else {
            tlsProvider = new Android10SocketAdapter();
        }
        ArrayList arrayList = new ArrayList();
        if (tlsProvider != null) {
            arrayList.add(tlsProvider);
        }
        arrayList.add(new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()));
        arrayList.add(new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()));
        arrayList.add(new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory()));
        ArrayList arrayList2 = new ArrayList();
        // Adapters whose isSupported is false are dropped here, once, and the order is kept; the
        // list is not rebuilt later.
        for (Object next : arrayList) {
            if (((SocketAdapter) next).isSupported()) {
                arrayList2.add(next);
            }
        }
        this.providers = arrayList2;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner chainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The X509TrustManagerExtensions constructor rejects unsupported trust managers with
            // IllegalArgumentException, which selects the fallback below.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        if (chainCleaner == null) {
            // Fallback: a basic cleaner over the trust roots indexed from the same trust manager.
            return new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager));
        }
        return chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        NullChecks.checkNotNullParameter(list, "protocols");
        Iterator it = this.providers.iterator();
        Object next;
        // Finds the first adapter that matches the socket. When none does, the socket is left
        // unconfigured and no error is raised.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter tlsProvider = (SocketAdapter) next;
        if (tlsProvider != null) {
            tlsProvider.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Iterator it = this.providers.iterator();
        Object next;
        // Same first-match scan as in configureTlsExtensions; with no matching adapter the result
        // is null.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter tlsProvider = (SocketAdapter) next;
        if (tlsProvider != null) {
            return tlsProvider.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        NullChecks.checkNotNullParameter(str, "hostname");
        // The answer comes from the process-wide NetworkSecurityPolicy, asked about this specific
        // host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
