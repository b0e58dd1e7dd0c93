package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import checks.Checks;

import cleaners.BasicChainCleaner;

import platform.PlatformSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import providers.AlternateProvider;
import providers.AndroidProvider;
import providers.LegacyProvider;
import providers.ProviderDefaults;
import providers.ProviderTypes;
import providers.TlsProvider;
import providers.TrustManagerWrapper;

import coroutines.dispatch.ViewFinder;

public final class ConscryptTlsPlatform extends PlatformBase {
    public static final PlatformSupport DEFAULT_VERSION = new PlatformSupport(10, 0);
    public static final boolean SUPPORTS_SNI;
    public final ArrayList providers;

    static {
        boolean z;
        if (!PlatformSupport.isAvailable() || Build.VERSION.SDK_INT < 29) {
            z = false;
        } else {
            z = true;
        }
        SUPPORTS_SNI = z;
    }

    /**
     * The candidate order matters. The Android provider comes first when supported, followed by
     * three legacy providers. Only the candidates that report isSupported are kept, and the first
     * match wins in the methods below.
     */
    public ConscryptTlsPlatform() {
        TlsProvider tlsProvider;
        if (!AndroidProvider.Companion.isSupported()) {
            tlsProvider = null;
        } else {
            tlsProvider = new AndroidProvider();
        }
        ArrayList arrayList = new ArrayList();
        if (tlsProvider != null) {
            arrayList.add(tlsProvider);
        }
        arrayList.add(new LegacyProvider(ProviderTypes.factory));
        arrayList.add(new LegacyProvider(AlternateProvider.Companion.factory()));
        arrayList.add(new LegacyProvider(ProviderDefaults.Companion.factory()));
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (((TlsProvider) next).isSupported()) {
                arrayList2.add(next);
            }
        }
        this.providers = arrayList2;
    }

    @Override
    public final ViewFinder buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        ViewFinder chainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new TrustManagerWrapper(x509TrustManager, x509TrustManagerExtensions);
        }
        if (chainCleaner == null) {
            return new BasicChainCleaner(buildTrustRootIndex(x509TrustManager));
        }
        return chainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Checks.checkParameterNotNull(list, "protocols");
        Iterator it = this.providers.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((TlsProvider) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        TlsProvider tlsProvider = (TlsProvider) next;
        if (tlsProvider != null) {
            tlsProvider.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Iterator it = this.providers.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((TlsProvider) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        TlsProvider tlsProvider = (TlsProvider) next;
        if (tlsProvider != null) {
            return tlsProvider.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        Checks.checkParameterNotNull(str, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
